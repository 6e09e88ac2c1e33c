/*
 * Hosts the settings tabs in a ViewPager with a banner ad. It reports RESULT_NEED_RESTART to its
 * caller when the theme preference changes or when a child screen returns that code. EXTRA_PAGE
 * lets a caller open a given tab.
 */
package com.soltavik.calc.casio.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import app.activity.AbstractActivity;
import app.settings.tabs.SettingsPagerAdapter;
import com.soltavik.calc.casio.R;
import com.soltavik.common.ads.AdHelper;

/**
 * Settings screen
 */
public class SettingsActivity extends AbstractActivity {
    public static final int RESULT_NEED_RESTART = 31201;
    public static final String EXTRA_PAGE = "extra_page";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes on a child screen's restart request, so it reaches this screen's own caller; a
        // child left with back does not undo it.
        if (resultCode == RESULT_NEED_RESTART) setResult(resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        AdHelper.showBannerAd(this, (ViewGroup) findViewById(R.id.ad_view));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(SettingsPagerAdapter.newAdapter(this));
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        // EXTRA_PAGE holds a zero-based tab index. It is read only when present, so without it the
        // pager stays on its first tab.
        if (getIntent().hasExtra(EXTRA_PAGE)) {
            viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the theme key is handled here: the result is set first, the code is also stored on
        // the intent, and then restart() from the base class is called. Other keys go to the base
        // handler.
        if (key.equals(getString(R.string.key_theme))) {
            setResult(RESULT_NEED_RESTART);

            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, RESULT_NEED_RESTART);
            restart();
        } else {
            super.onSharedPreferenceChanged(sharedPreferences, key);
        }
    }
}
