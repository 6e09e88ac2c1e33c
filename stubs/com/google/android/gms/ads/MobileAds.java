package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry class. There is no ad network here, so initialize only notes that the SDK
 * was set up.
 */
public final class MobileAds {
    private static boolean sInitialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        sInitialized = true;
    }
}
