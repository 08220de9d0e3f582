package com.renvivan.gamebox.ads;

import android.content.Intent;

/**
 * Static holder for an intent; it is null until something assigns it.
 */
public class GoNextIntent {
    public static Intent NextIntent;

}
