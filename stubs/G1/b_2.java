// Stand-in for Glide's ImageView targets: puts the picture (kind 0 a Bitmap, 1 a Drawable) into the ImageView.
package G1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 extends c_2 {
    public final ImageView view;
    public final int kind;

    public b_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void g(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void h(Object resource) {
        if (kind == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
