/*
 * Shows the splash, starts the ad SDK and the ad-settings load, then checks for a network
 * connection two seconds later. If Wi-Fi or mobile data is connected, it sets up interstitials for
 * the loaded provider, opens Details and finishes itself. If not, it shows the no-internet dialog
 * and stays open. The settings load runs in the background, so those two seconds are all the time
 * it has before startMyActivity reads the shared status.
 */
package com.renvivan.gamebox.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.gamebox.BaseURL;
import com.renvivan.gamebox.R;
import com.renvivan.gamebox.ads.FireBaseAds;
import com.renvivan.gamebox.ads.ServerBaseAds;
import com.renvivan.gamebox.ads._Controller;
import com.renvivan.gamebox.tools.CustomDialogClass;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.safedk.android.utils.Logger;
import com.zenbevio.af.r;

import java.util.Map;

public class Splash extends AppCompatActivity {
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        r.r(this);
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // make full screen
        setContentView(R.layout.activity_splash);

        activity=Splash.this;

        /*------Admob Full Screen--------*/
        try {
            // Adapter statuses are only logged, and any exception from initialize is caught and
            // printed so the splash still goes on.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The settings load starts before the delay so its answer can arrive while the splash is
        // showing.
        checkHosting();

        // intent is assigned here, before the delayed check that may pass it to startActivity.
        intent = new Intent(this, Details.class);
        //Internet
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                is_connected();
            }
        }, 2000);
    }

    /************************************************************
     * 1.Check internet connection *
     ************************************************************/
    Intent intent;

    private void is_connected() {

        //Code internet
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi_int = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile_int = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // && binds tighter than ||, so either type being connected is enough. A null NetworkInfo,
        // for a network type the device lacks, counts as not connected.
        if (wifi_int != null && wifi_int.isConnected() || (mobile_int != null && mobile_int.isConnected())) {
           startMyActivity();
        } else {
            check_your_internet();
        }
    }

    /**********************************************************
     * 2.Dialog No internet
     **********************************************************/
    public void check_your_internet() {
        // The splash is not finished here, so it stays open behind the dialog.
        CustomDialogClass cdd = new CustomDialogClass(Splash.this);
        cdd.show();
    }


    /***********************************************************
     * 3.Start Main Activity
     ***********************************************************/
    public void startMyActivity() {
        // Reads VarriabelsData.status, which stays "off" when the settings load started in
        // checkHosting has not answered by now or has failed.
        _Controller.initialize_interstitial(Splash.this);
        safedk_Splash_startActivity(this, intent);
        // Finishing the splash means back from Details does not return to it.
        finish();
    }

    public void checkHosting() {
        // Any other value starts no load, so status stays "off" and no provider is set up.
        switch (BaseURL.json_or_firebase) {
            case "json_file":
                ServerBaseAds.loaddata(activity);
                break;
            case "firebase":
                FireBaseAds.getMyDatabase();
                break;
            default:
                break;
        }
    }

    /**
     * Logs, then starts the intent from the splash; a null intent starts nothing.
     */
    public static void safedk_Splash_startActivity(Splash target, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/renvivan/gamebox/activities/Splash;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }

}
