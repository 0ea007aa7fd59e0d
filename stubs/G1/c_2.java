// Stand-in for Glide's CustomTarget: receives the loaded picture (h) or the placeholder when loading fails (g).
package G1;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    public abstract void g(Drawable placeholder);

    public abstract void h(Object resource);
}
