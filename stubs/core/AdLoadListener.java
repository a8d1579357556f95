// Stand-in for the ads SDK's load listener that forwards to the app's callback.
package core;

public final class AdLoadListener {
    public final AdLoadCallback callback;

    public AdLoadListener(AdLoadCallback callback) {
        this.callback = callback;
    }

    public void onAdLoaded(InterstitialAd ad) {
        callback.onAdLoaded(ad);
    }
}
