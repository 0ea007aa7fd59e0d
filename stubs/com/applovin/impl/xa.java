// Stand-in for an AppLovin SDK internal: holder of a five-int predicate and its default.
package com.applovin.impl;

public final class xa {
    public interface a_2 {
        boolean a(int first, int second, int third, int fourth, int fifth);
    }

    /** The default predicate accepts nothing. */
    public static boolean c(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
