/*
 * Runs the main menu. On creation it starts background music, shows a banner and keeps the play
 * button disabled behind a timed progress dialog; a worker thread re-enables the button once the
 * bar fills. Play stops the music and opens PlayGame, either directly when status is "off" or
 * through GoNextIntent.NextIntent and the interstitial. The sound toggle and the exit dialog both
 * replace the music player instead of restarting it, and imagesound records whether the user wants
 * music on. Back presses never leave directly: they stop the music and open an exit dialog whose
 * OK button ends the process.
 */
package com.renvivan.gamebox.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class DashboardUi extends AppCompatActivity {
    Activity activity;
    public MediaPlayer btnClick;
    ImageButton btn_exit_clos;
    ImageButton btn_exit_ok;
    /**
     * Created on the main thread in showProg. The worker thread sends empty messages to it so that
     * each progress increment runs on the main thread.
     */
    public Handler handle;
    public ProgressDialog progressDialog;
    /**
     * Background music player. After any stop it is released and replaced by a new instance, so
     * this field can point to different players over time.
     */
    public MediaPlayer mMediaPlayer;
    ImageView btn_sound;
    /**
     * True while the user wants music on. Only the sound button flips it, and the exit dialog
     * reads it to decide whether to bring the music back.
     */
    boolean imagesound = true;
    TextView btn_ply;
    TextView tv_btnEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dashboard_ui);
        activity = this;

        btn_ply = findViewById(R.id.btn_play);
        btn_sound = findViewById(R.id.bnt_sound);

        btnClick = MediaPlayer.create(activity, R.raw.btn_click);
        mMediaPlayer = MediaPlayer.create(activity, R.raw.music);

        // This first player is started without looping; only the players recreated later by the
        // sound toggle or the exit dialog are set to loop.
        mMediaPlayer.start();
        // Play stays disabled until the showProg worker reaches the maximum and re-enables the
        // button on the UI thread.
        btn_ply.setEnabled(false);
        _Controller.Show_BannerAd(this);

        btn_click();
        // showProg must run after btn_ply is assigned, because its completion step enables and
        // relabels that button.
        showProg();
    }

    public void btn_click() {

        findViewById(R.id.btn_play).setOnClickListener(view -> {
            btnClick.start();
            // Starting another activity does not stop this player, so the music is stopped here to
            // keep it from playing on under PlayGame.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (VarriabelsData.status.equals("off")) {
                safedk_DashboardUi_startActivity(this,
                        new Intent(activity, PlayGame.class));
            } else {
                GoNextIntent.NextIntent = new Intent(activity, PlayGame.class);
                _Controller.Show_statusInterstitialAd(activity);
            }
        });
        findViewById(R.id.btn_info).setOnClickListener(view -> {
            btnClick.start();
            showDialog_info();
        });

        findViewById(R.id.bnt_sound).setOnClickListener(view -> {
            btnClick.start();
            // A stopped MediaPlayer cannot start again without being prepared, so turning sound
            // back on releases the old player and creates a new one instead of restarting it.
            if (imagesound) {
                mMediaPlayer.stop();
                imagesound = false;
            } else {
                mMediaPlayer.release();
                mMediaPlayer = MediaPlayer.create(this, R.raw.music);
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
                imagesound = true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the controller to load interstitials each time the menu comes to the foreground,
        // including the first time, right after onCreate.
        _Controller.loadInterstitialAds(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btnClick.release();
        // Both players hold native resources, so whichever music player is current is released
        // along with the click sound.
        mMediaPlayer.release();
    }

    public void showProg() {
        // Each handled message adds 2. With a maximum of 40 the bar fills after 20 messages, about
        // 20 × 200 ms = 4 seconds.
        handle = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                progressDialog.incrementProgressBy(2);
            }
        };

        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(40);
        progressDialog.setTitle("Loading Data");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setIcon(getResources().getDrawable(R.mipmap.ic_launcher));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setCancelable(false);
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    // ProgressDialog clamps progress to its maximum, so the count cannot step past
                    // 40 and the equality check below is eventually met.
                    while (progressDialog.getProgress() <= progressDialog.getMax()) {
                        Thread.sleep(200L);
                        handle.sendMessage(handle.obtainMessage());
                        if (progressDialog.getProgress() == progressDialog.getMax()) {
                            // Views may only be touched on the main thread; the loop ends here.
                            runOnUiThread(() -> {
                                progressDialog.dismiss();
                                btn_ply.setEnabled(true);
                                btn_ply.setText("Continue");
                            });
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An interrupt during sleep lands here and ends the thread, leaving the dialog
                    // shown and play disabled.
                    e.printStackTrace();
                }
            }
        });
        background.start();
    }
