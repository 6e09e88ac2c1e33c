package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad: {@code a(String)} = setAdUnitId, {@code a(e)} = loadAd,
 * {@code a(a_2)} = setAdListener, {@code a()} = show. With no ad network no ad ever loads, so the listener is
 * never told of one and there is nothing to show.
 */
public class h {
    private final Context mContext;
    private String mAdUnitId;
    private a_2 mListener;

    public h(Context context) {
        mContext = context;
    }

    public void a(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void a(e request) {
    }

    public void a(a_2 listener) {
        mListener = listener;
    }

    public void a() {
    }
}
