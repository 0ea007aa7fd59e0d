// Stand-in for AppLovin's image view helper: its static hop puts the cached image into the view.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public final class ImageViewUtils {
    public static void d(j_2 sdk, String url, ImageView imageView, Uri cachedUri) {
        imageView.setImageURI(cachedUri);
    }
}
