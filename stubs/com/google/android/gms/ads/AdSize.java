// Stand-in for the ads SDK's ad size (the SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** In dp. */
    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width in dp at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
