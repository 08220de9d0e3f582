/*
 * Unity Ads interstitial tracked by the static flag loaded. load_UinytAds asks the SDK for the
 * placement and sets the flag from its answer. show_UinytAds checks the flag and clears it before
 * showing. Not loaded, a show failure and completion each open GoNextIntent's screen.
 */
package com.renvivan.gamebox.ads.unity;

import android.app.Activity;

import com.renvivan.gamebox.ads.GoNextIntent;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads interstitial on the default placement.
 */
public class UnityInterstital_ad {
    public static final String PLACEMENT_ID = "Interstitial_Android";
    // True from a load's answer until the ad is shown.
    public static boolean loaded;

    public static void load_UinytAds(Activity activity) {
        UnityAds.load(PLACEMENT_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                loaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                loaded = false;
            }
        });
    }

    public static void show_UinytAds(Activity activity) {
        // False before any load answers, after a failed load, and after a show; in each case the
        // user moves on at once.
        if (!loaded) {
            GoNextIntent.open(activity);
            return;
        }
        // Cleared before the show, not in a callback, so a second call during the ad goes straight
        // on instead of showing it again.
        loaded = false;
        UnityAds.show(activity, PLACEMENT_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A failed show moves on rather than leaving the user on the current screen.
                GoNextIntent.open(activity);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so an ad that was skipped and one that was
                // finished both move on.
                GoNextIntent.open(activity);
            }
        });
    }
}
