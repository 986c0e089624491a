// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads is not served here):
// a request with nothing in it, and the error code for "no ad to show".
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
