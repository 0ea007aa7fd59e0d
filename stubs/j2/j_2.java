// Stand-in for the Mobile Ads AdView: a banner view whose load is answered by AdFill.
package j2;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public c_2 listener;
    public boolean destroyed;

    public j_2(Context context) {
        super(context);
    }

    /** The size doesn't matter to loads that are answered by AdFill. */
    public void setAdSize(h_2 size) {
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Load: the listener set by then hears the answer, unless the view was destroyed. */
    public void b(g_2 request) {
        AdFill.answer(adUnitId, () -> {
            if (!destroyed && listener != null) {
                listener.f();
            }
        }, () -> {
            if (!destroyed && listener != null) {
                listener.b(AdFill.noFillError());
            }
        });
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }
}
