/*
 * Two static switches that choose and locate the ad settings. Host and Start overwrite both before
 * Splash reads them.
 */
package com.renvivan.gamebox;

/**
 * Where the ad settings come from. Splash.checkHosting reads json_or_firebase: "json_file" loads
 * serverURL with ServerBaseAds, "firebase" reads the database with FireBaseAds.
 */
public class BaseURL {
    // The address of the ad-settings JSON file; point it at your own server.
    public static String serverURL = "https://example.com/ads.json";
    /**
     * "json_file" or "firebase"; SettingsTest sets "firebase" in this same static field.
     */
    public static String json_or_firebase = "json_file";
}
