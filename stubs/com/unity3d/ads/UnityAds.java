// Stand-in for Unity Ads (an ad service, not served here): no network and no real ad.
// A load answers on the main thread; showing an ad completes it at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
    /**
     * No constants here; Unity Ads defines kinds of load error.
     */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        /**
         * Only COMPLETED here; Unity Ads also has SKIPPED.
         */
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        Log.i("UnityAds", "initialized game " + gameId + (testMode ? " in test mode" : ""));
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Log.i("UnityAds", "interstitial " + placementId + " shown and completed");
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
