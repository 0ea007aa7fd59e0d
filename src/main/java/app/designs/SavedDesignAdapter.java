/*
 * Shows saved design image paths as square_view cards, each titled with a 1-based number and with
 * its toggle checked. For a non-empty path it builds a Glide Drawable request and derives a
 * variant from the view's scale type. It then picks a target kind from the request's transcode
 * class and starts the load. A null or empty path clears the image instead. Card taps go to an
 * ActionClickListener with code 2, and SavedDesignViewHolder handles toggle taps through listener.
 */
package app.designs;

import A1.w_2;

import J1.o_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ActionClickListener;

import com.bumptech.glide.n_2;
import com.example.myceilingdesigns.R;

import java.util.ArrayList;

public final class SavedDesignAdapter extends RecyclerView.Adapter {

    /**
     * No constructor fills these fields. They must be set before the list is laid out, because
     * binding and onCreateViewHolder dereference them.
     */
    public ArrayList designs;
    public Context context;
    public LayoutInflater inflater;
    /**
     * When set, it must be a SavedDesignActivity, because SavedDesignViewHolder casts it to that
     * type.
     */
    public SavedDesignListener listener;

    @Override
    public int getItemCount() {
        return designs.size(); //Count in list
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SavedDesignViewHolder holderX = (SavedDesignViewHolder) holder;

        String designPath = (String) designs.get(position);
        if (designPath != null && !designPath.isEmpty()) {
            n_2 requestBuilder = (n_2) ((n_2)
                    com.bumptech.glide.b_2.d(context).i(Drawable.class).z(designPath)
                            .j(R.color.light_grey)).e();
            ImageView imageView = holderX.image;
            o_2.a();
            U0.f_2.j(imageView);

            // Pick the transformation matching the view's scale type
            F1.a_2 options;
            // The scale-type switch runs only if this check on requestBuilder passes and the view
            // has a scale type; otherwise the request is used unchanged.
            if (!F1.a_2.g(requestBuilder.b, 2048) && requestBuilder.p && imageView.getScaleType() != null) {
                // FIT_START and FIT_END share the FIT_CENTER settings, CENTER_INSIDE and FIT_XY
                // use identical settings, and CENTER and MATRIX fall to default.
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        // clone keeps requestBuilder unchanged, so only options carries the
                        // scale-type settings.
                        options = requestBuilder.clone().h(A1.o_2.c, new A1.i_2());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.clone().h(A1.o_2.b, new A1.j_2());
                        options.A = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().h(A1.o_2.a, new w_2());
                        options.A = true;
                        break;
                    case FIT_XY:
                        options = requestBuilder.clone().h(A1.o_2.b, new A1.j_2());
                        options.A = true;
                        break;
                    default:
                        options = requestBuilder;
                        break;
                }
            } else {
                options = requestBuilder;
            }

            // Target kind depends on the transcode class
            Class transcodeClass = requestBuilder.E;
            G1.b_2 target;
            // A transcode class equal to Bitmap.class chooses kind 0, and Drawable or any subclass
            // chooses kind 1. Any other class throws before the load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new G1.b_2(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new G1.b_2(imageView, 1);
            }
            requestBuilder.y(target, options);
            Log.d("designlist", designPath);
        } else {
            // Resource id 0 leaves the view with no image, so a recycled row does not show the
            // previous picture.
            holderX.image.setImageResource(0);
        }

        // The title is 1-based and uses the adapter position, so it changes after
        // notifyDataSetChanged renumbers the rows.
        holderX.title.setText(context.getString(R.string.saved_design) + " " + (holderX.getAdapterPosition() + 1));
        // Every saved row starts checked; unchecking it is what removes the design.
        holderX.toggle.setChecked(true);

        // Add onclick listener for card
        holderX.card.setOnClickListener(
                new ActionClickListener(
                        this, 2, holderX));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.square_view, parent, false);
        return new SavedDesignViewHolder(this,view);
    }
}
