// Stand-in for GridLayoutManager: the number of columns a RecyclerView grid asks for (the stand-in list lays out one column).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }

    public GridLayoutManager(int spanCount) {
    }
}
