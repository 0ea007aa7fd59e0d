// Stand-in for a Material sliding panel: its content view and slide offset.
package app.panel;

import android.view.View;

public class SlidingPanel {
    public View contentView;
    public float offset;

    public void setOffset(float offset) {
        this.offset = offset;
    }
}
