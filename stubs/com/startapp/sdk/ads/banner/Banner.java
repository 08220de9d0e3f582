// Stand-in for the Start.io SDK (an ad service, not served here): no network and no real ad.
// The banner is a plain empty view.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {
    public Banner(Activity activity) {
        super(activity);
    }
}
