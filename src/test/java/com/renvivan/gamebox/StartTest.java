/*
 * Robolectric tests of the launch flow through Splash. The first starts Splash with "admob"
 * settings and checks three things: the window is full screen, the status and game URL reach
 * VarriabelsData, and the ad app id is logged. It then lets two seconds of main-looper time pass
 * and expects Details to start and Splash to finish. The second marks Wi-Fi and mobile as
 * disconnected and sets json_or_firebase to "none". It then expects no next activity, only a
 * dialog whose OK button closes it and finishes Splash.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.WindowManager;

import com.renvivan.gamebox.activities.Details;
import com.renvivan.gamebox.activities.Splash;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.tools.CustomDialogClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLoadsSettingsAndOpensDetails() throws Exception {
        Host.registerMedia();
        Splash splash = Host.startWith(Host.settings("admob"));
        // Bitwise test: a nonzero result means the window carries the full-screen flag.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("admob", VarriabelsData.status);
        assertEquals("https://showcase.codethislab.com/games/hurdles/", VarriabelsData.gameUrl_);
        // MyApplication.app_id() read the manifest's AdMob id and rewrote it in the meta-data
        assertTrue(ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(item -> item.msg.equals("Name Found: YOUR_ADMOB_APP_ID")));
        // Runs main-looper work that falls due within two seconds; the test expects the move to
        // Details inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Host.startNext() instanceof Details);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkSplashShowsTheNoInternetDialog() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are marked, so a lookup of either network finds it disconnected, even though
        // it is reported as available.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        BaseURL.json_or_firebase = "none"; // no settings load: there is no network
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null means no activity was started after the looper ran.
        assertNull(Host.startNext());
        // The cast fails if the latest dialog is of another class.
        CustomDialogClass dialog = (CustomDialogClass) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This one click must both dismiss the dialog and finish Splash, as the two checks below
        // require.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }
}
