/*
 * Callback interface that is told when an ad is ready.
 */
package app.ads2;

public interface AdReadyListener {
    void onAdReady();
}
