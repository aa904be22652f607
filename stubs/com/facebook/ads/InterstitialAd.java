// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad. No ad ever loads, so show() never displays one. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /** No ad ever loads, so the listener is never called. */
    public void setAdListener(InterstitialAdListener listener) {
    }

    /** Fetches nothing and calls no callback. */
    public void loadAd() {
    }

    /** Returns whether an ad was shown: never, since none loads. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
