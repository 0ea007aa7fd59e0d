// Stand-in for a tintable item view: its tint list and current drawable state.
package app.tinted;

import android.content.res.ColorStateList;

public class TintedView {
    public ColorStateList tintList;
    public int[] drawableState = new int[0];
}
