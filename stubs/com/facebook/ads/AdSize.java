// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

/** A banner size, its height in dp. */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    private final int height;

    AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
