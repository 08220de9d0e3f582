// Stand-in for Unity Ads (an ad service, not served here): no network and no real ad.
// The banner is a plain empty view.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * Does nothing here; Unity Ads fetches a banner.
     */
    public void load() {
    }
}
