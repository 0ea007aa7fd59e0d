/*
 * Medium and low steps of the native-ad fallback that NativeTemplateAdLoader starts. Floor 1 has
 * that loader as parent; floor 0 has the floor-1 callback as parent, so it reaches the template
 * view and request through two casts. A medium failure requests the low unit, and a low failure
 * ends the chain. A load at either floor sets the ad on the template view and makes it visible.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.wc;

public final class NativeAdCallback extends R1.a_2 {
    /**
     * 0 for the low floor; any other value is handled as the medium floor.
     */
    public final int floor;
    public final R1.a_2 parent;

    public NativeAdCallback(R1.a_2 parent, int floor) {
        this.floor = floor;
        this.parent = parent;
    }

    @Override
    public final void b(j2.m_2 loadAdError) {
        switch (this.floor) {
            case 0:
                Log.e("889_NativeAd_Single", "Failed Normal Native: " + loadAdError.b);
                // The chain ends here without another request; at most the container's visibility
                // changes, and the template view is left as it was.
                View view = ((NativeTemplateAdLoader) ((NativeAdCallback) this.parent).parent).containerView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                // medium floor failed: try the low floor
                Log.e("889_NativeAd_Single", "Failed Medium Native: " + loadAdError.b);
                NativeTemplateAdLoader nativeTemplateAdLoader = (NativeTemplateAdLoader) this.parent;
                // The unit id is read through the activity's host, which BaseAdActivity.onCreate
                // sets, so onCreate must have run.
                String adUnitId = nativeTemplateAdLoader.activity.host.getString(R.string.ADMOB_NATIVE_ID_NORMAL_FLOOR);
                // Its parent is this medium callback, which is what the floor-0 casts expect.
                NativeAdCallback lowCallback = new NativeAdCallback(this, 0);
                AppASController.loadNativeAd(nativeTemplateAdLoader.context, adUnitId, nativeTemplateAdLoader.adRequest, lowCallback);
                break;
        }
    }

    @Override
    public final void d(wc ad) {
        switch (this.floor) {
            case 0:
                Log.d("889_NativeAd_Single", "Normal Native loaded");
                // Two hops lead back to the NativeTemplateAdLoader that owns the template view.
                NativeAdCallback nativeAdCallback = (NativeAdCallback) this.parent;
                NativeTemplateAdLoader nativeTemplateAdLoader = (NativeTemplateAdLoader) nativeAdCallback.parent;
                nativeTemplateAdLoader.templateView.setNativeAd(ad);
                TemplateView templateView = nativeTemplateAdLoader.templateView;
                templateView.setVisibility(View.VISIBLE);
                View view = nativeTemplateAdLoader.containerView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                Log.d("889_NativeAd_Single", "Medium Native loaded");
                NativeTemplateAdLoader nativeTemplateAdLoader2 = (NativeTemplateAdLoader) this.parent;
                nativeTemplateAdLoader2.templateView.setNativeAd(ad);
                TemplateView templateView2 = nativeTemplateAdLoader2.templateView;
                templateView2.setVisibility(View.VISIBLE);
                View view2 = nativeTemplateAdLoader2.containerView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
