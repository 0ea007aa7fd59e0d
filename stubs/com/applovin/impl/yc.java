// Stand-in for an AppLovin SDK internal: the default extractor list, empty here.
package com.applovin.impl;

public final class yc {
    public static k8[] i() {
        return new k8[0];
    }
}
