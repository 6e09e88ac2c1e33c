package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner sizes: the two sizes AdHelper asks for.
 */
public final class f {
    public static final f g = new f();
    public static final f h = new f();

    private f() {
    }
}
