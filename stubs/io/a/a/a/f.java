package io.a.a.a;

import android.content.Context;

import com.crashlytics.android.c.be;

/**
 * Stand-in for the crash-reporting SDK's static kit registry: {@code a(context, kit)} = with(context, kit).
 * It keeps the kit it is started with and sends nothing anywhere.
 */
public final class f {
    private static be sKit;

    private f() {
    }

    public static void a(Context context, be kit) {
        sKit = kit;
    }
}
