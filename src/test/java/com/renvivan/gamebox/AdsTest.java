/*
 * Drives the app once per ad provider through Host: the served settings choose the provider,
 * Splash loads them, and walk follows Details to Age. Each test passes the banner class and the
 * log tags to look for, so one helper covers all four providers.
 */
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

/**
 * With each provider in the settings file: its banner on Details, its interstitial between Details
 * and Age, and Back on Age starting it (AdMob only logs). The stand-ins log under their SDK's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Starts the app with the status, goes from Details to Age, and presses Back there; the
     * provider's start is logged under startTag as startLog.
     */
    private static void walk(String status, Class<? extends View> banner, String tag,
                             String startTag, String startLog) throws Exception {
        // Registers the raw sounds so that the screens can prepare their media under Robolectric.
        Host.registerMedia();
        Host.startWith(Host.settings(status));
        // Confirms that the served status reached VarriabelsData before any screen reads it.
        assertEquals(status, VarriabelsData.status);
        // Advances the main looper's clock by two seconds, the splash wait, so Splash asks for its
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Splash must lead to Details; the cast fails the test otherwise.
        Details details = (Details) Host.startNext();
        ViewGroup container = details.findViewById(R.id.banner_container);
        // The first child of the container must be of the provider's banner class.
        assertTrue(banner.isInstance(container.getChildAt(0)));

        shadowOf(Looper.getMainLooper()).idle();
        // Enter goes through the provider's interstitial path, which must log under the SDK tag
        // and lead to Age.
        details.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Age age = (Age) Host.startNext();
        assertTrue(logged(tag, "interstitial"));
        // Like on Details, pressed after the move, must start nothing more.
        details.findViewById(R.id.btn_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the parked screen opens once", Host.startNext());

        // Cleared so the check below sees only what Back on Age logs.
        ShadowLog.reset();
        age.onBackPressed();
        assertTrue(age.isFinishing());
        // Back must finish Age and start the provider, seen as a log line beginning with startLog
        // under startTag.
        assertTrue(logged(startTag, startLog));
    }

    private static boolean logged(String tag, String start) {
        // A prefix match, so a message that begins with "initialized" counts for the start text
        // "initialized".
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    @Test
    public void admob() throws Exception {
        // AdMob's start is looked for under the tag xdxd_ with a message beginning admob, not
        // under MobileAds.
        walk("admob", AdView.class, "MobileAds", "xdxd_", "admob");
    }

    @Test
    public void applovinMax() throws Exception {
        walk("max", MaxAdView.class, "AppLovinSdk", "AppLovinSdk", "initialized");
    }

    @Test
    public void unity() throws Exception {
        walk("unity", BannerView.class, "UnityAds", "UnityAds", "initialized");
    }

    @Test
    public void startApp() throws Exception {
        walk("startapp", Banner.class, "StartAppSDK", "StartAppSDK", "initialized");
    }
}
