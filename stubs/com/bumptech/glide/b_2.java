// Stand-in for Glide's entry point under its shrunk name: the request manager of a context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static p_2 d(Context context) {
        return new p_2(context);
    }
}
