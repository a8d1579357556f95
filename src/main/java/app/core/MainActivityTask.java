/*
 * A Runnable that dispatches on kind to MainActivity's static helpers. Only kind 0 exists, calling
 * showInterstitialAd; other kinds do nothing.
 */
package app.core;

import galtevel.indicators.activity.MainActivity;

/**
 * Background work for the home screen by kind: 0 requests the first interstitial once ads are on.
 */
public final class MainActivityTask implements Runnable {

    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The activity is passed in because the helper is static.
                MainActivity.showInterstitialAd(activity);
                return;
        }
    }
}
