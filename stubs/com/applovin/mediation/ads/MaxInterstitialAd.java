// Stand-in for the AppLovin MAX SDK (an ad service, not served here): no network and no real ad.
// A load answers on the main thread with a loaded ad; showing it hides it at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            // Never calls onAdLoadFailed, which the SDK calls when no ad can be loaded.
            listener.onAdLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("AppLovinSdk", "interstitial " + adUnitId + " shown and hidden");
        listener.onAdDisplayed(this);
        listener.onAdHidden(this);
    }
}
