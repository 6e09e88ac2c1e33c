/*
 * Shared base for the app's screens that sets up locale, theme, ads and window flags, and keeps
 * them in line with the user's preferences. attachBaseContext wraps the context before anything
 * else runs. onCreate then loads AppPreferences, starts Mobile Ads only when the user is not
 * premium, applies the theme and sets the window flags. Between onStart and onStop it listens to
 * the default shared preferences and either re-applies the window flags or recreates the screen.
 * It also handles the up arrow, sets up the toolbar and runs the premium upgrade flow.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.settings.AppPreferences;
import app.upgrade.UpgradeFragment;
import app.util2.LocaleHelper;
import app.util2.ThemeHelper;
import billing.StoreBilling;

import com.soltavik.calc.casio.R;
import com.soltavik.common.ads.BaseActivity;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.purchase.UpgradeHandler;

public abstract class AbstractActivity extends BaseActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, UpgradeHandler {
    private final static String TAG = "AbstractActivity";
    /**
     * Assigned in onCreate; updateSetting reads it, so it must not run earlier, and preference
     * callbacks only arrive after onStart, which follows onCreate.
     */
    private AppPreferences mSetting;
    protected Toolbar mToolbar;

    private void checkDecompile() {
        if (!this.getPackageName().equals("com.example.calc.casio")) {
            throw new RuntimeException("This app has been decompiled!");
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup of the activity goes through the context handed to super here, so
        // the wrapped one is the one used from the start.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetting = AppPreferences.create(this);
        // the ads library is only set up without premium
        if (!PremiumChecker.isPremium(this)) {
            com.google.android.gms.ads.MobileAds.initialize(this);
        }

        checkDecompile();

        ThemeHelper.applyTheme(this);

        // Applies the window flags once at creation; later changes arrive through
        // onSharedPreferenceChanged.
        updateSetting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow enabled by setupToolbar; finishing closes this screen, and returning
            // true marks the event handled.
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
        // Both keys are string resources looked up by id: the first only re-applies window flags
        // on the live window, and the second needs a fresh instance, so the screen is restarted.
        if (key.equals(getString(2131362075))) {
            updateSetting();
        } else if (key.equals(getString(2131362070))) {
            restart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered while started and removed in onStop, so changes made while the screen is
        // stopped are not delivered to it.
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
        // getExtras returns null when the intent has none, so they are copied only when present,
        // letting the new instance get the same input.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        finish();
        // Runs right after finish so the close and reopen show no animation and the restart looks
        // like an in-place redraw.
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    protected void updateSetting() {
        Window window = getWindow();
        if (!mSetting.isStatusBarShown()) {
            // The window keeps flags from earlier calls, so each setting is either set or cleared
            // explicitly rather than only set.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mSetting.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sets the layout's toolbar as the action bar, with the up arrow that closes the screen.
     */
    protected void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Cannot be null here, since the toolbar was just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Offers the upgrade to premium.
     */
    public void showDialogUpgrade() {
        UpgradeFragment.newInstance().show(getSupportFragmentManager(), "PremiumDialog");
    }

    /**
     * Called with the premium state; screens that show premium-dependent views override it.
     */
    public void updateUi(boolean isPremium) {
    }

    /**
     * The upgrade button of the upgrade dialog: asks the store to sell premium.
     */
    @Override
    public void clickUpgrade() {
        // A false result from the store shows a toast; either way the UI is refreshed with the
        // premium state read afterwards.
        if (!StoreBilling.purchase(this)) {
            Toast.makeText(this, R.string.upgrade_not_purchased, Toast.LENGTH_SHORT).show();
        }
        updateUi(PremiumChecker.isPremium(this));
    }
}
