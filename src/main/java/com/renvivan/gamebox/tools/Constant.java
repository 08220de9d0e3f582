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
     * Created once from the first Context passed to any accessor below and shared afterwards;
     * later Contexts are ignored.
     */
    private static PrefManager prefManager;

    /*=================================================Main=================================================*/
    public static void setString(Context context, String val, String key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        prefManager.setString(val, key);
    }

    public static String getString(Context context, String key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        return prefManager.getString(key);
    }


    /**
     * Same order: val names the preference, key is the int stored.
     */
    public static void setInt(Context context, String val, int key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        prefManager.setInt(val, key);
    }

    public static int getInt(Context context, String key) {
        if (prefManager == null) prefManager = new PrefManager(context);
        return prefManager.getInt(key);
    }
}
