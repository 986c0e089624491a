package app.splash;

import android.app.ProgressDialog;

import c.j.b.a.a.c_2;
import c.j.b.a.a.k;

import com.drarilor.pocobrowser.intro.SplashScreen;

public class SplashDialogCallback extends c_2 {
    public final SplashScreen splashScreen;
    public final ProgressDialog progressDialog;

    public SplashDialogCallback(SplashScreen splashScreen, ProgressDialog progressDialog) {
        this.splashScreen = splashScreen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void c(k adError) {
        progressDialog.dismiss();
        SplashScreen.proceed(splashScreen);
    }

    @Override
    public void f() {
        // The ad call is posted to the UI thread because this callback may run elsewhere.
        splashScreen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashScreen.ad.e();
            }
        });
    }

    @Override
    public void a() {
        progressDialog.dismiss();
        SplashScreen.proceed(splashScreen);
    }
}
