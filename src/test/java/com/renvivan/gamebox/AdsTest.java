package com.renvivan.gamebox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.renvivan.gamebox.activities.Age;
import com.renvivan.gamebox.activities.Details;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/**
 * With each provider in the settings file: its banner on Details, its interstitial between Details
 * and Age, and Back on Age starting it (AdMob only logs). The stand-ins log under their SDK's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Starts the app with the status and goes from Details to Age; returns Age, logs cleared. */
    private static Age walk(String status, Class<? extends View> banner, String tag) throws Exception {
        Host.registerMedia();
        Host.startWith(Host.settings(status));
        assertEquals(status, VarriabelsData.status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Details details = (Details) Host.startNext();
        ViewGroup container = details.findViewById(R.id.banner_container);
        assertTrue(banner.isInstance(container.getChildAt(0)));

        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Age age = (Age) Host.startNext();
        assertTrue(logged(tag, "interstitial"));
        ShadowLog.reset();
        return age;
    }

    private static boolean logged(String tag, String word) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.stream().anyMatch(item -> item.msg.startsWith(word));
    }

    @Test
    public void admob() throws Exception {
        Age age = walk("admob", AdView.class, "MobileAds");
        age.onBackPressed();
        assertTrue(age.isFinishing());
        assertTrue(logged("xdxd_", "admob"));
    }

    @Test
    public void applovinMax() throws Exception {
        Age age = walk("max", MaxAdView.class, "AppLovinSdk");
        age.onBackPressed();
        assertTrue(age.isFinishing());
        assertTrue(logged("AppLovinSdk", "initialized"));
    }

    @Test
    public void unity() throws Exception {
        Age age = walk("unity", BannerView.class, "UnityAds");
        age.onBackPressed();
        assertTrue(age.isFinishing());
        assertTrue(logged("UnityAds", "initialized"));
    }

    @Test
    public void startApp() throws Exception {
        Age age = walk("startapp", Banner.class, "StartAppSDK");
        age.onBackPressed();
        assertTrue(age.isFinishing());
        assertTrue(logged("StartAppSDK", "initialized"));
    }
}
