// Stand-in for the AppLovin MAX SDK (an ad service, not served here): no network and no real ad.
package com.applovin.mediation;

/**
 * No methods here, unlike the SDK's MaxError, which gives a code and a message.
 */
public interface MaxError {
}
