/*
 * Holds one saved-design row's image, toggle, title and card, found by id in the inflated view.
 * Only the toggle is wired to this holder. On a tap it needs a non-null adapter listener and a
 * valid position. If the toggle is now unchecked, it removes that design from the activity's list
 * and saves the list, then refreshes the whole adapter.
 */
package app.designs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myceilingdesigns.R;
import com.example.myceilingdesigns.SavedDesignActivity;
import com.google.android.material.card.MaterialCardView;

public final class SavedDesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView image;
    public final MaterialCardView card;
    public final TextView title;
    public final ToggleButton toggle;
    public final SavedDesignAdapter adapter;

    public SavedDesignViewHolder(SavedDesignAdapter adapter, View v) {
        super(v);
        this.adapter=adapter;
        image = (ImageView) v.findViewById(R.id.image);
        toggle = (ToggleButton) v.findViewById(R.id.toggle);
        title = (TextView) v.findViewById(R.id.title);
        card = (MaterialCardView) v.findViewById(R.id.card);
        toggle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SavedDesignListener listener = adapter.listener;
        if (listener != null) {
            int position = getAdapterPosition();
            // Right after a data change, before the next layout, the row has no position yet.
            if (position == -1) {
                return;
            }
            // The listener must be the SavedDesignActivity itself; any other SavedDesignListener
            // makes this cast throw ClassCastException.
            SavedDesignActivity activity = (SavedDesignActivity) listener;
            if (v instanceof ToggleButton) {
                // Unchecking the toggle removes the design from the saved list
                if (!((ToggleButton) v).isChecked()) {
                    // This removes the first entry equal to the row's path, so with duplicate
                    // paths the earliest copy goes. The list is saved right after the removal.
                    activity.designs.remove(activity.designs.get(position));
                    activity.designStore.save(activity.designs);
                }
                // This runs on every toggle tap, so re-checking a toggle just rebinds the rows,
                // and each saved row's toggle is set checked again.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
