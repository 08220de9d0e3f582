/*
 * Helpers shared by the Robolectric tests. They serve the settings over HTTP and start the app at
 * Splash. They pump the main looper while the app's background threads run in real time. They then
 * build whatever activity the app asked for next. State lives in the static BaseURL and
 * VarriabelsData fields, which startWith resets, and in Robolectric's queue of started intents,
 * which is read one entry per call.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renvivan.gamebox.activities.Splash;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Android does and Robolectric leaves to its caller: media for the raw
 * sounds, running the main looper while background threads work, starting the activity that the
 * app asked for, and a web server on this machine for the ad settings.
 */
public final class Host {
    private Host() {
    }

    public static void registerMedia() {
        // Gives each raw sound a 100 ms length and no preparation delay, so MediaPlayer calls on
        // them succeed in the shadow player.
        for (int id : new int[]{R.raw.btn_click, R.raw.music}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.renvivan.gamebox/" + id),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    /** Runs the main looper, in real time for the app's threads, until done or the time is up. */
    public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // A wall-clock deadline, because the work being waited on runs on real threads that the
        // looper's fake clock does not drive.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs every due main-looper task, which is where results posted by those threads
            // arrive, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            // The condition is checked before the deadline on each round. For millis 10000 that
            // gives at most about 500 rounds of 20 ms.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The pause gives the background threads time to post their results.
            Thread.sleep(20);
        }
    }

    /** The next intent that the app asked to start an activity with, or null. */
    public static Intent nextStarted() {
        // Each call takes one intent off Robolectric's queue, so a second call returns the next
        // one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates and resumes the activity that the app last asked to start, or returns null. */
    public static Activity startNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        // The intent is taken off the queue even here. Implicit intents such as share or view ones
        // have no component to build.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the screen's onCreate work
        // is done when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** stubs/ads.json, the settings file that the start serves, with the status given. */
    public static String settings(String status) throws IOException {
        // Only the exact text with this spacing is replaced; if the file is spaced differently,
        // the status stays admob. The path is relative to the working directory.
        return Files.readString(Paths.get("stubs/ads.json"))
                .replace("\"_status_ads\": \"admob\"", "\"_status_ads\": \"" + status + "\"");
    }

    /**
     * Serves the settings as /ads.json on 127.0.0.1, points BaseURL.serverURL at them, starts the
     * app at Splash and runs until they are loaded.
     */
    public static Splash startWith(String settings) throws Exception {
        // Port 0 lets the system pick a free port, read back below for the URL, on the loopback
        // interface.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads.json", exchange -> {
            // The length sent is the UTF-8 byte count, not the string length, so non-ASCII
            // settings are not cut short.
            byte[] bytes = settings.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange ends the response, so the app's read can finish.
            exchange.close();
        });
        server.start();
        // Both fields are forced because they are static and SettingsTest and Start change them.
        BaseURL.json_or_firebase = "json_file";
        BaseURL.serverURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
        // Null marks the settings as not yet loaded; the wait below ends once Splash's load writes
        // a status.
        VarriabelsData.status = null;
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Up to 10 s of real time; a failure here means the settings never arrived.
            assertTrue("settings loaded", idleUntil(() -> VarriabelsData.status != null, 10000));
            return splash;
        } finally {
            // Stops right after the load with no grace period, so later requests to this address
            // fail.
            server.stop(0);
        }
    }
}
