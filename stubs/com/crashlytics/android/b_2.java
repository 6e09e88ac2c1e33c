package com.crashlytics.android;

import com.crashlytics.android.c.be;

/**
 * Stand-in for the crash-reporting SDK's kit builder: {@code a(core)} = core, {@code a()} = build.
 * The kit is the core configuration itself; nothing is ever reported.
 */
public class b_2 {
    private be mCore;

    public b_2 a(be core) {
        mCore = core;
        return this;
    }

    public be a() {
        return mCore;
    }
}
