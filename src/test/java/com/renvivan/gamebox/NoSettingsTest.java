/*
 * Passes a null activity to the two ad entry points used at start-up. It checks that they return
 * without throwing and that the status then reads off.
 */
package com.renvivan.gamebox;

import static org.junit.Assert.assertEquals;

import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.ads._Controller;

import org.junit.Test;

/**
 * Plain JUnit, outside Robolectric's sandbox: the VarriabelsData here is one that no other test
 * sets, as in an app that has just started and whose settings have not come, or failed to.
 */
public class NoSettingsTest {
    @Test
    public void theStartUpAdCallsRunWithAdsOff() {
        _Controller.initialize_interstitial(null); // Splash, when its 2 s are up
        _Controller.Show_BannerAd(null); // each screen's onCreate
        assertEquals("off", VarriabelsData.status);
    }
}
