/*
 * Keeps one shared MAX interstitial. loadInterstitialAd replaces it with a fresh instance and
 * starts loading it. showInterstitialAd shows it only when it is ready. A hidden ad, a display
 * failure and the not-ready case all end by opening GoNextIntent's screen.
 */
package com.renvivan.gamebox.ads.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;

/**
 * AppLovin MAX interstitial. The listener belongs to the activity that loaded the ad, which is the
 * one that shows it, and opens GoNextIntent.NextIntent from there once the ad is gone.
 */
public class Applovin_Interstitial {
    public static MaxInterstitialAd interstitialAd;

    public static void loadInterstitialAd(Activity activity) {
        // Each call drops the earlier instance along with its listener. The listener therefore
        // always holds the activity from the latest load.
        interstitialAd = new MaxInterstitialAd(VarriabelsData.applovin_interId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                GoNextIntent.open(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            // A failed load only leaves isReady false, so the next show goes straight on.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                GoNextIntent.open(activity);
            }
        });
        interstitialAd.loadAd();
    }

    public static void showInterstitialAd(Activity activity) {
        // Null before any load, and not ready while loading or after a failed load; both cases
        // move the user on directly.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            GoNextIntent.open(activity);
        }
    }
}
