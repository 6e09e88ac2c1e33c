package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request builder: {@code a()} = build. The request carries nothing, so the built
 * request is the builder itself.
 */
public class e {

    public e a() {
        return this;
    }
}
