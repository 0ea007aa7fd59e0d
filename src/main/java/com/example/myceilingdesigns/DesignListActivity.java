/*
 * Shows a two-column grid of the images in the asset folder named by the "categ" intent extra, and
 * lets the user mark favorites. The favorite list is loaded from FavoritesStore into selected
 * before the adapter is built. That list is shared with the adapter and saved back in full
 * whenever a toggle in the grid is clicked. The title comes from the first keyword matched in the
 * folder name.
 */
package com.example.myceilingdesigns;

import app.ads.BaseAdActivity;

import app.designs.ImagePreviewAdapter;
import app.designs.OnItemClickListener;

import storage.FavoritesStore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.CloseClickListener;

import banner.BannerSize;

import java.util.ArrayList;

public class DesignListActivity extends BaseAdActivity implements OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public ImagePreviewAdapter adapter;
    public ImageView backButton;
    public FavoritesStore loader;
    /**
     * Asset URLs in grid order; onItemClick uses the clicked position as an index into this list.
     */
    public ArrayList<String> paths;


    public final ArrayList<String> selected = new ArrayList<>();
    public TextView titleView;

    @Override
    public final void onItemClick(int position, View view) {
        // Only clicks that come from a ToggleButton change favorites. The toggle's new checked
        // state decides whether its path is added or removed, and the whole list is written back
        // each time.
        if (view instanceof ToggleButton) {
            Log.i("Tobin","here 1");

            ToggleButton toggle = (ToggleButton) view;

            boolean isChecked = toggle.isChecked();
            if (isChecked) {
                selected.add(paths.get(position));
                loader.save(selected);
            } else {
                selected.remove(paths.get(position));
                loader.save(selected);
            }
        } else {
            Log.d("Tobin", "KEY");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        recyclerView = findViewById(R.id.image_preview_recycler_view);
        backButton = findViewById(R.id.image_list_back_button);
        titleView = findViewById(R.id.title);
        if (o() != null) {
            this.o().c();
        }
        backButton.setOnClickListener(new CloseClickListener(this, 2));
        showInterstitialEveryThird(this);
        logEvent("ImagesListActivity");
        LinearLayout ll = findViewById(R.id.adView_list);
        loadBanner(ll, this, BannerSize.DEFAULT);

        loader = new FavoritesStore(this, 10);
        ArrayList<String> favs = loader.load();
        selected.addAll(favs);
        String category = getIntent().getStringExtra("categ");
        // The checks run in order and the first substring found picks the title, so a name that
        // matches none of them falls through to halls_designs.
        if (category.contains("Wall Designs")){
            titleView.setText(R.string.designs);}
        else if (category.contains("office"))
        {
            titleView.setText(R.string.office_image_desi);
        }
        else if (category.contains("lounge"))
        {
            titleView.setText(R.string.lounge_image_desi);
        }
        else if (category.contains("artimg"))
        {
            titleView.setText(getString(R.string.art_style_desi));
        }
        else if (category.contains("floor"))
        {
            titleView.setText(R.string.floors_image_desi);
        }
        else if (category.contains("roomdec"))
        {
            titleView.setText(R.string.room_designs);
        }
        else if (category.contains("cupboard"))
        {
            titleView.setText(R.string.cupboard_designs);
        }else if (category.contains("bedroom"))
        {
            titleView.setText(R.string.room_designs);
        }
        else if (category.contains("kitchen"))
        {
            titleView.setText(R.string.kitchen_image_desi);
        }
        else if (category.contains("drawing"))
        {
            titleView.setText(R.string.drawing_designs);
        }
        else if (category.contains("office"))
        {
            titleView.setText(R.string.office_image_desi);
        }
        else if (category.contains("lounge"))
        {
            titleView.setText(R.string.lounge_image_desi);
        }
        else if (category.contains("dining"))
        {
            titleView.setText(R.string.dining_image_desi);
        }
        else if (category.contains("corridor"))
        {
            titleView.setText(R.string.corri_image_desi);
        }else{titleView.setText(R.string.halls_designs);}
        System.out.println("category nameeeeeeeeeeeeeee".concat(category));
        final ArrayList<String> paths2 = new ArrayList<String>();

        try {
            // Lists the file names in the category's asset folder. A failure is printed and leaves
            // paths2 empty, which gives an empty grid.
            String[] assets = getResources().getAssets().list(category);
            if (assets != null) {
                for (int i = assets.length - 1; i >= 0; --i) {
                    paths2.add("file:///android_asset/" + category + "/" + assets[i]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Kept so that onItemClick maps grid positions to the same list the adapter displays.
        paths = paths2;
        // The adapter receives the same selected list that onItemClick modifies and saves.
        adapter = new ImagePreviewAdapter(paths2, this, selected, false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Set click listener
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }


}
