package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the crash-reporting SDK's static kit registry. It keeps the kit it is started with and sends
 * nothing anywhere.
 */
public final class Fabric {
    private static Crashlytics sKit;

    private Fabric() {
    }

    public static void with(Context context, Crashlytics kit) {
        // This only stores the kit, unlike Fabric, which starts it.
        sKit = kit;
    }
}
