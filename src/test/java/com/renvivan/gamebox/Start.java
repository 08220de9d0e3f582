/*
 * Runs the app from Splash under Robolectric, with the settings source and address taken from
 * system properties. It prints each screen as it opens and can click through the screens' forward
 * buttons. Each opened activity is looked up in FORWARD. The loop ends when nothing more is
 * started, at the first screen without an entry, or right away unless walking is on.
 */
package com.renvivan.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.renvivan.gamebox.activities.Age;
import com.renvivan.gamebox.activities.DashboardUi;
import com.renvivan.gamebox.activities.Details;
import com.renvivan.gamebox.activities.Gender;
import com.renvivan.gamebox.activities.Splash;
import com.renvivan.gamebox.ads.VarriabelsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * Not a test: the app in its host here, started by ./start as Android starts it (MyApplication
 * from the manifest, then the launcher Splash), with each screen printed as it opens. With
 * gamebox.walk, it presses each screen's way forward once it is enabled, up to PlayGame.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Maps each screen class to the id of its onward button. PlayGame has no entry, so a walk
     * stops there.
     */
    private static final Map<Class<?>, Integer> FORWARD = Map.of(Details.class, R.id.btn_enter,
            Age.class, R.id.age_p, Gender.class, R.id.btn_female, DashboardUi.class, R.id.btn_play);

    @Test
    public void start() throws Exception {
        // gamebox.url and gamebox.source replace the current values only when they are given.
        BaseURL.serverURL = System.getProperty("gamebox.url", BaseURL.serverURL);
        BaseURL.json_or_firebase = System.getProperty("gamebox.source", BaseURL.json_or_firebase);
        Host.registerMedia();
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        // The result is not checked, so after 10 s without settings the run goes on with whatever
        // is set.
        Host.idleUntil(() -> VarriabelsData.gameUrl_ != null, 10000); // the last value loaded
        print(screen);
        // Two seconds of looper time let Splash post its move to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while ((screen = Host.startNext()) != null) {
            print(screen);
            Integer forward = FORWARD.get(screen.getClass());
            // Boolean.getBoolean is true only for the text true, ignoring case, so with
            // gamebox.walk unset only the first screen after Splash is printed.
            if (!Boolean.getBoolean("gamebox.walk") || forward == null) {
                break;
            }
            View button = screen.findViewById(forward);
            // Waits up to 20 s for a timed unlock; the click happens even if the button never
            // became enabled.
            Host.idleUntil(button::isEnabled, 20000);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName()
                + " (ads status " + VarriabelsData.status + ")");
    }
}
