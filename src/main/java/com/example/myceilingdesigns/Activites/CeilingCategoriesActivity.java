/*
 * Shows seven room-category cards and opens DesignListActivity for whichever one is tapped,
 * passing that card's category string in the "categ" extra. onCreate loads the layout, a default
 * banner into adContainer and the every-third interstitial from BaseAdActivity, and hides the
 * action bar. It then binds the cards and registers the activity itself as each card's click
 * listener, so onClick can route taps by view id. The back button is wired separately to a
 * CloseClickListener.
 */
package com.example.myceilingdesigns.Activites;

import app.ads.BaseAdActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ui.CloseClickListener;
import com.example.myceilingdesigns.DesignListActivity;
import com.example.myceilingdesigns.R;
import com.google.android.material.card.MaterialCardView;

import banner.BannerSize;

public class CeilingCategoriesActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * Bound by id in onCreate. Each card shares this activity as its click listener, so adding a
     * card needs both a binding here and a branch in onClick.
     */
    public MaterialCardView bedroomCard, kitchenCard, diningCard, officeCard, loungeCard, drawingCard, corridorCard;
    /**
     * Holds the intent for the most recent card tap; every onClick branch replaces it with a fresh
     * one.
     */
    public Intent categoryIntent;
    public static final int INITIAL=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceiling_categories);
        LinearLayout adContainer = findViewById(R.id.adContainer);
        loadBanner(adContainer, this, BannerSize.DEFAULT);
        showInterstitialEveryThird(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        bedroomCard=findViewById(R.id.card_bedroom);
        officeCard=findViewById(R.id.card_office);
        loungeCard=findViewById(R.id.card_lounge);
        kitchenCard=findViewById(R.id.card_kitchen);
        corridorCard=findViewById(R.id.card_corridor);
        diningCard=findViewById(R.id.card_dining);
        drawingCard=findViewById(R.id.card_drawing);

        // The back button has its own listener, so its id never reaches onClick and needs no
        // branch there.
        findViewById(R.id.back_btn).setOnClickListener(new CloseClickListener(this, 1));
        bedroomCard.setOnClickListener(this);
        kitchenCard.setOnClickListener(this);
        diningCard.setOnClickListener(this);
        officeCard.setOnClickListener(this);
        loungeCard.setOnClickListener(this);
        drawingCard.setOnClickListener(this);
        corridorCard.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each card id maps to one lowercase category key sent under the extra name "categ". For
        // example, tapping card_kitchen starts DesignListActivity with categ = "kitchen".
        int id = v.getId();
        if (id == R.id.card_bedroom) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "bedroom");
            startActivity(categoryIntent);
        } else if (id == R.id.card_kitchen) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "kitchen");
            startActivity(categoryIntent);
        } else if (id == R.id.card_drawing) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "drawing");
            startActivity(categoryIntent);
        } else if (id == R.id.card_office) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "office");
            startActivity(categoryIntent);
        } else if (id == R.id.card_lounge) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "lounge");
            startActivity(categoryIntent);
        } else if (id == R.id.card_dining) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "dining");
            startActivity(categoryIntent);
        } else if (id == R.id.card_corridor) {

            categoryIntent = new Intent(this, DesignListActivity.class);
            categoryIntent.putExtra("categ", "corridor");
            startActivity(categoryIntent);
        } else {
            // Only the seven cards register this listener. Any other id means a view was wired to
            // this activity without a matching branch, and the exception surfaces that at once.
            throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }


}
