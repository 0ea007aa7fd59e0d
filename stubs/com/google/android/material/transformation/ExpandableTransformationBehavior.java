// Stand-in for Material's ExpandableTransformationBehavior: a type only.
package com.google.android.material.transformation;

public class ExpandableTransformationBehavior {
}
