package com.renvivan.gamebox.ads;

/**
 * Shared ad settings, filled in by ServerBaseAds or FireBaseAds from their response callbacks.
 * Until then, or when that load fails, status is "off" and the others are null.
 */
public class VarriabelsData {

    /*-------MyValues-------*/
    public static String status = "off";
    public static String admob_application_id;
    public static String admob_interstitial;
    public static String admob_banner_1;
    public static String admob_banner_2;
    public static String admob_Native;

    public static String _test_mode_;
    public static String _unityGameID_;

    public static String applovin_interId;
    public static String applovin_bannerId_1;
    public static String applovin_bannerId_2;
    public static String maxNative_id;

    public static String startApp_ID;

    public static String gameUrl_;


}
