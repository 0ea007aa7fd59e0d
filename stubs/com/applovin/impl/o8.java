// Stand-in for an AppLovin SDK internal: a factory of media extractors.
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public interface o8 {
    k8[] a();

    k8[] a(Uri uri, Map map);
}
