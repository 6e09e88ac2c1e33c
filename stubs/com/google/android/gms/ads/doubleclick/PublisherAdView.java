package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the ads SDK's banner view. With no ad network no ad loads, so the view stays empty.
 */
public class PublisherAdView extends View {
    private AdSize[] mAdSizes;
    private String mAdUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        mAdSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
    }

    /** No ad is loaded, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unlike the SDK's banner view, this always measures zero by zero.
        setMeasuredDimension(0, 0);
    }
}
