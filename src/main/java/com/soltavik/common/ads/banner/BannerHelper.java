package com.soltavik.common.ads.banner;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.soltavik.common.ads.AdHelper;
import com.soltavik.common.views.viewpager.AutoScrollViewPager;

/**
 * Fills a banner pager with banner ads, one a page; premium users get none (AdHelper).
 */
public class BannerHelper {
    /**
     * The pager always has this many pages, each with its own banner.
     */
    private static final int PAGES = 3;

    public static void setup(AutoScrollViewPager viewPager, FragmentManager fm, Context context) {
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only for a position whose fragment the manager
                // doesn't already hold, so a restored page is reused.
                return new BannerFragment();
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
        // Started after the adapter is set, so the first turn already has pages to move through.
        viewPager.startAutoScroll();
    }

    /**
     * One page of the banner: a layout that AdHelper fills with a banner ad, or hides for premium users.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(getContext());
            AdHelper.showBannerAd(getContext(), layout);
            return layout;
        }
    }
}
