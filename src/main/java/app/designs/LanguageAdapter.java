/*
 * Shows language items as thumbnail cards in square_grid_view. For each row it builds a Glide
 * Bitmap request for the item's id and adds a key made from the night-mode bits and a cached
 * version key for the package. The result goes to an ImageTarget of kind 1. The row also gets its
 * title, and the card is colored by whether its position equals selectedPosition. Card taps go to
 * a LanguageClickListener created at each bind.
 */
package app.designs;


import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.example.myceilingdesigns.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.compat.Preferences;
import model.LanguageItem;

/**
 * Only the card at selectedPosition gets the highlight background. Changing the selection needs
 * both the old and new rows rebound.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public ArrayList languages;
    public Context context;
    public Preferences preferences;
    /**
     * Compared with the bind position, so it must be an adapter index; a value matching no row
     * leaves every card unselected.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return languages.size(); //Count the number of items in the list
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThumbnailViewHolder holderX = (ThumbnailViewHolder) holder;

        LanguageItem languageItem =
                (LanguageItem) this.languages.get(position);

        n_2 requestBuilder = com.bumptech.glide.b_2.d(context)
                .i(Bitmap.class)
                .a(p_2.m);
        F1.a_2 loaded = requestBuilder.z(languageItem.id);
        Context builderContext = requestBuilder.C;
        F1.a_2 themed = (n_2) loaded.q(builderContext.getTheme());

        // Signature built from the app version and the night mode
        String packageName = builderContext.getPackageName();
        // The map is static, so one version key per package name is shared across all binds.
        ConcurrentHashMap versionKeys = I1.b_2.a;
        r1.h_2 versionKey = (r1.h_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // When the package info can't be read, a random UUID stands in. It stays the same
            // while the map holds it, but differs in each new process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            I1.d_2 newKey = new I1.d_2(version);
            // putIfAbsent lets a key stored first by another thread win; null means newKey was
            // stored and is used.
            versionKey = (r1.h_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // The mask 0x30 keeps only the night-mode bits. For example, uiMode 0x21 gives 0x20, so
        // switching between day and night changes the key.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        n_2 request = (n_2) themed.o(new I1.a_2(nightMode, versionKey));
        // Kind 1 makes ImageTarget cast the holder to ThumbnailViewHolder and the result to
        // Bitmap, which matches Bitmap.class above.
        request.y(new ImageTarget(holderX, 1), request);

       holderX.title.setText(languageItem.title);

       // Both branches set a color because a recycled card keeps its last background.
       if(position==selectedPosition)
       {
           holderX.card.setCardBackgroundColor(LanguageCardColors.selected(context));
        }else{
           holderX.card.setCardBackgroundColor(LanguageCardColors.unselected(context));
        }

        // Add onclick listener for card
        holderX.card.setOnClickListener(
                new LanguageClickListener(this,holderX,languageItem,0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.square_grid_view, parent, false);

        ThumbnailViewHolder vh = new ThumbnailViewHolder(view);

        // onBindViewHolder and ImageTarget use these three fields, so each id must exist in
        // square_grid_view.
        vh.image = (ImageView) view.findViewById(R.id.swatch_image);
        vh.title = (TextView) view.findViewById(R.id.swatch_title);
        vh.card = (MaterialCardView) view.findViewById(R.id.swatch_card);

        return vh;
    }
}
