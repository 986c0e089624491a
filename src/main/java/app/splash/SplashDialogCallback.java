/*
 * Ad callback for the splash screen that shows the ad once it loads and moves the splash screen on
 * when the ad fails or is closed, dismissing the progress dialog first in both cases.
 */
package app.splash;

import android.app.ProgressDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.drarilor.pocobrowser.intro.SplashScreen;

public class SplashDialogCallback extends AdListener {
    public final SplashScreen splashScreen;
    public final ProgressDialog progressDialog;

    public SplashDialogCallback(SplashScreen splashScreen, ProgressDialog progressDialog) {
        this.splashScreen = splashScreen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        progressDialog.dismiss();
        SplashScreen.proceed(splashScreen);
    }

    @Override
    public void onAdLoaded() {
        // Showing the ad is posted to the splash screen's UI thread; the progress dialog stays up
        // until the ad closes.
        splashScreen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashScreen.ad.show();
            }
        });
    }

    @Override
    public void onAdClosed() {
        progressDialog.dismiss();
        SplashScreen.proceed(splashScreen);
    }
}
