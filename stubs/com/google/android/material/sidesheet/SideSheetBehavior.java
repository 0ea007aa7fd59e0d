// Stand-in for Material's SideSheetBehavior: the sheet's state (5 = hidden) and its view.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference r;
    public int state;

    public void w(int state) {
        this.state = state;
    }
}
