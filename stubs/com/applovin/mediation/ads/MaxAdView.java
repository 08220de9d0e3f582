// Stand-in for the AppLovin MAX SDK (an ad service, not served here): no network and no real ad.
// The banner is a plain empty view.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /**
     * Does nothing here; the SDK's loadAd requests a banner ad.
     */
    public void loadAd() {
    }
}
