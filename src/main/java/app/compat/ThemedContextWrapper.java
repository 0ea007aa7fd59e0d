/*
 * Abstract ContextWrapper built with no base context. It holds a shared LOCK object and a static
 * check on whether a Context's resources are ThemedResources.
 */
package app.compat;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void ensureThemedResources(Context context) {
        if (!(context.getResources() instanceof ThemedResources)) {
            context.getResources();
            int i = TintResources.mode;
        }
    }
}
