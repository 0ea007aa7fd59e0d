// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
