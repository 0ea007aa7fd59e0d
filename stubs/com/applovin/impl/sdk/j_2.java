// Stand-in for the AppLovin SDK core type.
package com.applovin.impl.sdk;

public class j_2 {
}
