/*
 * First, high-floor step of the native-ad fallback that BaseAdActivity.loadNative starts. A load
 * fills the template view and shows it, while a failure requests the medium unit through
 * NativeAdCallback. It holds the activity, template view, context and request, which the later
 * steps reach through their parent links.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.wc;

public final class NativeTemplateAdLoader extends R1.a_2 {
    public final BaseAdActivity activity;
    public final TemplateView templateView;
    public final View containerView;
    public final Context context;
    public final j2.g_2 adRequest;

    public NativeTemplateAdLoader(BaseAdActivity activity, TemplateView templateView, Context context, j2.g_2 adRequest) {
        this.activity = activity;
        this.templateView = templateView;
        this.containerView = null;
        this.context = context;
        this.adRequest = adRequest;
    }

    @Override
    public final void b(j2.m_2 loadAdError) {
        Log.e("889_NativeAd_Single", "Failed High Native: " + loadAdError.b);
        // high floor failed: try the medium floor
        String adUnitId = this.activity.host.getString(R.string.ADMOB_NATIVE_ID_MEDIUM_FLOOR);
        // Uses floor 1 with this loader as parent, so a medium failure goes on to the low unit.
        AppASController.loadNativeAd(this.context, adUnitId, this.adRequest, new NativeAdCallback(this, 1));
    }

    @Override
    public final void d(wc unifiedNativeAd) {
        Log.d("889_NativeAd_Single", "High Native loaded");
        this.templateView.setNativeAd(unifiedNativeAd);
        this.templateView.setVisibility(View.VISIBLE);
        View view = this.containerView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
