/*
 * Builds a MAX banner for the configured unit id, adds it to banner_container and loads it. It is
 * an instance method, unlike the other providers' banner helpers.
 */
package com.renvivan.gamebox.ads.max;

import android.app.Activity;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.VarriabelsData;

public class ApplovinBanner {
    public void Banner1(Activity activity) {
        MaxAdView adView = new MaxAdView(VarriabelsData.applovin_bannerId_1, activity);
        LinearLayout container = activity.findViewById(R.id.banner_container);
        container.addView(adView);
        adView.loadAd();
    }
}
