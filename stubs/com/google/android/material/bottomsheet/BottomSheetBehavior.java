// Stand-in for Material's BottomSheetBehavior: the sheet's state (5 = hidden) and its view.
package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior {
    public WeakReference W;
    public int state;

    public void H(int state) {
        this.state = state;
    }
}
