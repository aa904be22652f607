// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

/** Marks a device's ad requests as tests; the stand-in makes no requests. */
public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
