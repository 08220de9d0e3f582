/*
 * Sends each ad action to one provider, chosen by the string in VarriabelsData.status: setting up
 * interstitials, loading them, showing them, and showing a banner. All four methods switch over
 * the same values, "admob", "max", "unity" and "startapp". Any other value, including the starting
 * "off", does nothing. The one exception is showing an interstitial, which still opens the parked
 * next intent so navigation goes on.
 */
package com.renvivan.gamebox.ads;

import android.app.Activity;
import android.util.Log;

import com.renvivan.gamebox.ads.admob.Admob_ads;
import com.renvivan.gamebox.ads.max.ApplovinBanner;
import com.renvivan.gamebox.ads.max.Applovin_Initalization;
import com.renvivan.gamebox.ads.max.Applovin_Interstitial;
import com.renvivan.gamebox.ads.startapp.StartAppADS;
import com.renvivan.gamebox.ads.unity.Initial_UinytAds;
import com.renvivan.gamebox.ads.unity.UnityBannerAd;
import com.renvivan.gamebox.ads.unity.UnityInterstital_ad;

public class _Controller {

//Initialize Interstitials
    public static void initialize_interstitial(Activity activity) {
        // Status is "off" until the settings have loaded. The "admob" case only logs here, since the ad SDK is started in Splash.
        switch (VarriabelsData.status) {
            case "admob":
                Log.e("xdxd_", "" + VarriabelsData.status);
                break;
            case "max":
                Applovin_Initalization.Init(activity);
                break;
            case "unity":
                Initial_UinytAds.init_UinytAds(activity);
                break;
            case "startapp":
                StartAppADS.initialStartApp(activity);
                break;
            default:
                break;
        }
    }

    //Load Interstitials
    public static void loadInterstitialAds(Activity activity) {
        // Picks the load call for the current status; "off" and unknown values load nothing.
        switch (VarriabelsData.status) {
            case "admob":
                Admob_ads.load_Interstitial(activity);
                break;
            case "max":
                Applovin_Interstitial.loadInterstitialAd(activity);
                break;
            case "unity":
                UnityInterstital_ad.load_UinytAds(activity);
                break;
            // "startapp" has no separate load step here; it only logs the status.
            case "startapp":
                Log.d("ContentValues", "Name Found: " + VarriabelsData.status);
                break;
            default:
                break;
        }
    }
    //SHOW Interstitials
    public static void Show_statusInterstitialAd(Activity activity) {
        // Each provider opens GoNextIntent.NextIntent when its ad closes, or at once when no ad is
        // ready; "off" and unknown values open it at once.
        switch (VarriabelsData.status) {
            case "admob":
                Admob_ads.show_Interstitial(activity);
                break;
            case "max":
                Applovin_Interstitial.showInterstitialAd(activity);
                break;
            case "unity":
                UnityInterstital_ad.show_UinytAds(activity);
                break;
            case "startapp":
                StartAppADS.startAppInterstitial(activity);
                break;
            default:
                // GoNextIntent.open clears NextIntent before starting it, so calling show again
                // without a new intent opens nothing.
                GoNextIntent.open(activity);
                break;
        }
    }

    //Banners: each provider puts its banner into the layout's banner_container
    public static void Show_BannerAd(Activity activity) {
        switch (VarriabelsData.status) {
            case "admob":
                Admob_ads.banner_admob1(activity);
                break;
            case "max":
                // A new ApplovinBanner object is made on every call, so no banner state is kept
                // between calls.
                new ApplovinBanner().Banner1(activity);
                break;
            case "unity":
                UnityBannerAd.banner_unity1(activity);
                break;
            case "startapp":
                StartAppADS.startAppBanner1(activity);
                break;
            // "off" and unknown values leave the banner container empty.
            default:
                break;
        }
    }

}
