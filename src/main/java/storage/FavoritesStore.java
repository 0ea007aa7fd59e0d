package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/** Ordered list of favourite asset URLs, kept in a preferences file one URL a line. */
public final class FavoritesStore {
    public final SharedPreferences store;

    /** The callers' second argument (always 10) selects nothing here. */
    public FavoritesStore(Context context, int kind) {
        store = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public ArrayList<String> load() {
        String saved = store.getString("paths", "");
        ArrayList<String> paths = new ArrayList<>();
        if (!saved.isEmpty()) {
            paths.addAll(Arrays.asList(saved.split("\n")));
        }
        return paths;
    }

    public void save(ArrayList paths) {
        store.edit().putString("paths", TextUtils.join("\n", paths)).commit();
    }
}
