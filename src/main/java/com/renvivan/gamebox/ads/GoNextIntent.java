package com.renvivan.gamebox.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Static holder for an intent; it is null until something assigns it.
 */
public class GoNextIntent {
    public static Intent NextIntent;

    /**
     * Opens the parked intent from the given activity and clears it, so it opens once; a null
     * intent opens nothing.
     */
    public static void open(Activity activity) {
        Intent intent = NextIntent;
        NextIntent = null;
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

}
