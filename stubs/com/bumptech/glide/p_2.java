// Stand-in for Glide's RequestManager: starts requests for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class p_2 {
    /** Options of a Bitmap request. */
    public static final F1.a_2 m = new F1.a_2();

    public final Context context;

    public p_2(Context context) {
        this.context = context;
    }

    /** A request whose target gets a resourceClass (Bitmap or Drawable). */
    public n_2 i(Class resourceClass) {
        return new n_2(context, resourceClass);
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(context, resourceClass);
    }
}
