// Stand-in for the Start.io SDK (an ad service, not served here): no network and no real ad.
// A load answers on the main thread with a loaded ad; showing it hides it at once.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            // Never calls onFailedToReceiveAd, which the SDK uses when no ad arrives.
            listener.onReceiveAd(this);
        });
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        Log.i("StartAppSDK", "interstitial shown and hidden");
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }
}
