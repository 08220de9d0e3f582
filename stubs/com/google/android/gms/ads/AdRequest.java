// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network and no real ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Builds an empty request; the SDK's builder can add keywords first.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
