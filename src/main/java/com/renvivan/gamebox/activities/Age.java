/*
 * Shows the age-selection screen, which leads on to Gender, and plays a click sound on each button
 * press. The age_p button moves on to Gender. It goes directly when VarriabelsData.status is
 * "off"; otherwise it records the Gender intent in the static GoNextIntent.NextIntent and calls
 * _Controller.Show_statusInterstitialAd. The age_m button opens a non-cancelable dialog instead.
 * The click player is created in onCreate, shared by all three listeners and released in
 * onDestroy. A back press finishes the screen and then re-initializes the ad SDK named by status.
 */
package com.renvivan.gamebox.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.ads._Controller;
import com.renvivan.gamebox.ads.max.Applovin_Initalization;
import com.renvivan.gamebox.ads.startapp.StartAppADS;
import com.renvivan.gamebox.ads.unity.Initial_UinytAds;
import com.safedk.android.utils.Logger;

public class Age extends AppCompatActivity {
    Activity activity;
    /**
     * Shared click sound, created once in onCreate and reused by every listener instead of being
     * created per tap.
     */
    public MediaPlayer btnClick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_age);
        activity = this;
        btnClick = MediaPlayer.create(Age.this, R.raw.btn_click);
        _Controller.Show_BannerAd(activity);
        // The listeners look up views with findViewById, so this must run after setContentView, or
        // the lookups return null.
        btn_click();
    }

    public void btn_click() {
        findViewById(R.id.age_m).setOnClickListener(view -> {
            btnClick.start();
            showDialog();
        });

        findViewById(R.id.age_p).setOnClickListener(view -> {
            btnClick.start();
            // Only the exact string "off" skips ads; any other status value takes the interstitial
            // path.
            if (VarriabelsData.status.equals("off")) {
                safedk_Age_startActivity(this, new Intent(activity, Gender.class));
            } else {
                // The destination is stored in a static field rather than started here, so the
                // interstitial controller is called with the next screen already recorded.
                GoNextIntent.NextIntent = new Intent(activity, Gender.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close this dialog, so btn_dism is its only way out.
        dialog.setCancelable(false);

        TextView btn_dism = dialog.findViewById(R.id.btn_dism);
        btn_dism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClick.start();
                if (VarriabelsData.status.equals("off")) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // Unlike age_p, this path does not set GoNextIntent.NextIntent, so whatever
                    // intent an earlier screen stored there stays in place.
                    _Controller.Show_statusInterstitialAd(activity);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Runs after the default back handling. A status that matches no case, such as "off", does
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
    public static void safedk_Age_startActivity(Age target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/Age;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
