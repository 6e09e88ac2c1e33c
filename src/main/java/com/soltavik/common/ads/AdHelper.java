package com.soltavik.common.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soltavik.common.purchase.PremiumChecker;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.h;

public class AdHelper {
    /**
     * Does nothing for premium users. Otherwise loads an interstitial and shows it only once
     * loading completes, through InterstitialCallback.
     */
    public static void showInterstitial(BaseActivity activity) {
        if (!PremiumChecker.isPremium(activity)) {
            //create ad
            final h interstitial;
            // Built on the application context, so the ad object does not hold the activity
            // itself.
            interstitial = new h(activity.getApplicationContext());
            interstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");

            //create ad request
            e adRequest = new e();

            //prepare show ad
            if (!activity.isFinishing() && activity.isActivityVisible()) {
                // The notice appears only while the activity is visible and not finishing; the ad
                // itself still loads either way.
                Toast.makeText(activity, "Displaying fullscreen ads", Toast.LENGTH_SHORT).show();
            }

            //start loading ads
            interstitial.a(adRequest.a());

            //add callback
            interstitial.a(new InterstitialCallback(activity, interstitial));
        }
    }

    /**
     * A single place for the premium check used by the banner path.
     */
    public static boolean shouldHideAds(Context context) {
        return PremiumChecker.isPremium(context);
    }

    /**
     * show banner ad in the given layout, or hide the layout for premium users
     *
     * @return always false
     */
    public static boolean showBannerAd(Context context, final ViewGroup adsLayout) {
        // A null layout is skipped in both branches, so callers may pass a missing container.
        if (shouldHideAds(context)) {
            if (adsLayout != null) {
                adsLayout.setVisibility(View.GONE);
            }
        } else {
            if (adsLayout != null) {
                adsLayout.setVisibility(View.VISIBLE);
                PublisherAdView adView = new PublisherAdView(context);
                adView.setAdSizes(f.g, f.h);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                com.google.android.gms.ads.doubleclick.e adRequest = new com.google.android.gms.ads.doubleclick.e();

                adView.a(adRequest.a());
                // Old children are cleared first so repeated calls leave exactly one ad view in
                // the layout.
                adsLayout.removeAllViews();
                adsLayout.addView(adView);
            }
        }
        return false;
    }

    /**
     * The context is not used; only the layout visibility changes.
     */
    public static void hideBannerAd(Context context, final ViewGroup adsLayout) {
        if (adsLayout != null) {
            adsLayout.setVisibility(View.GONE);
        }
    }
}
