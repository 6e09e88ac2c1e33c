/*
 * Lets the user browse themes page by page and apply one, then finishes with
 * SettingsActivity.RESULT_NEED_RESTART so a caller that checks that code can react. Pages from
 * index 4 on are premium: for non-premium users, onPageSelected shows a lock on the floating
 * button, and select sends such a click to the upgrade dialog instead of saving. The button's
 * click listener is replaced on every page change, so it acts on the last selected page.
 */
package com.soltavik.calc.casio.theme;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import app.adapter.SectionsPagerAdapter;
import app.activity.AbstractActivity;
import app.util2.ThemeHelper;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.settings.SettingsActivity;
import com.soltavik.common.ads.AdHelper;
import com.soltavik.common.purchase.PremiumChecker;
import com.google.android.gms.ads.MobileAds;

/**
 * Theme activity
 */
public class ThemeActivity extends AbstractActivity implements ViewPager.OnPageChangeListener {

    public static final int RESULT_CHANGED_THEME = 21312;
    private final Runnable mShowAds = new Runnable() {
        @Override
        public void run() {
            AdHelper.shouldHideAds(ThemeActivity.this);
        }
    };
    private final Handler mHandler = new Handler();
    String[] mThemeNames;
    private FloatingActionButton mFab;

    /**
     * Index 4 and above require premium. For example, index 5 without premium opens the upgrade
     * dialog and saves nothing, while index 2 is saved right away.
     */
    final void select(int index) {
        if (index >= 4) {
            if (PremiumChecker.isPremium(this)) {
                onSelectTheme(mThemeNames[index]);
            } else {
                onClickUpgrade();
            }
        } else {
            onSelectTheme(mThemeNames[index]);
        }
    }

    private void setupViewPager() {
        ViewPager mPager = (ViewPager) findViewById(R.id.viewpager);
        mPager.addOnPageChangeListener(this);
        mPager.setAdapter(
                new SectionsPagerAdapter(this, getSupportFragmentManager()));
        // Keeps up to three pages on each side of the current one alive, so their fragment views
        // are not destroyed when the user swipes away and back.
        mPager.setOffscreenPageLimit(3);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(mPager);
        // Opens on the theme that is currently saved.
        mPager.setCurrentItem(ThemeHelper.currentThemeIndex(this));
    }

    public void onClickUpgrade() {
        showDialogUpgrade();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PremiumChecker.isPremium(this)) {
            MobileAds.initialize(this);
        }
        mThemeNames = getResources().getStringArray(R.array.theme_names);
        setContentView(R.layout.activity_themes);
        mFab = (FloatingActionButton) findViewById(R.id.fab);
        // Until onPageSelected replaces this listener, the button applies the first theme name.
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectTheme(mThemeNames[0]);
            }
        });
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending run of mShowAds queued on mHandler, so it does not run after the
        // activity is destroyed.
        mHandler.removeCallbacks(mShowAds);
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The button hides while the user drags the pager and reappears once the pager is settling
        // or idle.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            mFab.hide();
        } else {
            mFab.show();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(final int position) {
        mFab.show();
        if (position >= 4 && !PremiumChecker.isPremium(this)) {
            mFab.setImageResource(R.drawable.ic_lock_white_24dp);
        } else {
            mFab.setImageResource(R.drawable.ic_check);
        }
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
    }

    public void onSelectTheme(String theme) {
        ThemeHelper.saveTheme(ThemeActivity.this, theme);

        Toast.makeText(this, getString(R.string.changed_theme_to) + theme,
                Toast.LENGTH_SHORT).show();

        setResult(SettingsActivity.RESULT_NEED_RESTART);
        finish();
    }
}
