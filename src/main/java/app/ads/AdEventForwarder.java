/*
 * Serves three unrelated listeners through one class. The constructor used fixes mode, and mode
 * decides what target and extra hold and which overridden callbacks act. Mode 0 drives the
 * low-floor banner built by BannerAdLoader: it adds the view to its placeholder on load and tears
 * it down on failure, keeping BaseAdActivity.bannerLoaded in step. Mode 1 forwards a(), g(), c(),
 * r() and failures to the object in extra, each after a main-thread check and with RemoteException
 * caught. Mode 2 only handles failure, passing it to a Go object. Any callback not handled for the
 * current mode returns without effect.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.B9;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.kv;

import v2.t_2;
import v2.z_2;

public final class AdEventForwarder extends j2.c_2 {
    /**
     * 0 for the banner constructor, 1 for the adapter constructor and 2 for the Go constructor; it
     * never changes after construction.
     */
    public final int mode;
    /**
     * Mode 0 holds the banner view, mode 1 the adapter, and mode 2 the label string that b()
     * passes back to Go.
     */
    public final Object target;
    /**
     * Mode 0 holds the placeholder layout that receives the banner, mode 1 the listener that every
     * mode-1 callback reads as kv, and mode 2 the Go object.
     */
    public final Object extra;

    public AdEventForwarder(j2.j_2 banner, LinearLayout placeHolder) {
        this.mode = 0;
        this.target = banner;
        this.extra = placeHolder;
    }

    /**
     * Stores label in target and go in extra, the reverse of the parameter order; b() relies on
     * this when it casts.
     */
    public AdEventForwarder(Go go, String label) {
        this.mode = 2;
        this.target = label;
        this.extra = go;
    }

    public AdEventForwarder(AbstractAdViewAdapter adapter, t_2 listener) {
        this.mode = 1;
        this.target = adapter;
        this.extra = listener;
    }

    @Override
    public final void a() {
        // Only mode 1 acts here; modes 0 and 2 fall to the default and return.
        switch (this.mode) {
            default:
                return;
            case 1:
                kv mediationListener = (kv) this.extra;
                U0.f_2.e("#008 Must be called on the main UI thread.");
                t2.g_2.b("Adapter called onAdClosed.");
                // A RemoteException from the call is logged and swallowed, so the caller never
                // sees it.
                try {
                    ((Cb) mediationListener.c).b();
                    return;
                } catch (RemoteException e) {
                    t2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public final void b(j2.m_2 error) {
        // Every mode handles failure; any mode other than 0 or 1 reaches the Go call through the
        // default.
        switch (this.mode) {
            case 0:
                j2.j_2 banner = (j2.j_2) this.target;
                // Calls a() and removes the view's children, then marks no banner as loaded, so
                // BannerAdLoader's later check sees the failure.
                banner.a();
                banner.removeAllViews();
                BaseAdActivity.bannerLoaded = false;
                return;
            case 1:
                ((kv) this.extra).q(error);
                return;
            default:
                ((Go) this.extra).i4(Go.h4(error), (String) this.target);
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 1:
                kv mediationListener = (kv) this.extra;
                U0.f_2.e("#008 Must be called on the main UI thread.");
                B9 customAd = (B9) mediationListener.f;
                z_2 adMapper = (z_2) mediationListener.d;
                // The impression is forwarded when customAd is set. Without customAd, an adMapper
                // must exist and have p set; otherwise the method logs and stops.
                if (customAd == null) {
                    if (adMapper == null) {
                        t2.g_2.i("#007 Could not call remote method.", null);
                        return;
                    } else if (!adMapper.p) {
                        t2.g_2.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                t2.g_2.b("Adapter called onAdImpression.");
                try {
                    ((Cb) mediationListener.c).J1();
                    return;
                } catch (RemoteException e) {
                    t2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void f() {
        switch (this.mode) {
            case 0:
                // Setting the shared flag counts this banner as loaded, and BannerAdLoader checks
                // that flag before requesting another low banner.
                BaseAdActivity.bannerLoaded = true;
                Log.d("2323LOWBANNER", "Loaded low banner");
                ((LinearLayout) this.extra).addView((j2.j_2) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public final void g() {
        switch (this.mode) {
            case 1:
                kv mediationListener = (kv) this.extra;
                U0.f_2.e("#008 Must be called on the main UI thread.");
                t2.g_2.b("Adapter called onAdOpened.");
                try {
                    ((Cb) mediationListener.c).S0();
                    return;
                } catch (RemoteException e) {
                    t2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void r() {
        switch (this.mode) {
            case 1:
                kv mediationListener = (kv) this.extra;
                U0.f_2.e("#008 Must be called on the main UI thread.");
                B9 customAd = (B9) mediationListener.f;
                z_2 adMapper = (z_2) mediationListener.d;
                // Same gate as c(), except that the mapper flag checked is q rather than p.
                if (customAd == null) {
                    if (adMapper == null) {
                        t2.g_2.i("#007 Could not call remote method.", null);
                        return;
                    } else if (!adMapper.q) {
                        t2.g_2.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                t2.g_2.b("Adapter called onAdClicked.");
                try {
                    ((Cb) mediationListener.c).h();
                    return;
                } catch (RemoteException e) {
                    t2.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }
}
