/*
 * Handles load results for the first two banners in a three-step fallback. loadBanner creates this
 * with floor 0 for the high unit. A floor-0 failure builds a medium view with a floor-1 loader,
 * and a floor-1 failure builds a low view whose events go to AdEventForwarder in mode 0. Each
 * success sets BaseAdActivity.bannerLoaded and adds the view to the shared container.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.example.myceilingdesigns.R;

public final class BannerAdLoader extends j2.c_2 {
    /**
     * 0 means the high-floor banner from loadBanner; any other value is handled as the medium
     * floor.
     */
    public final int floor;
    public final j2.j_2 adView;
    /**
     * The size loadBanner received; it is reused for every fallback view even when the first view
     * was given an adaptive size.
     */
    public final j2.h_2 adSize;
    public final LinearLayout container;
    public final Context context;
    public final j2.g_2 adRequest;

    public BannerAdLoader(j2.j_2 adView, j2.h_2 adSize, LinearLayout container, Context context, j2.g_2 adRequest, int floor) {
        this.floor = floor;
        this.adView = adView;
        this.adSize = adSize;
        this.container = container;
        this.context = context;
        this.adRequest = adRequest;
    }

    @Override
    public final void b(j2.m_2 error) {
        switch (this.floor) {
            case 0:
                // first banner failed: fall back to the next floor
                this.adView.a();
                this.adView.removeAllViews();
                BaseAdActivity.bannerLoaded = false;
                // The context is cast to Activity here, so a floor-0 loader must be built with an
                // Activity, as loadBanner does.
                Activity activity = (Activity) this.context;
                j2.j_2 mediumAdView = new j2.j_2(activity);
                mediumAdView.setAdSize(this.adSize);
                mediumAdView.setAdUnitId(activity.getString(R.string.ADMOB_BANNER_ID_MEDIUM_FLOOR));
                j2.g_2 request = this.adRequest;
                mediumAdView.b(request);
                mediumAdView.setAdListener(new BannerAdLoader(mediumAdView, this.adSize, this.container, activity, request, 1));
                return;
            default:
                // medium banner failed: try the low floor banner
                this.adView.a();
                this.adView.removeAllViews();
                // A low banner is only requested while no banner is flagged as loaded; the flag is
                // reset to false afterwards either way.
                if (!BaseAdActivity.bannerLoaded) {
                    j2.j_2 lowAdView = new j2.j_2(this.context);
                    lowAdView.setAdSize(this.adSize);
                    lowAdView.setAdUnitId(this.context.getString(R.string.ADMOB_BANNER_ID_NORMAL_FLOOR));
                    lowAdView.setAdListener(new AdEventForwarder(lowAdView, this.container));
                    lowAdView.b(this.adRequest);
                }
                BaseAdActivity.bannerLoaded = false;
                return;
        }
    }

    @Override
    public final void f() {
        // Both floors do the same work and differ only in their log tag.
        switch (this.floor) {
            case 0:
                BaseAdActivity.bannerLoaded = true;
                Log.d("2323HIGHBANNER", "Loaded banner");
                this.container.addView(this.adView);
                return;
            default:
                BaseAdActivity.bannerLoaded = true;
                Log.d("2323MEDIUMBANNER", "Loaded medium banner");
                this.container.addView(this.adView);
                return;
        }
    }
}
