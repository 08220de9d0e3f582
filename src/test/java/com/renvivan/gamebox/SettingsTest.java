/*
 * Tests both settings sources read by Splash. From the JSON file, a removed key stops the copy
 * into VarriabelsData at that point, so earlier keys apply and later ones keep their values. From
 * Firebase, an empty database gets the defaults written and read back, and an edit is read on the
 * next start.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.*;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.renvivan.gamebox.activities.Splash;
import com.renvivan.gamebox.ads.VarriabelsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void aMissingKeyStopsTheCopyOfTheJsonFileThere() throws Exception {
        Host.registerMedia();
        // Markers for fields after the removed key; they must come through the load untouched.
        VarriabelsData._test_mode_ = "before";
        VarriabelsData.gameUrl_ = "before";
        // Removes the _admob_Native entry together with its comma, so the JSON stays well-formed.
        Host.startWith(Host.settings("admob").replace("\"_admob_Native\": \"YOUR_ADMOB_NATIVE_ID\",", ""));
        assertEquals("admob", VarriabelsData.status);
        // admob_banner_2 comes before the missing key, so it is still copied.
        assertEquals("YOUR_ADMOB_BANNER_ID", VarriabelsData.admob_banner_2);
        assertEquals("before", VarriabelsData._test_mode_);
        assertEquals("before", VarriabelsData.gameUrl_);
    }

    @Test
    public void firebaseWritesTheDefaultsOnceAndThenReadsWhatIsThere() throws Exception {
        Host.registerMedia();
        BaseURL.json_or_firebase = "firebase";
        VarriabelsData.status = null;
        VarriabelsData.gameUrl_ = null;
        Robolectric.buildActivity(Splash.class).setup();
        // gameUrl_ is awaited because it is the last value loaded; up to 5 s of real time.
        assertTrue(Host.idleUntil(() -> VarriabelsData.gameUrl_ != null, 5000));
        assertEquals("admob", VarriabelsData.status);
        assertEquals("YOUR_STARTAPP_ID", VarriabelsData.startApp_ID);
        assertEquals("https://showcase.codethislab.com/games/hurdles/", VarriabelsData.gameUrl_);

        // The same path Splash reads, myData then myads.
        DatabaseReference myads = FirebaseDatabase.getInstance().getReference("myData").child("myads");
        myads.child("_status_ads").setValue("unity");
        myads.child("_gameUrl").setValue("https://example.com/game/");
        // Reset so that the wait below ends only after the second start has read the edited
        // status.
        VarriabelsData.status = null;
        Robolectric.buildActivity(Splash.class).setup();
        assertTrue(Host.idleUntil(() -> "unity".equals(VarriabelsData.status), 5000));
        assertEquals("https://example.com/game/", VarriabelsData.gameUrl_);
        // Keys that were not edited keep the defaults written by the first start.
        assertEquals("YOUR_UNITY_GAME_ID", VarriabelsData._unityGameID_);
    }
}
