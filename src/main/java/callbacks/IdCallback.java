package callbacks;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import tabs.TabLayoutMediator;

/**
 * App callbacks by kind: 20 and 21 set up the intro's dot tabs, 22 fades the intro pages, 24 hears
 * that the consent update failed (the splash then leaves by its timeout).
 */
public final class IdCallback implements TabLayoutMediator.TabConfigurationStrategy, ViewPager2.PageTransformer,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public IdCallback(int kind) {
        this.kind = kind;
    }

    /** A dot tab carries no text. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("IdCallback", "Consent update failed: " + formError.message);
    }
}
