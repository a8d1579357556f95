// Stand-in for the ads SDK's interstitial load callback; kind 2 keeps the loaded ad for MainActivity.showAdsFor.
package core;

import galtevel.indicators.activity.MainActivity;

public final class AdLoadCallback {
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    public void onAdLoaded(InterstitialAd ad) {
        if (kind == 2) {
            MainActivity.adManager = ad;
        }
    }
}
