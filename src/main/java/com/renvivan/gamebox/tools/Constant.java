/*
 * Holds a game URL key and static helpers that read and write string and int preferences through
 * one PrefManager shared by all callers. Each helper creates that PrefManager from its context on
 * first use and reuses it afterwards, so later context arguments are ignored.
 */
package com.renvivan.gamebox.tools;

import android.app.Activity;
import android.content.Context;

/**
 * Global Constant for manage all variabels
 */

public class Constant {
    private static Activity activity;

    public Constant(Activity mActivity) {
        activity = mActivity;
    }

    /*=================================================Game Class=================================================*/

    public static final String game_online = "url_game";

    /**
     * Stays null until the first helper call, then is shared by all four helpers.
     */
    private static PrefManager prefManager;

    /*=================================================Main=================================================*/
    public static void setString(Context context, String key, String val) {
        if (prefManager == null) prefManager = new PrefManager(context);
        prefManager.setString(key, val);
    }

    /**
     * Returns an empty string when the key was never stored, as PrefManager.getString does.
     */
    public static String getString(Context context, String key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        return prefManager.getString(key);
    }


    public static void setInt(Context context, String key, int val) {
        if (prefManager == null) prefManager = new PrefManager(context);
        prefManager.setInt(key, val);
    }

    public static int getInt(Context context, String key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        return prefManager.getInt(key);
    }
}
