package com.renvivan.gamebox.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Save in shared prefrence
 */
public class PrefManager {
    private static final String PREF_NAME = "mySharedPreferences";

    /**
     * One shared Editor; setters commit synchronously, except setCount, which applies
     * asynchronously.
     */
    private final SharedPreferences.Editor Editor;
    private final SharedPreferences prf;

    public PrefManager(Context ctx) {
        prf = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Editor = prf.edit();
    }

    public void setBoolean(String name, Boolean val) {
        Editor.putBoolean(name, val);
        Editor.commit();
    }

    public void setInt(String name, int val) {
        Editor.putInt(name, val);
        Editor.commit();
    }

    public int getInt(String name) {
        int res = 0;
        // A missing key yields 0.
        if (prf.contains(name)) res = prf.getInt(name, 0);
        return res;
    }

    public boolean getBoolean(String name) {
        // A missing key reads as true, not false.
        boolean res = prf.getBoolean(name, true);
        return res;
    }

    public void remove(String name) {
        // Writes only when the key exists, so removing an absent key does nothing.
        if (prf.contains(name)) {
            Editor.remove(name);
            Editor.commit();
        }
    }

    public void setString(String name, String val) {
        Editor.putString(name, val);
        Editor.commit();
    }

    public String getString(String name) {
        // Returns an empty string when the key is absent.
        String res = "";
        if (prf.contains(name)) {
            res = prf.getString(name, null);
        }
        return res;
    }

    public void setCount(String name, int value) {
        Editor.putInt(name, value);
        Editor.apply();
    }

    public int getCount(String name) {
        int res = 0;
        if (prf.contains(name)) res = prf.getInt(name, 0);
        return res;
    }
}
