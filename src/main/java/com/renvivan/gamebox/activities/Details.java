/*
 * Shows the game details screen, which leads to Age. On creation it stores VarriabelsData.gameUrl_
 * under Constant.game_online and shows a banner. It also keeps the enter button disabled behind a
 * progress dialog that a worker thread advances through a main-thread Handler. Enter goes to Age
 * directly when status is "off", and otherwise through GoNextIntent.NextIntent and the
 * interstitial. Like and dislike show a thank-you toast when status is "off", and otherwise only
 * trigger an interstitial.
 */
package com.renvivan.gamebox.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.GoNextIntent;
import com.renvivan.gamebox.ads.VarriabelsData;
import com.renvivan.gamebox.ads._Controller;
import com.renvivan.gamebox.ads.max.Applovin_Initalization;
import com.renvivan.gamebox.ads.startapp.StartAppADS;
import com.renvivan.gamebox.ads.unity.Initial_UinytAds;
import com.renvivan.gamebox.tools.Constant;
import com.safedk.android.utils.Logger;

public class Details extends AppCompatActivity {
    Activity activity;
    public MediaPlayer btnClick;
    public Handler handle;
    public ProgressDialog progressDialog;
    public int progress;
    public MediaPlayer mMediaPlayer;
    TextView btn_enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);

        activity = this;

        // The current game address is stored under the Constant.game_online key each time this
        // screen is created.
        Constant.setString(this, Constant.game_online, VarriabelsData.gameUrl_);

        btn_enter = findViewById(R.id.btn_enter);
        btnClick = MediaPlayer.create(Details.this, R.raw.btn_click);
        // Disabled until the showProg worker finishes; at that point the button is enabled and its
        // text changes to Continue.
        btn_enter.setEnabled(false);
        _Controller.Show_BannerAd(activity);
        btn_click();
        showProg();
    }

    public void btn_click() {
        findViewById(R.id.btn_enter).setOnClickListener(view -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                safedk_Details_startActivity(this, new Intent(activity, Age.class));
            } else {
                // Recorded in the static field rather than started here, so the interstitial
                // controller is called with Age as the next screen.
                GoNextIntent.NextIntent = new Intent(activity, Age.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
        findViewById(R.id.btn_dlike).setOnClickListener(view -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                Toast.makeText(activity, "Thank you, your review has been successfully added", Toast.LENGTH_SHORT).show();
            } else {

                // No NextIntent is set on the like or dislike paths, so any destination stored
                // earlier is left in place.
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
        findViewById(R.id.btn_like).setOnClickListener(view -> {
            btnClick.start();
            if (VarriabelsData.status.equals("off")) {
                Toast.makeText(activity, "Thank you, your review has been successfully added", Toast.LENGTH_SHORT).show();
            } else {
                _Controller.Show_statusInterstitialAd(activity);
            }
        });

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

    public void showProg() {
        // One increment per message against a maximum of 60 means 60 messages about 200 ms apart,
        // so roughly 12 seconds pass before enter is enabled.
        handle = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                progressDialog.incrementProgressBy(1);
            }
        };

        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(60);
        progressDialog.setTitle("Loading Data");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setIcon(getResources().getDrawable(R.mipmap.ic_launcher));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setCancelable(false);
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {

                    // Progress is clamped to the maximum of 60 and never passes it, so the
                    // equality check below eventually ends the loop.
                    while (progressDialog.getProgress() <= progressDialog.getMax()) {
                        Thread.sleep(200L);
                        handle.sendMessage(handle.obtainMessage());
                        if (progressDialog.getProgress() == progressDialog.getMax()) {
                            // Views may only be touched on the main thread; the loop ends here.
                            runOnUiThread(() -> {
                                progressDialog.dismiss();
                                btn_enter.setEnabled(true);
                                btn_enter.setText("Continue");
                            });
                            break;
                        }
                    }

                } catch (Exception e) {
                    // An interrupt during sleep ends the thread here, leaving the dialog shown and
                    // enter disabled.
                    e.printStackTrace();
                }
            }
        });
        background.start();
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Runs after the default back handling has begun finishing the screen. A status that
        // matches no case does nothing.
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
    public static void safedk_Details_startActivity(Details target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/Details;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored; any other intent goes straight to startActivity.
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
