// Stand-in for an AppLovin SDK internal: extractors for a URI fall back to the factory's default list.
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class P1_2 {
    public static k8[] a(o8 factory, Uri uri, Map map) {
        return factory.a();
    }
}
