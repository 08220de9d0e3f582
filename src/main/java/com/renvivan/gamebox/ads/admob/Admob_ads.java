/*
 * Wraps the Google Mobile Ads interstitial and banner behind static calls. load_Interstitial fills
 * the shared mInterstitialAd in the background, and show_Interstitial uses it up. The show moves
 * on through GoNextIntent at once when nothing is loaded, or after a shown ad is dismissed. Each
 * loaded ad is shown at most once, so another load is needed before the next show.
 */
package com.renvivan.gamebox.ads.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;

/**
 * AdMob interstitial and banner, with the ids in VarriabelsData.
 */
public class Admob_ads {
    // The loaded interstitial; null until a load answers and again once it is shown.
    public static InterstitialAd mInterstitialAd;

    /**
     * Returns before the ad arrives. A failed load leaves mInterstitialAd unchanged, so a show
     * right after this call takes the no-ad path.
     */
    public static void load_Interstitial(Activity activity) {
        InterstitialAd.load(activity, VarriabelsData.admob_interstitial, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    public static void show_Interstitial(Activity activity) {
        // Nothing is ready if it was never loaded, is still loading or was already shown; the next
        // screen then opens at once rather than waiting on ads.
        if (mInterstitialAd == null) {
            GoNextIntent.open(activity);
            return;
        }
        // Set before show so that dismissal opens the next screen from the same activity that
        // asked for the ad.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                GoNextIntent.open(activity);
            }
        });
        mInterstitialAd.show(activity);
        // Cleared straight after show so the same ad object cannot be shown twice; later shows
        // fall through to the no-ad path until another load answers.
        mInterstitialAd = null;
    }

    /**
     * Needs a LinearLayout with id banner_container in the current layout; findViewById returns
     * null otherwise and addView then throws.
     */
    public static void banner_admob1(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(VarriabelsData.admob_banner_1);
        LinearLayout container = activity.findViewById(R.id.banner_container);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
