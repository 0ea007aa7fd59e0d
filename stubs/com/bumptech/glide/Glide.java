// Stand-in for Glide: the request manager of a context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static p_2 with(Context context) {
        return new p_2(context);
    }
}
