// Stand-in for an animated tintable drawable: wraps a drawable and keeps the tint callbacks of its items.
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.util.ArrayList;
import java.util.Collection;

public class AnimatedDrawable extends DrawableWrapper {
    public final Collection callbacks = new ArrayList();

    public AnimatedDrawable(Drawable drawable) {
        super(drawable);
    }
}
