package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner sizes: the two sizes AdHelper asks for, under the names its call gives
 * them (which two of the SDK's sizes they are is not known).
 */
public final class AdSize {
    public static final AdSize g = new AdSize();
    public static final AdSize h = new AdSize();

    private AdSize() {
    }
}
