package app.designs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import G1.c_2;

/**
 * Kind 0 needs an ImagePreviewViewHolder and a Drawable; any other kind needs a
 * ThumbnailViewHolder and a Bitmap. A mismatch throws ClassCastException.
 */
public final class ImageTarget extends c_2 {

    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ImageTarget(RecyclerView.ViewHolder holder, int kind)
    {
        this.kind=kind;
        this.holder=holder;
    }

    @Override
    public void g(Drawable errorDrawable) {
    }

    @Override
    public void h(Object obj) {

        switch (kind) {
            case 0:
                ((ImagePreviewViewHolder) holder).image.setImageDrawable((Drawable) obj);
                return;

            default:
                 ((ThumbnailViewHolder) holder).image.setImageBitmap((Bitmap) obj);
         }
    }
}
