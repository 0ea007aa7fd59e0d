// Stand-in for Glide's RequestBuilder as the preview screen calls it: load(String) names the picture.
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder extends n_2 {
    public RequestBuilder(Context context, Class resourceClass) {
        super(context, resourceClass);
    }

    public RequestBuilder load(String path) {
        z(path);
        return this;
    }
}
