package androidx.activity;

import android.view.View;

/** App code under a library name; kind 17 shows the timed offer's cancel button. */
public final class k_2 implements Runnable {
    public final View view;
    public final int kind;

    public k_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
