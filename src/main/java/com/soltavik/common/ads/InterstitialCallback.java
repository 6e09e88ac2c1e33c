/*
 * Shows a loaded interstitial only if, when loading finishes, the activity is still visible, is
 * not finishing, and the user is not premium.
 */
package com.soltavik.common.ads;

import com.soltavik.common.purchase.PremiumChecker;
import com.google.android.gms.ads.InterstitialAd;

final class InterstitialCallback extends com.google.android.gms.ads.AdListener {
    final BaseActivity activity;
    final InterstitialAd interstitial;

    InterstitialCallback(BaseActivity activity, InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (!activity.isFinishing() && activity.isActivityVisible()) {
            // Premium status is checked again at load time, so a user who turned premium after the
            // request was made is not shown the ad.
            if (!PremiumChecker.isPremium(activity)) {
                interstitial.show();
            }
        }
    }
}
