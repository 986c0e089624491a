// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads is not served here):
// an ad service that loads no ad. loadAd tells the listener, on the main thread, that no ad loaded; show does
// nothing, since no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad service in this build"));
            }
        });
    }

    public boolean isLoaded() {
        // Always false here; the library's turns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
