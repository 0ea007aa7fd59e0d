// Stand-in for Material's HideBottomViewOnScrollBehavior: j is its running slide animation.
package com.google.android.material.behavior;

public class HideBottomViewOnScrollBehavior {
    public Object j;
}
