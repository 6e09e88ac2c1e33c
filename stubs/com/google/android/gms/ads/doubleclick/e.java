package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the ads SDK's banner ad request builder: {@code a()} = build. The request carries nothing, so the
 * built request is the builder itself.
 */
public class e {

    public e a() {
        return this;
    }
}
