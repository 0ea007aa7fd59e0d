/*
 * Handles a card tap by counting clicks in the static BaseAdActivity.clickCount. On most taps it
 * opens the preview directly. On a third tap it hands an ActionTask of kind 0 to showInterstitial.
 */
package app.designs;

import app.ads.BaseAdActivity;

import android.view.View;

public final class InterstitialClickListener implements View.OnClickListener {

    public final ImagePreviewAdapter adapter;
    public final ImagePreviewViewHolder holder;

    public InterstitialClickListener(ImagePreviewAdapter adapter, ImagePreviewViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every third click shows an interstitial before opening the preview
        int count = ++BaseAdActivity.clickCount % 3;
        // Starting from 0, taps make counts 1 and 2 and open directly, while the third makes 3 % 3
        // == 0. The counter is then reset.
        if (count == 0) {
            ActionTask task = new ActionTask(this.adapter, this.holder);
            BaseAdActivity.showInterstitial(this.adapter.activity, task);
            BaseAdActivity.clickCount = 0;
        } else {
            this.adapter.openPreview(this.holder);
        }
    }
}
