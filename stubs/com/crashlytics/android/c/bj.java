package com.crashlytics.android.c;

/**
 * Stand-in for the crash-reporting SDK's core kit builder: {@code a(boolean)} = disabled, {@code a()} = build.
 */
public class bj {
    private boolean mDisabled;

    public bj a(boolean disabled) {
        mDisabled = disabled;
        return this;
    }

    public be a() {
        return new be(mDisabled);
    }
}
