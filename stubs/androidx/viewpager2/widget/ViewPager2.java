// Stand-in for ViewPager2: shows the current page's fragment view; setCurrentItem clamps to the pages there are.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.d_2;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    private d_2 adapter;
    private int currentItem;
    private PageTransformer transformer;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, clamped to [0, count-1]; without pages nothing changes. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == currentItem) {
            return;
        }
        currentItem = target;
        // The page switches at once. ViewPager2's setCurrentItem(int) smooth-scrolls and also
        // reports scroll state and offsets.
        showPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(target);
        }
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        if (transformer != null && getChildCount() > 0) {
            // Only the shown page is ever transformed, and always with position 0f. ViewPager2
            // also transforms neighbouring pages with their scroll offsets.
            transformer.transformPage(getChildAt(0), 0f);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        Fragment fragment = adapter.page(currentItem);
        adapter.fragmentManager.attach(fragment, this);
        if (transformer != null && getChildCount() > 0) {
            transformer.transformPage(getChildAt(0), 0f);
        }
    }

    /** Transforms a page; position 0 is the page shown. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
