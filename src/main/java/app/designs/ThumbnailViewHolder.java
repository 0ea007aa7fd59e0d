package app.designs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The constructor leaves the fields null; LanguageAdapter.onCreateViewHolder fills them right
 * after creating the holder.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public MaterialCardView card;
    public TextView title;

    public ThumbnailViewHolder(View v) {
        super(v);
    }
}
