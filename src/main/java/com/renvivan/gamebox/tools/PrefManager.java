/*
 * Wraps one private SharedPreferences file with typed getters and setters. All methods share the
 * editor created in the constructor. Most setters write synchronously with commit, while setCount
 * uses apply, which returns at once and writes to disk in the background.
 */
package com.renvivan.gamebox.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Save in shared prefrence
 */
public class PrefManager {
    private static final String PREF_NAME = "mySharedPreferences";

    private final SharedPreferences.Editor editor;
    private final SharedPreferences prf;

    public PrefManager(Context ctx) {
        prf = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prf.edit();
    }

    public void setBoolean(String name, Boolean val) {
        editor.putBoolean(name, val);
        editor.commit();
    }

    public void setInt(String name, int val) {
        editor.putInt(name, val);
        editor.commit();
    }

    public int getInt(String name) {
        int res = 0;
        if (prf.contains(name)) res = prf.getInt(name, 0);
        return res;
    }

    public boolean getBoolean(String name) {
        // Unlike the other getters, a missing key yields true rather than a zero-like value.
        return prf.getBoolean(name, true);
    }

    public void remove(String name) {
        if (prf.contains(name)) {
            editor.remove(name);
            editor.commit();
        }
    }

    public void setString(String name, String val) {
        editor.putString(name, val);
        editor.commit();
    }

    public String getString(String name) {
        // A missing key yields an empty string rather than null.
        String res = "";
        if (prf.contains(name)) {
            res = prf.getString(name, null);
        }
        return res;
    }

    public void setCount(String name, int value) {
        editor.putInt(name, value);
        // The new value is visible to getCount at once, before the disk write finishes.
        editor.apply();
    }

    public int getCount(String name) {
        int res = 0;
        if (prf.contains(name)) res = prf.getInt(name, 0);
        return res;
    }
}
