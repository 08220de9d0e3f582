/*
 * Shows the gender choice screen. The female and male buttons both open DashboardUi, and nothing
 * in this class records which one was chosen. Navigation is direct when status is "off", and
 * otherwise goes through GoNextIntent.NextIntent and the interstitial. The click sound is created
 * in onCreate, shared by both listeners and released in onDestroy. A back press finishes the
 * screen and then re-initializes the ad SDK named by status.
 */
package com.renvivan.gamebox.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.ads._Controller;
import com.renvivan.gamebox.ads.max.Applovin_Initalization;
import com.renvivan.gamebox.ads.startapp.StartAppADS;
import com.renvivan.gamebox.ads.unity.Initial_UinytAds;
import com.safedk.android.utils.Logger;

public class Gender extends AppCompatActivity {
    Activity activity;
    public MediaPlayer btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gender);

        activity = this;
        btnClick = MediaPlayer.create(Gender.this, R.raw.btn_click);
        _Controller.Show_BannerAd(activity);
        btn_click();
    }

    public void btn_click() {

        // This handler is identical to the male handler below, so changing one without the other
        // makes the two buttons behave differently.
        findViewById(R.id.btn_female).setOnClickListener(view -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                safedk_Gender_startActivity(this,
                        new Intent(activity, DashboardUi.class));
            } else {
                GoNextIntent.NextIntent = new Intent(activity, DashboardUi.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
        findViewById(R.id.btn_male).setOnClickListener(view -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                safedk_Gender_startActivity(this,
                        new Intent(activity, DashboardUi.class));
            } else {
                // Stored in the static field instead of being started, so the move to DashboardUi
                // is handed to the interstitial controller.
                GoNextIntent.NextIntent = new Intent(activity, DashboardUi.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate.
        _Controller.loadInterstitialAds(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btnClick.release();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling. Status values with no case, such as "off", do
        // nothing here.
        switch (VarriabelsData.status) {
            case "max":
                Applovin_Initalization.Init(activity);
                break;
            case "unity":
                Initial_UinytAds.init_UinytAds(activity);
                break;
            case "admob":
                Log.e("xdxd_", "" + VarriabelsData.status);
                break;
            case "startapp":
                StartAppADS.initialStartApp(activity);
                break;
        }
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given
    public static void safedk_Gender_startActivity(Gender target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/Gender;->startActivity(Landroid/content/Intent;)V");
        // Null intents are ignored rather than passed to startActivity.
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
