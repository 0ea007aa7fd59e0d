package A1;

import android.content.Context;

import com.example.myceilingdesigns.R;

/** The language cards' colours: the selected card and the other cards. */
public final class F_2 {

    public static int a(Context context) {
        return context.getColor(R.color.swatch_selected);
    }

    public static int x(Context context) {
        return context.getColor(R.color.swatch_unselected);
    }
}
