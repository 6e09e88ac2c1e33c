package com.crashlytics.android.c;

/**
 * Stand-in for the crash-reporting SDK's core kit (not served by any registry).
 * It only holds whether reporting is disabled; nothing is ever reported.
 */
public class be {
    public final boolean disabled;

    be(boolean disabled) {
        this.disabled = disabled;
    }
}
