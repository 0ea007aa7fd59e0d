/*
 * Shows a list of design image paths as cards, in one of two layouts chosen at construction.
 * Binding titles each row, starts a Glide load that ends in an ImageTarget of kind 0, and checks
 * the row's toggle when its path is in the selected list. A card tap goes through
 * InterstitialClickListener, which calls openPreview now or later through an ActionTask. Toggle
 * taps reach the listener field through ImagePreviewViewHolder.
 */
package app.designs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.n_2;
import com.example.myceilingdesigns.ImagePreviewActivity;
import com.example.myceilingdesigns.R;

import java.util.ArrayList;

public final class ImagePreviewAdapter extends RecyclerView.Adapter {

    public final ArrayList paths;
    public final Activity activity;
    public final ArrayList selected;
    /**
     * Read for each created holder: true inflates square_card_view, false inflates square_view.
     */
    public final Boolean gridMode;
    /**
     * Set from outside; while it is null, toggle taps do nothing.
     */
    public OnItemClickListener listener;

    public ImagePreviewAdapter(ArrayList paths, Activity activity, ArrayList selected, Boolean gridMode) {
        this.paths = paths;
        this.activity = activity;
        this.selected = selected;
        this.gridMode = gridMode;
    }

    public void openPreview(ImagePreviewViewHolder holder)
    {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        // The holder's current adapter position picks the path, so this must run while the holder
        // is still bound.
        intent.putExtra("path", (String) paths.get(holder.getAdapterPosition()));
        activity.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return paths.size(); //Count in list
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImagePreviewViewHolder holderX = (ImagePreviewViewHolder) holder;

        PreferenceManager.getDefaultSharedPreferences(activity);
        // Numbering starts at 1: position 0 shows the design string followed by 1.
        holderX.title.setText(activity.getString(R.string.design) + " " + (position + 1));

        n_2 requestBuilder = (n_2) com.bumptech.glide.b_2.d(activity.getApplicationContext()).i(Drawable.class).p();
        n_2 request = requestBuilder.z((String) paths.get(holderX.getAdapterPosition()));
        // ImageTarget tags the item view, so a load that finishes after the holder is rebound is
        // dropped.
        request.y(new ImageTarget(holderX, 0), request);

        holderX.card.setOnClickListener(new InterstitialClickListener(this, holderX));

        // The contains check uses equals, so an equal path string counts as selected.
        boolean isselected = selected.contains(paths.get(holderX.getAdapterPosition()));

        // Both branches set the state because a recycled holder keeps its previous checked state.
        if (isselected) {
            holderX.toggle.setChecked(true);
        } else {
            holderX.toggle.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (this.gridMode) {
           view = LayoutInflater.from(activity).inflate(R.layout.square_card_view, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.square_view, parent, false);
        }
        return new ImagePreviewViewHolder(this,view);
    }
}
