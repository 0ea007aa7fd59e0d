// Stand-in for an AppLovin SDK internal: boxes a time value.
package com.applovin.impl;

public final class ye {
    public static Object b(Long value) {
        return value;
    }
}
