/*
 * Image-load target that puts the loaded drawable into the preview activity's zoom view once it is
 * ready; the preparing stage does nothing, so no placeholder is set.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import app.imageload.ImageLoadTarget;

import com.example.myceilingdesigns.ImagePreviewActivity;

public final class ImageLoadCallback extends ImageLoadTarget {
    public final ImagePreviewActivity activity;

    public ImageLoadCallback(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The result must be a Drawable, or the cast fails.
        activity.zoomView.setImageDrawable((Drawable) obj);
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {

    }
}
