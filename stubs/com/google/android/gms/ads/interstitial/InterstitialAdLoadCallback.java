// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network and no real ad.
package com.google.android.gms.ads.interstitial;

/**
 * No onAdFailedToLoad here; the SDK's callback has one for failed loads.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
