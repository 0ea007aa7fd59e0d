// Stand-in for Glide's RequestBuilder: loads file:///android_asset/ pictures and drawable ids at once and hands them to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;

public class n_2 extends F1.a_2 {
    static final String ASSET_PREFIX = "file:///android_asset/";
    public final Context C;
    /** The class handed to the target: Bitmap or a Drawable. */
    public final Class E;
    public Object model;

    public n_2(Context context, Class resourceClass) {
        this.C = context;
        this.E = resourceClass;
    }

    /** Applies the options set in options. */
    public n_2 a(F1.a_2 options) {
        b |= options.b;
        if (options.theme != null) {
            theme = options.theme;
        }
        if (options.signature != null) {
            signature = options.signature;
        }
        if (options.placeholderId != 0) {
            placeholderId = options.placeholderId;
        }
        return this;
    }

    /** The picture to load: an asset URL or a drawable id. */
    public n_2 z(Object model) {
        this.model = model;
        return this;
    }

    /** Loads the picture with options and gives it to target; on failure the target gets the placeholder. */
    public void y(G1.c_2 target, F1.a_2 options) {
        Object result = null;
        try {
            result = decode(options);
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + model, e);
        }
        if (result != null) {
            target.h(result);
        } else {
            target.g(options.placeholderId != 0 ? C.getResources().getDrawable(options.placeholderId, options.theme) : null);
        }
    }

    private Object decode(F1.a_2 options) throws Exception {
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (model instanceof String && ((String) model).startsWith(ASSET_PREFIX)) {
            try (InputStream in = C.getAssets().open(((String) model).substring(ASSET_PREFIX.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if (model instanceof Integer) {
            drawable = C.getResources().getDrawable((Integer) model, options.theme);
        }
        if (Bitmap.class.equals(E)) {
            return bitmap != null || drawable == null ? bitmap : toBitmap(drawable);
        }
        return drawable != null || bitmap == null ? drawable : new BitmapDrawable(C.getResources(), bitmap);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
