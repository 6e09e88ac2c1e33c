package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry class: {@code a(context)} = initialize. There is no ad network here, so it
 * only notes that the SDK was set up.
 */
public final class i {
    private static boolean sInitialized;

    private i() {
    }

    public static void a(Context context) {
        sInitialized = true;
    }
}
