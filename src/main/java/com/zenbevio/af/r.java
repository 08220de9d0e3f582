package com.zenbevio.af;

import android.app.Activity;

import com.zenbevio.yt.z;

public class r {
    public static void r(Activity activity) {
        z.c(activity);
    }
}
