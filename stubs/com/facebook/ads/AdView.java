// Stand-in for the ad network's SDK, which no registry serves: it fetches nothing and no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A banner: an empty view of the size's height, as wide as its container. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /** Fetches nothing: the banner stays empty. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
