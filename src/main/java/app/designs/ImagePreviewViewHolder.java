/*
 * Holds the image, title, card and toggle views of one preview row, found by id once from the
 * inflated view. Only the toggle uses this holder as its click listener. A toggle tap forwards the
 * current adapter position and the tapped view to the adapter's listener, if one is set. The
 * adapter wires card taps separately at bind time.
 */
package app.designs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myceilingdesigns.R;
import com.google.android.material.card.MaterialCardView;

public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView image;
    public final MaterialCardView card;
    public final TextView title;
    public final ToggleButton toggle;
    public final ImagePreviewAdapter adapter;

    public ImagePreviewViewHolder(ImagePreviewAdapter adapter, View v) {
        super(v);
        this.adapter=adapter;
        image = (ImageView) v.findViewById(R.id.image);
        title = (TextView) v.findViewById(R.id.title);
        card = (MaterialCardView) v.findViewById(R.id.card);
        toggle = (ToggleButton) v.findViewById(R.id.toggle);
        toggle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(getAdapterPosition(),v);
        }
    }
}
