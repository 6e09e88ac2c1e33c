package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad. With no ad network no ad ever loads, so the listener is never
 * told of one and there is nothing to show.
 */
public class InterstitialAd {
    private final Context mContext;
    private String mAdUnitId;
    private AdListener mListener;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, this requests no ad, so the listener is never called.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void show() {
    }
}
