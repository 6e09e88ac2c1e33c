/*
 * Lets the user pick a calculator font from a list supplied by FontAdapter, saves the choice in
 * AppPreferences and confirms it with a Snackbar. Each pick sets the activity result to
 * SettingsActivity.RESULT_NEED_RESTART for the caller. The screen also shows a banner ad and, when
 * destroyed, clears any pending ad check from its handler.
 */
package com.soltavik.calc.casio.font;

import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.adapter.FontAdapter;
import app.adapter.FontSelectionListener;
import app.activity.AbstractActivity;
import app.settings.AppPreferences;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.settings.SettingsActivity;
import com.soltavik.common.ads.AdHelper;

public class FontActivity extends AbstractActivity implements FontSelectionListener {
    public static final int RESULT_CHANGED_FONT = 12321;
    private static final String KEY_EXTRACTED = "extracted";
    /**
     * mShowAds is posted through this main-thread handler. onDestroy removes it so that a pending
     * run cannot reach a destroyed activity.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mShowAds = new AdCheck(this);
    private ViewGroup mContainer;
    private AppPreferences mSetting;

    private boolean isExtractedFonts() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_EXTRACTED, false);
    }

    private void loadData() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setFontListener(this);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        setupToolbar();
        setTitle(R.string.title_fonts);
        mContainer = (ViewGroup) findViewById(R.id.container);
        mSetting = AppPreferences.create(this);
        loadData();
        ViewGroup container = (ViewGroup) findViewById(R.id.admob_banner);
        AdHelper.showBannerAd(this, container);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mShowAds);
        super.onDestroy();
    }

    @Override
    public void onUpgradeClick() {
        // Defers to the base class's upgrade dialog.
        super.showDialogUpgrade();
    }

    @Override
    public void onFontClick(String fontName) {
        // The result is set on every click, and the caller receives it when this activity
        // finishes.
        setResult(SettingsActivity.RESULT_NEED_RESTART);
        mSetting.setFontName(fontName);
        // The message is the localized string with the font name appended directly, with no
        // separator added here.
        Snackbar.make(mContainer, getString(R.string.message_set_font_succefull
        ) + fontName, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Holds the activity so the ad check can run against it whenever the runnable is executed.
     */
    static class AdCheck implements Runnable {
        final FontActivity activity;

        AdCheck(FontActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AdHelper.shouldHideAds(activity);
        }
    }
}
