package com.drarilor.pocobrowser.intro

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashDialogCallback
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.home.HomeActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * The splash screen: shows a progress dialog while an interstitial ad loads, shows the ad once it has
 * loaded, and goes on to the home screen when the ad is closed or fails to load.
 */
class SplashScreen : AppCompatActivity() {

    lateinit var ad: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            // Not cancelable, so the back key cannot dismiss the dialog while the ad loads.
            setCancelable(false)
            show()
        }
        ad = InterstitialAd(this)
        // The listener is set before the load starts, so no load event is missed.
        ad.adListener = SplashDialogCallback(this, progressDialog)
        ad.loadAd(AdRequest.Builder().build())
    }

    companion object {
        /** Leaves [splashScreen] for the home screen. */
        @JvmStatic
        fun proceed(splashScreen: SplashScreen) {
            splashScreen.startActivity(Intent(splashScreen, HomeActivity::class.java))
            // Finishing removes the splash from the back stack, so back on the home screen does
            // not return here.
            splashScreen.finish()
        }
    }
}
