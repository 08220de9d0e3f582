/*
 * Initializes Unity Ads with the application context rather than the activity. Test mode is on
 * only for exactly "yes", so null or "Yes" both mean live ads.
 */
package com.renvivan.gamebox.ads.unity;

import android.app.Activity;

import com.renvivan.gamebox.ads.VarriabelsData;
import com.unity3d.ads.UnityAds;

/**
 * Starts Unity Ads with the game id; "yes" in _test_mode_ asks for test ads.
 */
public class Initial_UinytAds {
    public static void init_UinytAds(Activity activity) {
        UnityAds.initialize(activity.getApplicationContext(), VarriabelsData._unityGameID_,
                "yes".equals(VarriabelsData._test_mode_));
    }
}
