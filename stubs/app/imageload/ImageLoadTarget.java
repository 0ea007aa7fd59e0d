// Stand-in for the image loader's target callbacks: onResourceReady with the picture, onPrepareLoad with the placeholder on failure.
package app.imageload;

import android.graphics.drawable.Drawable;

public abstract class ImageLoadTarget extends G1.c_2 {
    public abstract void onResourceReady(Object resource);

    public abstract void onPrepareLoad(Drawable placeholder);

    @Override
    public final void g(Drawable placeholder) {
        onPrepareLoad(placeholder);
    }

    @Override
    public final void h(Object resource) {
        onResourceReady(resource);
    }
}
