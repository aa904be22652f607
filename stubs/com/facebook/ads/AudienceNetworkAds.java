// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** Starts the SDK; the stand-in has nothing to start. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
