// Stand-in for Google Mobile Ads, which no registry here serves. An ad service is not rebuilt:
// nothing is fetched or shown, and every load reports that no ad was loaded.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
