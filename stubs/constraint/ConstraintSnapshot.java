// Stand-in for ConstraintLayout's ConstraintSet: records each child's id and layout params.
package constraint;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike ConstraintSet, id-less children are stored, not rejected.
 */
public class ConstraintSnapshot {
    public final Map<Integer, ViewGroup.LayoutParams> constraints = new LinkedHashMap<>();

    public void readFrom(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            constraints.put(child.getId(), child.getLayoutParams());
        }
    }
}
