// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

/** What the ad callbacks are told about: a banner or an interstitial. */
public interface Ad {
}
