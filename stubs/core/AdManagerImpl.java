// Stand-in for the ads SDK's interstitial implementation (no remote side here).
package core;

public final class AdManagerImpl extends InterstitialAd {
    public RemoteAdInterface remoteAd;
}
