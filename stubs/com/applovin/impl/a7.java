// Stand-in for an AppLovin SDK internal: holder of a releasable part.
package com.applovin.impl;

public final class a7 {
    public interface a_2 {
        void c();
    }
}
