/*
 * Decides on each call whether ads appear, with PremiumChecker.isPremium as the only switch.
 * showInterstitial builds a fresh interstitial, starts loading it and hands it to
 * InterstitialCallback, which shows it once loaded; showBannerAd either fills the given layout
 * with a newly loaded banner view or hides that layout. No state is kept between calls, so every
 * call creates new ad objects.
 */
package com.soltavik.common.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soltavik.common.purchase.PremiumChecker;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {
    public static void showInterstitial(BaseActivity activity) {
        if (!PremiumChecker.isPremium(activity)) {
            //create ad
            final InterstitialAd interstitial;
            // Built with the application context, while the activity itself goes to the callback
            // that later decides whether to show the ad.
            interstitial = new InterstitialAd(activity.getApplicationContext());
            interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

            //create ad request
            AdRequest.Builder adRequest = new AdRequest.Builder();

            //prepare show ad
            if (!activity.isFinishing() && activity.isActivityVisible()) {
                // Shown as soon as loading begins, before any ad has arrived, and only while the
                // activity is visible and not finishing.
                Toast.makeText(activity, "Displaying fullscreen ads", Toast.LENGTH_SHORT).show();
            }

            //start loading ads
            interstitial.loadAd(adRequest.build());

            //add callback
            interstitial.setAdListener(new InterstitialCallback(activity, interstitial));
        }
    }

    public static boolean shouldHideAds(Context context) {
        return PremiumChecker.isPremium(context);
    }

    /**
     * show banner ad in the given layout, or hide the layout for premium users
     *
     * @return always false
     */
    public static boolean showBannerAd(Context context, final ViewGroup adsLayout) {
        if (shouldHideAds(context)) {
            if (adsLayout != null) {
                adsLayout.setVisibility(View.GONE);
            }
        } else {
            if (adsLayout != null) {
                adsLayout.setVisibility(View.VISIBLE);
                PublisherAdView adView = new PublisherAdView(context);
                adView.setAdSizes(AdSize.g, AdSize.h);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                PublisherAdRequest.Builder adRequest = new PublisherAdRequest.Builder();

                adView.loadAd(adRequest.build());
                // Clearing the layout first means repeated calls leave exactly one banner view in
                // it rather than stacking several.
                adsLayout.removeAllViews();
                adsLayout.addView(adView);
            }
        }
        return false;
    }

    /**
     * Hides the layout whatever the premium state; the context is not read, and a null layout is
     * ignored.
     */
    public static void hideBannerAd(Context context, final ViewGroup adsLayout) {
        if (adsLayout != null) {
            adsLayout.setVisibility(View.GONE);
        }
    }
}
