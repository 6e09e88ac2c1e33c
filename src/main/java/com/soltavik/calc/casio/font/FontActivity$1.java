package com.soltavik.calc.casio.font;

import com.soltavik.common.ads.AdHelper;

/**
 * Runs the ad check for the font activity when FontActivity posts it.
 */
class FontActivity$1 implements Runnable {
    final FontActivity activity;

    FontActivity$1(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdHelper.shouldHideAds(activity);
    }
}
