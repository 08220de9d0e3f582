/*
 * Adds a 320 by 50 Unity banner on the fixed placement Banner_Android to banner_container and
 * loads it. The placement is hard-coded, not read from VarriabelsData.
 */
package com.renvivan.gamebox.ads.unity;

import android.app.Activity;
import android.widget.LinearLayout;

import com.renvivan.gamebox.R;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerAd {
    public static void banner_unity1(Activity activity) {
        BannerView bannerView = new BannerView(activity, "Banner_Android", new UnityBannerSize(320, 50));
        LinearLayout container = activity.findViewById(R.id.banner_container);
        container.addView(bannerView);
        bannerView.load();
    }
}