public void dash_initCountDownTimer (int time){
        new CountDownTimer(time,500){

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

            }
        }.start();
}
    /**
     * Builds a new info dialog on each call and wires the share, more-apps, feedback and privacy
     * entries. Only the close button dismisses it, since the dialog cannot be cancelled.
     */
    public void showDialog_info() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_info);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        ImageView btn_close = dialog.findViewById(R.id.btn_close);

        final TextView tv_share_app = dialog.findViewById(R.id.tv_share_app);
        final TextView tv_privacy_app = dialog.findViewById(R.id.tv_privacy_app);
        final TextView tv_more_app = dialog.findViewById(R.id.tv_more_app);
        TextView tv_feedback = dialog.findViewById(R.id.tv_feedback);


        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                dialog.dismiss();
            }
        });


        tv_share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                ShareApp_Link();
            }
        });
        tv_more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                // The package name is appended to a market URI. If no app handles that scheme,
                // startActivity throws ActivityNotFoundException through the wrapper, and the
                // catch retries with the web store address for the same package.
                final String appPackageName = getPackageName();
                try {
                    safedk_DashboardUi_startActivity(DashboardUi.this,
                            new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    safedk_DashboardUi_startActivity(DashboardUi.this,
                            new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The type, subject and the address from R.string.feedback_email are set on the
                // send intent. createChooser lets the user pick an app, and because the chooser
                // intent is not null the wrapper starts it.
                sendIntent.setType("text/email");
                sendIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{getString(R.string.feedback_email)});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                safedk_DashboardUi_startActivity(DashboardUi.this,
                        Intent.createChooser(sendIntent, "Send Feedback:"));
            }
        });

        tv_privacy_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                safedk_DashboardUi_startActivity(DashboardUi.this,
                        new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy))));
                // Applies the face_in and face_out animations to the transition that startActivity
                // just began, so this call must directly follow it.
                overridePendingTransition(R.anim.face_in, R.anim.face_out);
            }
        });
        dialog.show();
    }

    public void ShareApp_Link() {
        String appPackageName = activity.getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The body is a fixed greeting followed by the store details address for this app's own
        // package, each on its own line.
        String shareBody = "Hey my friend check out this brawl" +
                "\n https://play.google.com/store/apps/details?id=" + appPackageName + " \n";
        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Uses the Activity-typed wrapper because activity is held as a plain Activity.
        safedk_Activity_startActivity(activity,
                Intent.createChooser(share, "Share via"));
    }

    /**
     * Opened from onBackPressed after the music has been stopped. The dialog cannot be cancelled,
     * so one of its two buttons has to be pressed.
     */
    public void showDialog_exit() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ImageButton btn_exit_clos = dialog.findViewById(R.id.btn_exit_clos);
        ImageButton btn_exit_ok = dialog.findViewById(R.id.btn_exit_ok);
        btn_exit_clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                dialog.dismiss();
                // onBackPressed stops the player before this dialog opens, so closing it with sound
                // on takes the else path and replaces it with a new looping player.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                } else if (imagesound) {
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(DashboardUi.this, R.raw.music);
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                }
            }
        });
        btn_exit_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.start();
                // The task is moved to the back before the process is killed, so the screen leaves
                // first.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press never finishes this screen by itself; leaving goes
        // only through the exit dialog.
        mMediaPlayer.stop();
        showDialog_exit();
    }

    /**
     * Re-initializes the ad SDK named by status, using the same switch the other screens run on a
     * back press. The "admob" case only logs, and values with no case do nothing.
     */
    public void inter (){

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
    public static void safedk_Activity_startActivity(Activity target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given
    public static void safedk_DashboardUi_startActivity(DashboardUi target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/DashboardUi;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped silently. Exceptions from startActivity, such as
        // ActivityNotFoundException, still reach the caller, which the more-apps handler depends
        // on.
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
