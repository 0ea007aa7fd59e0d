// Stand-in for an AppLovin SDK internal: holder of a supplier type.
package com.applovin.impl;

public final class we {
    public interface a_2 {
        Object get();
    }
}
