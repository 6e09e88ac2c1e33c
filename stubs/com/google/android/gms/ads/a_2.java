package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener: {@code a()} = onAdLoaded.
 */
public class a_2 {

    public void a() {
    }
}
