// Stand-in for the Start.io SDK (an ad service, not served here): no network and no real ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        // Only logs; returnAdsEnabled is ignored.
        Log.i("StartAppSDK", "initialized app " + appId);
    }
}
