// Stand-in for ContextCompat.getColor: a colour resource of the context's theme.
package colors;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
