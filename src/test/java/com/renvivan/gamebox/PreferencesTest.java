/*
 * Round-trips values through the two preference wrappers. Constant's getters read a missing key as
 * an empty string or 0. PrefManager's boolean getter reads a missing key as true.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.*;

import android.content.Context;

import com.renvivan.gamebox.tools.Constant;
import com.renvivan.gamebox.tools.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void valuesComeBackAndMissingOnesReadAsTheirDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", Constant.getString(context, "never_set"));
        assertEquals(0, Constant.getInt(context, "never_set"));
        Constant.setString(context, Constant.game_online, "https://example.com/game/");
        Constant.setInt(context, "level", 3);
        assertEquals("https://example.com/game/", Constant.getString(context, Constant.game_online));
        assertEquals(3, Constant.getInt(context, "level"));

        PrefManager prefs = new PrefManager(context);
        // A missing boolean reads as true, not false.
        assertTrue(prefs.getBoolean("never_set"));
        prefs.setBoolean("sound", false);
        assertFalse(prefs.getBoolean("sound"));
        // remove deletes the stored false, so the next read falls back to the true default.
        prefs.remove("sound");
        assertTrue(prefs.getBoolean("sound"));
    }
}
