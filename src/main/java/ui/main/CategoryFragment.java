/*
 * Builds a screen of category cards and a preview list of the images in the "bottom" asset folder.
 * Each card opens a design list, or a ceiling category screen, and each preview's toggle marks it
 * as a favourite. z inflates the layout, wires the cards to onClick and reloads the saved
 * favourites into selectedTags. It then gives selectedTags and assetPaths to an
 * ImagePreviewAdapter whose listener is this fragment. Each toggle reaches onItemClick, which
 * edits selectedTags and saves the whole list, so onItemClick relies on z having set loader and
 * assetPaths first.
 */
package ui.main;

import storage.FavoritesStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.designs.ImagePreviewAdapter;
import app.designs.OnItemClickListener;

import com.example.myceilingdesigns.Activites.CeilingCategoriesActivity;
import com.example.myceilingdesigns.DesignListActivity;
import com.example.myceilingdesigns.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * Shows the category cards and a list of asset previews. The preview toggles are saved through a
 * FavoritesStore.
 */
public class CategoryFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

//RecyclerView
    public RecyclerView recyclerView;
    /**
     * Created in z, so toggles can only be saved after the view has been built.
     */
    public FavoritesStore loader;
    public ImageView artImageView;
//Category cards
    public MaterialCardView ceilingCard, wallCard, floorCard, roomDecCard, windowCard, cupboardCard;

    public Intent intent;
    /**
     * Asset URLs in the order the adapter shows them; onItemClick uses the adapter position as an
     * index into this list, so both must refer to the same list.
     */
    public ArrayList assetPaths;

    /**
     * Final and shared with the adapter, so z refills it in place rather than replacing it,
     * keeping the adapter and onItemClick on one list.
     */
    public final ArrayList selectedTags = new ArrayList<>();



    public CategoryFragment() {

    }

    @Override
    public void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);

    }

    public View z( LayoutInflater inflater, ViewGroup container) {

            View view = inflater.inflate(R.layout.category_demo_layout, container, false);
        ceilingCard = view.findViewById(R.id.ceilingCardView);
        floorCard = view.findViewById(R.id.chandCard);
        roomDecCard = view.findViewById(R.id.decCard);
        wallCard = view.findViewById(R.id.wallCardView);
        recyclerView = view.findViewById(R.id.rclView);
        artImageView = view.findViewById(R.id.art_image);
        windowCard = view.findViewById(R.id.window_img);
        cupboardCard = view.findViewById(R.id.cupboard_Card);

        ceilingCard.setOnClickListener(this);
        wallCard.setOnClickListener(this);
        floorCard.setOnClickListener(this);
        roomDecCard.setOnClickListener(this);
        artImageView.setOnClickListener(this);
        cupboardCard.setOnClickListener(this);
        windowCard.setOnClickListener(this);

        // Reads the saved favourites each time the view is built, so toggles made earlier show as
        // selected.
        loader = new FavoritesStore(M(), 10);
        ArrayList tags = loader.load();
        // The view can be built again for this fragment; the stored list replaces the old one.
        selectedTags.clear();
        selectedTags.addAll(tags);
        Context context = L();
        ArrayList paths = new ArrayList<>();
        try {
            // Asset URLs of the "bottom" folder, in reverse listing order
            String[] names = context.getResources().getAssets().list("bottom");
            // A null listing is skipped, and a failing listing is only printed, so paths stays
            // empty and the adapter shows no previews. For names [a, b, c] the list becomes .../c,
            // .../b, .../a.
            if (names != null) {
                for (int i = names.length - 1; i >= 0; i--) {
                    paths.add("file:///android_asset/bottom/" + names[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        assetPaths = paths;
            ImagePreviewAdapter adapter =
                new ImagePreviewAdapter(
                    assetPaths, L(), selectedTags, true);


        adapter.listener = this;
            recyclerView.setAdapter(adapter);
            return view;
        }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
      // Each card id maps to one target, and every target but the ceiling card gets a "categ"
      // extra naming the category. Any other id throws, so a new card needs its own case here.
      switch (v.getId()){

          case R.id.wallCardView:
              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ","wall");
              startActivity(intent);
              break;


          case R.id.art_image:
              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ", "artimg");
              startActivity(intent);
              break;


          case R.id.ceilingCardView:
              intent = new Intent(L(), CeilingCategoriesActivity.class);
              startActivity(intent);
              break;

          case R.id.decCard:

              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ", "roomdec");
              startActivity(intent);

              break;

          // floorCard is bound to this id in z, so this case serves that card and sends "floor".
          case R.id.chandCard:

              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ", "floor");
              startActivity(intent);

              break;


          case R.id.cupboard_Card:

              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ", "cupboard");
              startActivity(intent);


              break;

          case R.id.window_img:

              intent = new Intent(L(), DesignListActivity.class);
              intent.putExtra("categ", "window");
              startActivity(intent);

              break;






          default:
              throw new IllegalStateException("Unexpected value: " + v.getId());
      }
    }


    @Override
    public void onItemClick(int position, View v){

        // Only toggle clicks change favourites; any other view is just logged.
        if (v instanceof ToggleButton){

            Log.i("Alex", "here 1");

           if (((ToggleButton) v).isChecked()){

               // Adds the path without checking whether it is already present, then saves the
               // whole list, not just the change.
               selectedTags.add((String) assetPaths.get(position));
               loader.save(selectedTags);

           }else {

               // ArrayList.remove drops the first equal path, if any, and the list is saved even
               // when nothing was removed.
               selectedTags.remove(assetPaths.get(position));
               loader.save(selectedTags);
           }

        }else {

            Log.d("Alex", "KEY");
        }
    }

}
