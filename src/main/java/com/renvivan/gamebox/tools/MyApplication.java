/*
 * Prepares the application process by installing MultiDex before onCreate. In onCreate it calls
 * the SafeDK bridge hook before the base onCreate. Afterwards it overwrites the AdMob application
 * ID in the package meta-data with the VarriabelsData value, logging the entry before and after.
 */
package com.renvivan.gamebox.tools;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.renvivan.gamebox.ads.VarriabelsData;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * AdMob ads on app class
 */

public class MyApplication extends Application {
    private static final String TAG = "ContentValues";

    public void app_id() {
        try {
            // Without GET_META_DATA the returned metaData bundle is null.
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            Log.d(TAG, "Name Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            // app.metaData is the same object as bundle, so the second log shows the new value.
            app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", VarriabelsData.admob_application_id);
            Log.d(TAG, "ReNamed Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is ready before code in the extra
        // dex files loads.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/renvivan/gamebox/tools/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        app_id();
    }

}
