// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms:play-services-ads is not served here):
// the callbacks of an ad's life that the splash screen takes; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad could not be loaded. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad has loaded and can be shown. */
    public void onAdLoaded() {
    }
}
