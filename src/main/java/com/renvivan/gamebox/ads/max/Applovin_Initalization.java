/*
 * Sets MAX as the mediation provider first, so it is in place when the AppLovin SDK initializes.
 */
package com.renvivan.gamebox.ads.max;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * Starts the AppLovin SDK with MAX mediation.
 */
public class Applovin_Initalization {
    public static void Init(Activity activity) {
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity);
    }
}
