/*
 * Start.io helpers: SDK init with the app id, a banner, and an interstitial that is requested and
 * shown in one call. startAppInterstitial builds a new StartAppAd each time and shows it from
 * inside the load callback. A failed load, an ad not displayed and an ad hidden all open
 * GoNextIntent's screen. Navigation therefore waits on the network round trip each time.
 */
package com.renvivan.gamebox.ads.startapp;

import android.app.Activity;
import android.widget.LinearLayout;

import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Start.io: the SDK start, an interstitial that is loaded when it is to be shown (nothing loads it
 * ahead), and the banner.
 */
public class StartAppADS {
    public static void initialStartApp(Activity activity) {
        StartAppSDK.init(activity, VarriabelsData.startApp_ID, false);
    }

    public static void startAppInterstitial(Activity activity) {
        // A fresh ad object on every call, so nothing carries over from an earlier show.
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Shown as soon as it arrives, from the load callback, using the activity that
                // started the request.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        GoNextIntent.open(activity);
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    // An ad that was received but could not be shown still moves the user on.
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        GoNextIntent.open(activity);
                    }
                });
            }

            // A failed load skips the ad and opens the next screen directly.
            @Override
            public void onFailedToReceiveAd(Ad ad) {
                GoNextIntent.open(activity);
            }
        });
    }

    public static void startAppBanner1(Activity activity) {
        // Expects banner_container in the current layout; the Banner view is added with no
        // explicit load call here.
        LinearLayout container = activity.findViewById(R.id.banner_container);
        container.addView(new Banner(activity));
    }
}
