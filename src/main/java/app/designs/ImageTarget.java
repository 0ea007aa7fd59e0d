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
        // The newest target of a holder is its current load; a recycled holder gets a new one.
        holder.itemView.setTag(this);
    }

    @Override
    public void g(Drawable errorDrawable) {
    }

    @Override
    public void h(Object obj) {
        // A load that ends after its holder was bound again belongs to another row.
        if (holder.itemView.getTag() != this) {
            return;
        }

        switch (kind) {
            case 0:
                ((ImagePreviewViewHolder) holder).image.setImageDrawable((Drawable) obj);
                return;

            default:
                 ((ThumbnailViewHolder) holder).image.setImageBitmap((Bitmap) obj);
         }
    }
}
