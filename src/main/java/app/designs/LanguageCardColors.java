package app.designs;

import android.content.Context;

import com.example.myceilingdesigns.R;

/** The language cards' colours: the selected card and the other cards. */
public final class LanguageCardColors {

    public static int selected(Context context) {
        return context.getColor(R.color.swatch_selected);
    }

    public static int unselected(Context context) {
        return context.getColor(R.color.swatch_unselected);
    }
}
