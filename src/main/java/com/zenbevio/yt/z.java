/*
 * Offers a static method taking a Context whose body does nothing.
 */
package com.zenbevio.yt;

import android.content.Context;

public class z {
    public static void c(Context context) {
    }
}
