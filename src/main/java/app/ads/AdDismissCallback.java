/*
 * Both overridden events, i() and the error-taking j(), call onAdReady on the static
 * AppOpenASManager.adReadyListener when it is set, and otherwise do nothing.
 */
package app.ads;

import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;

import j4.v0_2;

public final class AdDismissCallback extends v0_2 {
    @Override
    public final void i() {
        if (AppOpenASManager.adReadyListener != null) {
            AppOpenASManager.adReadyListener.onAdReady();
        }
    }

    @Override
    public final void j(j2.a_2 error) {
        if (AppOpenASManager.adReadyListener != null) {
            AppOpenASManager.adReadyListener.onAdReady();
        }
    }
}
