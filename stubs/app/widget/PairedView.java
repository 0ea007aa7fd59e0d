// Stand-in for a Material view animated together with a partner view.
package app.widget;

import android.content.Context;
import android.view.View;

public class PairedView extends View {
    public View partner;

    public PairedView(Context context) {
        super(context);
    }
}
