// Stand-in for the Start.io SDK (an ad service, not served here): no network and no real ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
