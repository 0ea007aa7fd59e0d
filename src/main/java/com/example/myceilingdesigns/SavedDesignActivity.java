/*
 * onCreate builds a three-column grid and gives its adapter this activity's designs list and this
 * activity as listener. onResume clears that same list, refills it from FavoritesStore and shows
 * or hides the empty-state image. Because the adapter holds the list instance itself, refilling it
 * and calling notifyDataSetChanged is what updates the grid.
 */
package com.example.myceilingdesigns;

import app.ads.BaseAdActivity;

import app.designs.SavedDesignListener;
import app.designs.SavedDesignAdapter;

import ui.CloseClickListener;

import storage.FavoritesStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerSize;

import java.util.ArrayList;

/**
 * Grid of the user's saved designs, reloaded from FavoritesStore every time the screen resumes.
 */
public class SavedDesignActivity extends BaseAdActivity implements SavedDesignListener {

    public RecyclerView recyclerView;
    public SavedDesignAdapter adapter;
    public FavoritesStore designStore;
    public ImageView emptyView;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled but never reassigned.
     */
    public final ArrayList designs = new ArrayList<>();

    public static final int INITIAL = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_design);


        LinearLayout adContainer = findViewById(R.id.adContainer);

        loadBanner(adContainer, this, BannerSize.DEFAULT);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        findViewById(R.id.back_btn).setOnClickListener(new CloseClickListener(this, 3));
        showInterstitialEveryThird(this);
        logEvent("FavoriteDesignActivity");
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.img_no_data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SavedDesignAdapter savedDesignAdapter = new SavedDesignAdapter();
        savedDesignAdapter.designs = new ArrayList<>();
        savedDesignAdapter.inflater = LayoutInflater.from(host);
        savedDesignAdapter.context = host;
        // This replaces the empty list assigned above, making the adapter and activity share one
        // list.
        savedDesignAdapter.designs = designs;
        adapter = savedDesignAdapter;
        savedDesignAdapter.listener = this;
        recyclerView.setAdapter(savedDesignAdapter);
        designStore = new FavoritesStore(host, 10);

    }


    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while this screen was in the background.
        // For example, with two stored designs the image is hidden and the grid shows two items.
        designs.clear();
        designs.addAll(designStore.load());
        // INITIAL is 0, so the empty-state image shows exactly when the store returned no designs.
        if (designs.size() > INITIAL) {
            emptyView.setVisibility(View.GONE);
            System.out.println("etsizeeeeeeeeee=1--" + designs.size());
        } else {
            emptyView.setVisibility(View.VISIBLE);
            System.out.println("etsizeeeeeeeeee=2--" + designs.size());
        }
        adapter.notifyDataSetChanged();
    }





}
