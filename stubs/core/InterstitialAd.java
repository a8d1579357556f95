// Stand-in for the ads SDK's interstitial ad: loads at once and shows nothing.
package core;

import android.app.Activity;

public class InterstitialAd {
    public static void load(Activity activity, String unitId, AdLoadListener listener, AdRequest request) {
        listener.onAdLoaded(new AdManagerImpl());
    }

    public void show(Activity activity) {
    }
}
