// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

/** Why an ad failed; the stand-in never reports one. */
public class AdError {
}
