package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import app.settings.AppPreferences;
import app.util2.LocaleHelper;
import app.util2.ThemeHelper;

import com.soltavik.common.base.BaseActivity;
import com.soltavik.common.purchase.PremiumChecker;

public abstract class AbstractActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final static String TAG = "AbstractActivity";
    private AppPreferences mSetting;

    private void checkDecompile() {
        if (!this.getPackageName().equals("com.example.calc.casio")) {
            throw new RuntimeException("This app has been decompiled!");
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetting = AppPreferences.create(this);
        // the ads library is only set up without premium
        if (!PremiumChecker.isPremium(this)) {
            com.google.android.gms.ads.i.a(this);
        }

        checkDecompile();

        ThemeHelper.applyTheme(this);

        updateSetting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals(getString(2131362075))) {
            updateSetting();
        } else if (key.equals(getString(2131362070))) {
            restart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * restart or reset an activity
     */
    protected void restart() {
        Intent intent = new Intent(this, getClass());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    protected void updateSetting() {
        Window window = getWindow();
        if (!mSetting.isHistoryEnabled()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mSetting.isSoundOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
