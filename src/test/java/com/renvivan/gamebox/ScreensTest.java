/*
 * Tests each screen alone with status off, so no ad provider is contacted. Each test builds one
 * activity with Robolectric, clicks its buttons and reads what it started through Host. Navigation
 * is checked by the class of the next started intent, and dialogs through ShadowDialog's latest
 * one. Timed unlocks are checked by pumping the looper in real time until a button reads Continue.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renvivan.gamebox.activities.Age;
import com.renvivan.gamebox.activities.DashboardUi;
import com.renvivan.gamebox.activities.Details;
import com.renvivan.gamebox.activities.Gender;
import com.renvivan.gamebox.activities.PlayGame;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.tools.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The screens with ads "off". */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void adsOff() {
        // Runs before each test: media is registered for the screens' sounds, and status is set to
        // off for the ad calls every screen makes.
        Host.registerMedia();
        VarriabelsData.status = "off";
    }

    @Test
    public void detailsStoresTheGameAndUnlocksContinueAfterTheProgress() throws Exception {
        // Set before Details is built, because its onCreate copies gameUrl_ into the game_online
        // preference checked below.
        VarriabelsData.gameUrl_ = "https://example.com/game/";
        Details details = Robolectric.buildActivity(Details.class).setup().get();
        assertEquals("https://example.com/game/", Constant.getString(details, Constant.game_online));
        TextView enter = details.findViewById(R.id.btn_enter);
        // Enter starts disabled and unlocks only when the progress finishes; up to 20 s of real
        // time is allowed.
        assertFalse(enter.isEnabled());
        assertTrue(Host.idleUntil(() -> "Continue".contentEquals(enter.getText()), 20000));
        assertTrue(enter.isEnabled());
        // The progress stands at 60 once Continue appears.
        assertEquals(60, details.progressDialog.getProgress());

        details.findViewById(R.id.btn_like).performClick();
        assertEquals("Thank you, your review has been successfully added", ShadowToast.getTextOfLatestToast());
        // performClick returns true only when a click listener ran, so this also checks that Enter
        // is wired.
        assertTrue(enter.performClick());
        assertTrue(Host.startNext() instanceof Age);
    }

    @Test
    public void ageAsksThroughADialogOrGoesOnToGender() throws Exception {
        Age age = Robolectric.buildActivity(Age.class).setup().get();
        // age_m opens a dialog instead of moving on, and dismissing it must leave nothing started.
        age.findViewById(R.id.age_m).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dism).performClick();
        assertFalse(dialog.isShowing());
        assertNull(Host.nextStarted());

        age.findViewById(R.id.age_p).performClick();
        // age_p is the way forward, to Gender.
        assertTrue(Host.startNext() instanceof Gender);
        age.onBackPressed();
        assertTrue(age.isFinishing());
    }

    @Test
    public void bothGenderButtonsOpenTheDashboard() throws Exception {
        Gender gender = Robolectric.buildActivity(Gender.class).setup().get();
        gender.findViewById(R.id.btn_female).performClick();
        // nextStarted takes the intent off the queue, so the second button's check sees only its
        // own start.
        assertEquals(DashboardUi.class.getName(), Host.nextStarted().getComponent().getClassName());
        gender.findViewById(R.id.btn_male).performClick();
        assertEquals(DashboardUi.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void dashboardPlaysMusicOffersInfoAndAsksBeforeExit() throws Exception {
        DashboardUi dashboard = Robolectric.buildActivity(DashboardUi.class).setup().get();
        // Music is already playing after setup, before any click.
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        TextView play = dashboard.findViewById(R.id.btn_play);
        assertFalse(play.isEnabled());
        // Play unlocks after its timer, within 10 s of real time.
        assertTrue(Host.idleUntil(() -> "Continue".contentEquals(play.getText()), 10000));
        assertTrue(play.isEnabled());

        // The sound button toggles: the first press pauses the music and the second resumes it.
        dashboard.findViewById(R.id.bnt_sound).performClick();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        dashboard.findViewById(R.id.bnt_sound).performClick();
        assertTrue(dashboard.mMediaPlayer.isPlaying());

        dashboard.findViewById(R.id.btn_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.tv_share_app).performClick();
        // Share and feedback go through a chooser, so the real intent is the chooser's
        // EXTRA_INTENT.
        Intent share = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.renvivan.gamebox"));
        info.findViewById(R.id.tv_more_app).performClick();
        // More apps opens the store page for this package id.
        assertEquals("market://details?id=com.renvivan.gamebox", Host.nextStarted().getDataString());
        info.findViewById(R.id.tv_feedback).performClick();
        Intent mail = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // Feedback must be addressed to exactly the feedback_email string resource.
        assertArrayEquals(new String[]{dashboard.getString(R.string.feedback_email)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        info.findViewById(R.id.tv_privacy_app).performClick();
        assertEquals(dashboard.getString(R.string.privacy), Host.nextStarted().getDataString());
        info.findViewById(R.id.btn_close).performClick();
        assertFalse(info.isShowing());

        // Back pauses the music and asks through a dialog. Closing that dialog resumes looping
        // music and leaves the dashboard open.
        dashboard.onBackPressed();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_exit_clos).performClick();
        assertFalse(exit.isShowing());
        assertTrue(dashboard.mMediaPlayer.isPlaying());
        assertTrue(dashboard.mMediaPlayer.isLooping());
        assertFalse(dashboard.isFinishing());

        // Play stops the music before opening PlayGame.
        play.performClick();
        assertFalse(dashboard.mMediaPlayer.isPlaying());
        assertTrue(Host.startNext() instanceof PlayGame);
    }

    @Test
    public void playGameLoadsTheGameAndRoutesLinks() throws Exception {
        PlayGame game = Robolectric.buildActivity(PlayGame.class).setup().get();
        WebView web = game.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // Both JavaScript and DOM storage must be on for the game page.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertTrue(shadow.getLastLoadedUrl().startsWith("https://html5.gamedistribution.com/"));

        // A true return from shouldOverrideUrlLoading means the app handled the link itself.
        WebViewClient client = shadow.getWebViewClient();
        // A tel link becomes a dial intent with the same data.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:123"));
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        assertEquals(Intent.ACTION_SENDTO, Host.nextStarted().getAction());
        // The external: prefix is stripped, and what remains is opened outside the app as the data
        // of the started intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "external:https://example.com/x"));
        assertEquals("https://example.com/x", Host.nextStarted().getDataString());
        // Plain web links stay inside: nothing is started, and the web view loads the link itself
        // while still returning true.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/level2"));
        assertNull(Host.nextStarted());
        assertEquals("https://example.com/level2", shadow.getLastLoadedUrl());

        // A load error such as a failed host lookup swaps in the error page bundled in assets.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/level2");
        assertEquals("file:///android_asset/error.html", shadow.getLastLoadedUrl());
        // Back finishes the screen and destroys the web view.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(shadow.wasDestroyCalled());
    }
}
