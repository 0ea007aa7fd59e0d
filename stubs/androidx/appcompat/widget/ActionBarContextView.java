// Stand-in for AppCompat's ActionBarContextView: the action mode bar; h is its running visibility animation.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class ActionBarContextView extends View {
    public Object h;

    public ActionBarContextView(Context context) {
        super(context);
    }

    /** Shows the bar when its animation starts. */
    public static void a(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Applies the visibility the finished animation was heading for. */
    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
