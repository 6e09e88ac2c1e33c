/*
 * Hosts a calculator screen built from two swappable fragments: a keyboard in keyboard_container
 * and a display in display_container, joined by the presenter held in mCalculatorPresenter.
 * onCreate creates preferences and the keyboard manager, then installs the keyboard with
 * initKeyboard. It then selects a display through changeDisplay(DisplayType, ...), which
 * dispatches to a per-mode helper; each helper reuses a tagged fragment or creates one, builds the
 * matching presenter and swaps the display in. The navigation drawer routes menu picks to other
 * activities, dialogs, analytics events and keyboard switching. A keyboard change, or a child
 * result of RESULT_NEED_RESTART, relaunches the activity with ads suppressed. The current
 * DisplayType and an int parameter are saved across recreation and fed back into changeDisplay.
 */
package com.soltavik.calc.casio.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ShareCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.AbstractActivity;
import app.calculator.presenter.CalculatorPresenter;
import app.calculator.presenter.CalculatorPresenterContract;
import casio.data.DatabasePresenter;
import app.ui.history.HistoryEntry;
import app.history.adapter.OnHistoryClickListener;
import app.ui.AboutFragment;
import app.calc.display.ResultDisplayFragment;
import app.calc.display.ComplexDisplayFragment;
import app.calc.display.ComputeDisplayFragment;
import app.calc.display.DisplayType;
import app.fullkeyboard.FullKeyboardFragment;
import app.fullkeyboard.KeyboardManager;
import app.fullkeyboard.KeyboardLayout;
import app.fullkeyboard.SimpleKeyboardFragment;
import app.calc.task.StartupTask;
import app.calc.science.SciencePresenter;
import app.calc.science.matrixedit.MatrixFragment;
import app.upgrade.UpgradeFragment;
import app.settings.AppPreferences;
import solve.SolvePresenter;
import app.ui.hint.HintDisplayFragment;
import app.ui.expression.CubicDisplayFragment;
import app.ui.expression.QuadraticDisplayFragment;
import app.ui.system.SolveFourVarsDisplayFragment;
import app.ui.system.ThreeSolleRiaFragment;
import app.ui.system.TwoSolleRiaFragment;
import app.table.TablePresenter;
import app.table.view.TableFragment;
import app.science.ScienceCalculatorPage;
import app.science.matrix.VectorDisplayFragment;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.document.DocumentActivity;
import com.soltavik.calc.casio.font.ChangeFontSizeActivity;
import com.soltavik.calc.casio.font.FontActivity;
import com.soltavik.calc.casio.history.HistoryActivity;
import com.soltavik.calc.casio.settings.SettingsActivity;
import com.soltavik.calc.casio.theme.ThemeActivity;
import com.soltavik.calc.casio.view.CalcActionBarDrawerToggle;
import com.soltavik.common.ads.AdHelper;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.utils.AppIntents;
import com.soltavik.common.debug.DebugLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rating.dialog.RateDialogManager;

import java.util.ArrayList;

/**
 * Acts as its own drawer item listener, drawer listener, header button click listener and history
 * click target, so every one of these callbacks lands in this class.
 */
public class ScienceCalculatorActivity extends AbstractActivity
        implements NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener,
        View.OnClickListener, OnHistoryClickListener {
    /**
     * Read in onCreate with a default of true; restart() sets it to false so that relaunching the
     * activity does not schedule another full-screen ad.
     */
    private static final String EXTRA_SHOW_ADS = "EXTRA_SHOW_ADS";
    /**
     * onActivityResult handles this code by replaying the chosen history entry.
     */
    public static final int REQUEST_CODE_HISTORY = 1002;
    /**
     * Also used when starting the font size screen, so that result goes through the same restart
     * check and formatter reset as settings.
     */
    public static final int REQUEST_CODE_SETTING = 1001;

    private static final String TAG = "CalculatorActivity";

    /**
     * onActivityResult has no case for this code, so only the generic RESULT_NEED_RESTART check or
     * the superclass acts on it.
     */
    public static final int REQUEST_CHANGE_THEME = 1003;
    public static final int REQUEST_CHANGE_FONT = 1004;

    /**
     * Bundle keys used in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_DISPLAY_MODE = "KEY_DISPLAY_MODE";
    private static final String KEY_DISPLAY_TYPE = "KEY_DISPLAY_TYPE";
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so posted runnables can touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * onDestroy removes this runnable from mHandler, so an ad that is still pending never shows
     * for an activity that is gone.
     */
    private final Runnable mShowAds = new Runnable() {

        @Override
        public void run() {
            AdHelper.showInterstitial(ScienceCalculatorActivity.this);
        }
    };
    /**
     * Starts as null, so the first changeDisplay call never matches it and is never skipped as a
     * repeat.
     */
    private DisplayType mDisplayMode = null;
    /**
     * Stays -1 unless restored from saved state; onCreate passes it as the only varargs value to
     * changeDisplay, and only the inequality branch reads it, as params[0].
     */
    private int mDisplayType = -1;
    private NavigationView mNavigationView;
    private AppPreferences mSetting;
    private DrawerLayout mDrawerLayout;
    /**
     * Replaced on every display change. Code that keeps an older reference still talks to the
     * previous display, so callers should read the current presenter through getPresenter().
     */
    CalculatorPresenter mCalculatorPresenter;
    private DatabasePresenter mDatabasePresenter;
    private KeyboardManager mKeyboardManager;
    /**
     * Set once in initKeyboard and handed to every presenter. It must therefore exist before any
     * changeDisplay call.
     */
    private FullKeyboardFragment mKeyboardFragment;
    private FirebaseAnalytics mFirebase;

    /**
     * Needs mNavigationView, so it runs after bindView. Null checks let header layouts that lack
     * these buttons pass without failing.
     */
    private void addEvent() {
        View headerView = mNavigationView.getHeaderView(0);
        View btnUpgrade = headerView.findViewById(R.id.btnUpgradePremium);
        if (btnUpgrade != null) btnUpgrade.setOnClickListener(this);
        View btnShare = headerView.findViewById(R.id.ivShareButton);
        if (btnShare != null) btnShare.setOnClickListener(this);

        mNavigationView.setNavigationItemSelectedListener(this);
        // Added in addition to the toggle listener from bindView; onDestroy removes only this one.
        mDrawerLayout.addDrawerListener(this);
    }

    /**
     * mToolbar is inherited from the superclass. Reads mKeyboardManager, so onCreate must have
     * created it first.
     */
    private void bindView() {
        mToolbar = findViewById(R.id.toolbar);
        mNavigationView = findViewById(R.id.navigation_view);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle actionBarDrawerToggle =
                new CalcActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toolbar's drawer icon in line with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        Menu menu = mNavigationView.getMenu();
        // Checks the radio item that matches the stored layout; the compute item below is checked
        // whatever display mode was restored.
        if (mKeyboardManager.getKeyboardLayout() == KeyboardLayout.FULL_KEYBOARD) {
            menu.findItem(R.id.nav_full_keyboard).setChecked(true);
        } else {
            menu.findItem(R.id.nav_compact_keyboard).setChecked(true);
        }
        menu.findItem(R.id.nav_compute).setChecked(true);

    }

    /**
     * Every change*Display helper follows the same steps. A fragment that the FragmentManager
     * restored under the tag is reused, otherwise a new one is made. A fresh presenter then links
     * that fragment to the keyboard, and only after that is the fragment swapped into the display
     * slot.
     */
    private void changeBaseNDisplay() {
        ResultDisplayFragment baseNDisplayFragment =
                (ResultDisplayFragment) findFragment("BaseNDisplayFragment");
        if (baseNDisplayFragment == null) {
            baseNDisplayFragment = ResultDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new CalculatorPresenter(this, baseNDisplayFragment, mKeyboardFragment);

        changeDisplay(baseNDisplayFragment, "BaseNDisplayFragment");
    }

    private void changeComplexDisplay() {
        ComplexDisplayFragment complexDisplayFragment = (ComplexDisplayFragment)
                findFragment("ComplexDisplayFragment");
        if (complexDisplayFragment == null) {
            complexDisplayFragment = ComplexDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new CalculatorPresenter(this, complexDisplayFragment, mKeyboardFragment);

        changeDisplay(complexDisplayFragment, "ComplexDisplayFragment");
    }

    private void changeComputeDisplay() {
        ComputeDisplayFragment computeDisplayFragment = (ComputeDisplayFragment)
                findFragment("ComputeDisplayFragment");
        if (computeDisplayFragment == null) {
            computeDisplayFragment = ComputeDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new CalculatorPresenter(this, computeDisplayFragment, mKeyboardFragment);

        changeDisplay(computeDisplayFragment, "ComputeDisplayFragment");
    }

    /**
     * replace removes whatever display fragment was there. commitAllowingStateLoss lets the commit
     * run even after state has been saved, at the price that such a change can be lost if the
     * activity is later restored.
     */
    private void changeDisplay(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.display_container, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Logs an analytics event with an empty bundle, then waits for a result under
     * REQUEST_CHANGE_FONT.
     */
    private void changeFont() {
        Bundle data = new Bundle();
        mFirebase.logEvent("changeFont", data);

        Intent intent = new Intent(this, FontActivity.class);
        startActivityForResult(intent, REQUEST_CHANGE_FONT);
    }

    /**
     * Picking the active layout only closes the drawer. A different layout is stored and the
     * activity restarts, because the keyboard and display are chosen only while the activity is
     * being created.
     */
    private void changeKeyboard(KeyboardLayout idKeyboard) {
        if (mKeyboardManager.getKeyboardLayout() == idKeyboard) {
            mDrawerLayout.closeDrawers();
        } else {
            mKeyboardManager.setKeyboardLayout(idKeyboard);
            restart();
        }
    }

    private void changeMatrixDisplay() {
        MatrixFragment matrixDisplayFragment = (MatrixFragment) findFragment("MatrixDisplayFragment");
        if (matrixDisplayFragment == null) {
            matrixDisplayFragment = MatrixFragment.newInstance();
        }

        // SciencePresenter is stored in a CalculatorPresenter field, so it must be a subtype of
        // it; the same holds for SolvePresenter, TablePresenter and ScienceCalculatorPage below.
        mCalculatorPresenter = new SciencePresenter(this, matrixDisplayFragment, mKeyboardFragment);

        changeDisplay(matrixDisplayFragment, "MatrixDisplayFragment");
    }

    private void changeSolveCubicDisplay() {
        CubicDisplayFragment cubicDisplayFragment =
                (CubicDisplayFragment) findFragment("CubicDisplayFragment");
        if (cubicDisplayFragment == null) {
            cubicDisplayFragment = CubicDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new SolvePresenter(this, cubicDisplayFragment, mKeyboardFragment);

        changeDisplay(cubicDisplayFragment, "CubicDisplayFragment");
    }

    private void changeSolveFourVarsDisplay() {
        SolveFourVarsDisplayFragment solveFourVarsDisplayFragment = (SolveFourVarsDisplayFragment)
                findFragment("SolveFourVarsDisplayFragment");
        if (solveFourVarsDisplayFragment == null) {
            solveFourVarsDisplayFragment = SolveFourVarsDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new SolvePresenter(this, solveFourVarsDisplayFragment,
                mKeyboardFragment);

        changeDisplay(solveFourVarsDisplayFragment, "SolveFourVarsDisplayFragment");
    }

    /**
     * With null params the method returns without swapping the display, yet changeDisplay still
     * records SOLVE_IN_EQUATION_DISPLAY as the current mode.
     */
    private void changeSolveInEquationDisplay(Object[] params) {
        if (params == null) return;

        // params[0] must hold an Integer. Values 5 to 8 choose the hint; for example, 7 sets
        // "ax²+bx+c≥0". Any other value, such as the default -1 passed from onCreate, leaves the
        // existing hint as it is.
        int inequalityType = (int) params[0];
        HintDisplayFragment inQuadraticDisplayFragment =
                (HintDisplayFragment) findFragment("InQuadraticDisplayFragment");
        if (inQuadraticDisplayFragment == null) {
            // A newly made fragment starts with an empty hint list, and the switch below then
            // fills in its hint.
            inQuadraticDisplayFragment = HintDisplayFragment.newInstance(new ArrayList<>());
        }

        switch (inequalityType) {
            case 5:
                inQuadraticDisplayFragment.updateHint("ax²+bx+c>0");
                break;
            case 6:
                inQuadraticDisplayFragment.updateHint("ax²+bx+c<0");
                break;
            case 7:
                inQuadraticDisplayFragment.updateHint("ax²+bx+c≥0");
                break;
            case 8:
                inQuadraticDisplayFragment.updateHint("ax²+bx+c≤0");
                break;
        }

        mCalculatorPresenter = new SolvePresenter(this, inQuadraticDisplayFragment, mKeyboardFragment);

        changeDisplay(inQuadraticDisplayFragment, "InQuadraticDisplayFragment");
    }

    private void changeSolveQuadraticDisplay() {
        QuadraticDisplayFragment quadraticDisplayFragment = (QuadraticDisplayFragment)
                findFragment("QuadraticDisplayFragment");
        if (quadraticDisplayFragment == null) {
            quadraticDisplayFragment = QuadraticDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new SolvePresenter(this, quadraticDisplayFragment, mKeyboardFragment);

        changeDisplay(quadraticDisplayFragment, "QuadraticDisplayFragment");
    }

    private void changeSolveThreeVarsDisplay() {
        ThreeSolleRiaFragment threeDisplayFrangment = (ThreeSolleRiaFragment)
                findFragment("ThreeSolleRiaFragment");
        if (threeDisplayFrangment == null) {
            threeDisplayFrangment = ThreeSolleRiaFragment.newInstance();
        }
        mCalculatorPresenter = new SolvePresenter(this, threeDisplayFrangment, mKeyboardFragment);

        changeDisplay(threeDisplayFrangment, "ThreeSolleRiaFragment");
    }

    private void changeSolveTwoVarsDisplay() {
        TwoSolleRiaFragment twoSolleRiaFragment = (TwoSolleRiaFragment)
                findFragment("TwoSolleRiaFragment");
        if (twoSolleRiaFragment == null) {
            twoSolleRiaFragment = TwoSolleRiaFragment.newInstance();
        }
        mCalculatorPresenter = new SolvePresenter(this, twoSolleRiaFragment, mKeyboardFragment);

        changeDisplay(twoSolleRiaFragment, "TwoSolleRiaFragment");
    }

    private void changeTableDisplay() {
        TableFragment tableDisplayFragment =
                (TableFragment) findFragment("TableDisplayFragment");
        if (tableDisplayFragment == null) {
            tableDisplayFragment = TableFragment.newInstance();
        }

        mCalculatorPresenter = new TablePresenter(this, tableDisplayFragment, mKeyboardFragment);

        changeDisplay(tableDisplayFragment, "TableDisplayFragment");
    }

    /**
     * Follows the same pattern as changeFont: an analytics event, then a child activity whose
     * result arrives under REQUEST_CHANGE_THEME.
     */
    private void changeTheme() {
        Bundle data = new Bundle();
        mFirebase.logEvent("changeTheme", data);

        Intent intent = new Intent(this, ThemeActivity.class);
        startActivityForResult(intent, REQUEST_CHANGE_THEME);
    }

    private void changeVectorDisplay() {
        VectorDisplayFragment vectorDisplayFragment = (VectorDisplayFragment) findFragment("VectorDisplayFragment");
        if (vectorDisplayFragment == null) {
            vectorDisplayFragment = VectorDisplayFragment.newInstance();
        }
        mCalculatorPresenter = new ScienceCalculatorPage(this, vectorDisplayFragment, mKeyboardFragment);

        changeDisplay(vectorDisplayFragment, "VectorDisplayFragment");
    }

    /**
     * Returns null when no fragment with that tag is attached or was restored, which is what makes
     * the callers create a new one.
     */
    private Fragment findFragment(String TAG) {
        return getSupportFragmentManager().findFragmentByTag(TAG);
    }

    /**
     * Returns the stored flag, which defaults to true, then writes false. Only the first call
     * after install returns true, and apply() saves the value in the background.
     */
    private boolean firstLauncher() {
        boolean first = mSetting.getBooleanPref("first_launcher", true);
        mSetting.getPreferences().edit().putBoolean("first_launcher", false).apply();
        return first;
    }

    /**
     * Reads the "start_integrate" preference (default false) and passes it to a StartupTask run at
     * each creation.
     */
    private void loadMathLibrary() {
        AppPreferences preferences = AppPreferences.create(this);
        boolean startIntegrate = preferences.getBooleanPref("start_integrate", false);
        new StartupTask(startIntegrate).execute();
    }

    /**
     * Type message/rfc822 limits the share chooser to apps that handle email.
     */
    private void reportBug() {
        ShareCompat.IntentBuilder.from(this)
                .setType("message/rfc822")
                .addEmailTo("support@mail.example")
                .setSubject("REPORT BUG FOR NCALC V2")
                .setChooserTitle("Send mail via")
                .startChooser();
    }

    /**
     * Compact keyboard mode always uses the compute display with a CalculatorPresenter. It sets
     * mDisplayMode itself because changeDisplay returns early on this path.
     */
    private void setPocketKeyboardDisplay() {
        ComputeDisplayFragment computeDisplayFragment = (ComputeDisplayFragment)
                findFragment("ComputeDisplayFragment");
        if (computeDisplayFragment == null) {
            computeDisplayFragment = ComputeDisplayFragment.newInstance();
        }

        mCalculatorPresenter = new CalculatorPresenter(this, computeDisplayFragment, mKeyboardFragment);

        changeDisplay(computeDisplayFragment, "ComputeDisplayFragment");

        this.mDisplayMode = DisplayType.COMPUTE_DISPLAY;
    }

    /**
     * The chosen entry returns through onActivityResult under REQUEST_CODE_HISTORY.
     */
    private void showDialogHistory() {
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivityForResult(intent, REQUEST_CODE_HISTORY);
    }

    /**
     * Runs on every onStart. The upgrade dialog appears only when the launch count is a multiple
     * of 10 and the user is not premium; for example, 20 launches shows it and 21 does not.
     */
    private void showDialogPremium() {
        int launches = RateDialogManager.getLaunchTimes(this);
        if (launches % 10 == 0) {
            if (PremiumChecker.isPremium(this)) {
            } else {
                showPremiumDialog();
            }
        }
    }

    /**
     * Returns whether a rate dialog was actually shown; onBackPressed uses this to consume the
     * back press.
     */
    private boolean showDialogRate() {
        RateDialogManager.prepare(this);
        return RateDialogManager.showRateDialogIfMeetsConditions(this);
    }

    private void showDialogVariable() {
        AboutFragment.newInstance().show(getSupportFragmentManager(), "VariableFragment");
    }

    private void showPremiumDialog() {
        UpgradeFragment.newInstance().show(getSupportFragmentManager(), "PremiumDialog");
    }

    /**
     * The compact keyboard check comes first, so in that layout every request, forced or not, ends
     * in the compute display. Otherwise, asking for the current mode without force does nothing.
     * For example, while on COMPUTE_DISPLAY, (COMPUTE_DISPLAY, false) returns at once and
     * (COMPUTE_DISPLAY, true) builds a new presenter.
     */
    public void changeDisplay(DisplayType newDisplayMode, boolean force, Object... params) {
        if (mKeyboardManager.getKeyboardLayout() == KeyboardLayout.COMPACT_KEYBOARD) {
            setPocketKeyboardDisplay();
            return;
        }
        if (newDisplayMode == mDisplayMode && !force)
            return;
        switch (newDisplayMode) {
            case COMPUTE_DISPLAY:
                changeComputeDisplay();
                break;
            case COMPLEX_DISPLAY:
                changeComplexDisplay();
                break;
            case BASE_N_DISPLAY:
                changeBaseNDisplay();
                break;
            case SOLVE_QUADRATIC_DISPLAY:
                changeSolveQuadraticDisplay();
                break;
            case SOLVE_CUBIC_DISPLAY:
                changeSolveCubicDisplay();
                break;
            case SOLVE_TWO_VARIABLES_DISPLAY:
                changeSolveTwoVarsDisplay();
                break;
            case SOLVE_THREE_VARIABLES_DISPLAY:
                changeSolveThreeVarsDisplay();
                break;
            case SOLVE_FOUR_VARS_DISPLAY:
                changeSolveFourVarsDisplay();
                break;
            case TABLE_DISPLAY:
                changeTableDisplay();
                break;
            case SOLVE_IN_EQUATION_DISPLAY:
                changeSolveInEquationDisplay(params);
                break;
            case MATRIX_DISPLAY:
                changeMatrixDisplay();
                break;
            case VECTOR_DISPLAY:
                changeVectorDisplay();
                break;
        }
        // Recorded after the switch so later repeat checks and onSaveInstanceState see the mode
        // that was requested.
        this.mDisplayMode = newDisplayMode;
    }

    /**
     * Returns whichever presenter the most recent display change built.
     */
    public CalculatorPresenterContract getPresenter() {
        return mCalculatorPresenter;
    }

    /**
     * The keyboard fragment is resolved only once per activity instance. The HAS_GET_INPUT intent
     * flag is logged to analytics and passed to the new fragment.
     */
    public void initKeyboard() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        KeyboardLayout idKeyboard = mKeyboardManager.getKeyboardLayout();
        if (mKeyboardFragment == null) {
            Intent intent = getIntent();

            boolean isGetInput = intent != null && intent.getBooleanExtra("HAS_GET_INPUT", false);
            if (isGetInput) {
                Bundle data = new Bundle();
                mFirebase.logEvent("get_input", data);
            }

            switch (idKeyboard) {
                case FULL_KEYBOARD:
                    // A fragment restored under its tag after recreation is reused instead of
                    // making a second one.
                    mKeyboardFragment = (FullKeyboardFragment) fragmentManager.findFragmentByTag("FullKeyboardFragment");
                    if (mKeyboardFragment == null) {
                        mKeyboardFragment = FullKeyboardFragment.newInstance(isGetInput, true);
                    }
                    break;
                case COMPACT_KEYBOARD:
                    mKeyboardFragment = (SimpleKeyboardFragment) fragmentManager.findFragmentByTag("SimpleKeyboardFragment");
                    if (mKeyboardFragment == null) {
                        mKeyboardFragment = SimpleKeyboardFragment.newInstance(isGetInput, true);
                    }
                    break;
            }
        }

        // The replace runs on every call, even when the fragment was reused, with the fragment's
        // own getName() as its tag.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.keyboard_container, mKeyboardFragment,
                mKeyboardFragment.getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * A RESULT_NEED_RESTART result code restarts the activity whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201: result code asking this activity to restart
        if (resultCode == SettingsActivity.RESULT_NEED_RESTART) {
            restart();
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                if (data != null) {
                    // The settings screen can also ask for a restart inside the returned data,
                    // under EXTRA_RETURN_RESULT.
                    int intExtra = data.getIntExtra(Intent.EXTRA_RETURN_RESULT, -1);
                    if (intExtra == SettingsActivity.RESULT_NEED_RESTART) {
                        restart();
                        return;
                    }
                }
                // When no restart is needed, the presenter rebuilds its number formatter so
                // changed settings take effect.
                mCalculatorPresenter.resetFormatter();
                break;
            case REQUEST_CODE_HISTORY:
                if (resultCode == RESULT_OK) {
                    // Only RESULT_OK carries an entry; it is replayed the same way as a tap in the
                    // history list.
                    HistoryEntry historyEntry = HistoryActivity.getData(data);
                    onHistoryClick(historyEntry);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * A rate dialog that appears consumes the back press. Otherwise the first press with the
     * drawer closed opens it, and a press while it is open goes to the superclass.
     */
    @Override
    public void onBackPressed() {
        if (!showDialogRate()) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                super.onBackPressed();
            } else {
                openDrawer();
            }
        }
    }

    /**
     * Every branch logs its own analytics event before acting. Only the upgrade and share buttons
     * are registered in addEvent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpgradePremium:
                Bundle data2 = new Bundle();
                mFirebase.logEvent("btn_upgrade", data2);

                showPremiumDialog();
                break;
            case R.id.ivShareButton: {
                Bundle data1 = new Bundle();
                mFirebase.logEvent("click_share", data1);
                AppIntents.shareApp(this, getPackageName());
            }
            break;
            case R.id.btnExit: {
                Bundle data = new Bundle();
                mFirebase.logEvent("btn_exit", data);

                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "onConfigurationChanged() called with: " + "newConfig = [" + newConfig + "]");
        }
    }

    /**
     * Order matters here. mKeyboardManager must exist before initKeyboard, initKeyboard must run
     * before changeDisplay so presenters receive the keyboard, and bindView must set
     * mNavigationView before addEvent and updateUi use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebase = FirebaseAnalytics.getInstance(this);

        mSetting = AppPreferences.create(this);
        mKeyboardManager = new KeyboardManager(this);
        mDatabasePresenter = new DatabasePresenter(this, null);

        setContentView(R.layout.activity_main);

        // The local carries the restored DisplayType, and the field mDisplayType carries the int
        // param.
        DisplayType displayMode = DisplayType.COMPUTE_DISPLAY;
        if (savedInstanceState != null) {
            displayMode = (DisplayType) savedInstanceState.getSerializable(KEY_DISPLAY_MODE);
            this.mDisplayType = savedInstanceState.getInt(KEY_DISPLAY_TYPE);
        }

        initKeyboard();

        // Not forced, but mDisplayMode is still null here, so the display is always installed.
        changeDisplay(displayMode, false, this.mDisplayType);

        bindView();

        addEvent();
        updateUi(PremiumChecker.isPremium(this));

        loadMathLibrary();
        Intent intent = getIntent();
        // False only when the activity was started by restart(), so a relaunch shows no ad.
        boolean showAds = intent.getBooleanExtra(EXTRA_SHOW_ADS, true);
        if (showAds) {
            postShowFullScreenAdsAfter(1000);
        }
    }

    /**
     * Releases the database presenter and, before the superclass tears the activity down,
     * unregisters this drawer listener and drops any pending ad runnable.
     */
    @Override
    protected void onDestroy() {
        mDatabasePresenter.destroy();
        mDrawerLayout.removeDrawerListener(this);
        mHandler.removeCallbacks(mShowAds);
        super.onDestroy();
    }

    /**
     * The four drawer callbacks are empty and exist only to satisfy DrawerListener.
     */
    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Only the compute, complex and base-N modes can be replayed; any other mode shows a toast and
     * nothing changes.
     */
    @Override
    public void onHistoryClick(HistoryEntry entry) {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "onHistoryClick() called with: " + "historyEntry = [" + entry + "]");
        }
        final DisplayType mode = entry.getMode();
        switch (mode) {
            case COMPUTE_DISPLAY:
            case COMPLEX_DISPLAY:
            case BASE_N_DISPLAY:
                changeDisplay(mode, false);
                // The display commit is asynchronous, so the 300 ms delay lets the new fragment
                // attach before use. The runnable reads mCalculatorPresenter when it runs, so it
                // reaches the presenter that changeDisplay just built.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The same expression list goes to the view, to rebuild the shown input,
                        // and to the model, to restore its state; the entry's text is appended
                        // after that.
                        final ArrayList items = entry.getExpression();
                        mCalculatorPresenter.getView().showList(items);
                        mCalculatorPresenter.getView().appendText(entry.getText());
                        mCalculatorPresenter.getModel().loadHistory(items);
                    }
                }, 300);
                break;
            default:
                Toast.makeText(this, R.string.can_not_open_history, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * The drawer closes before every action. Report bug, rate and the two keyboard items return
     * true; every other item, and any unknown id, returns false, so the NavigationView does not
     * mark it as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        mDrawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.nav_document: {
                startActivity(new Intent(this, DocumentActivity.class));
                break;
            }
            case R.id.action_change_theme:
                changeTheme();
                break;
            case R.id.action_change_font:
                changeFont();
                break;
            case R.id.action_change_font_size:
                mFirebase.logEvent("action_change_font_size", new Bundle());
                startActivityForResult(new Intent(this, ChangeFontSizeActivity.class), REQUEST_CODE_SETTING);
                break;
            case R.id.action_settings:
                // Settings are opened through the presenter, so its result handling follows that
                // presenter's code.
                mCalculatorPresenter.openSettings();
                break;
            case R.id.nav_report_bug:
                reportBug();
                return true;
            case R.id.nav_history:
                mFirebase.logEvent("show_history", new Bundle());
                showDialogHistory();
                break;
            case R.id.nav_variable:
                Bundle data = new Bundle();
                mFirebase.logEvent("show_var", data);

                showDialogVariable();
                break;
            case R.id.nav_joins: {
                String url = "https://social.example/calculator-page/";
                AppIntents.openUrl(this, url, 0);
            }
            break;
            case R.id.nav_translate: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://translations.example/collaboration/project/100000"));
                startActivity(intent);
            }
            break;
            case R.id.nav_rate: {
                String pkgName = "com.example.scientific.calculator";
                Bundle data1 = new Bundle();
                mFirebase.logEvent("click_rate", data1);

                AppIntents.rateApp(this, pkgName);
            }
            return true;
            case R.id.nav_share_app: {
                String pkgName = "com.example.scientific.calculator";
                Bundle data1 = new Bundle();
                mFirebase.logEvent("click_share", data1);
                AppIntents.shareApp(this, pkgName);
            }
            break;
            case R.id.nav_full_keyboard:
                // changeKeyboard may finish and relaunch the activity, so nothing should run after
                // it here.
                changeKeyboard(KeyboardLayout.FULL_KEYBOARD);
                return true;
            case R.id.nav_compact_keyboard:
                changeKeyboard(KeyboardLayout.COMPACT_KEYBOARD);
                return true;
        }
        return false;
    }

    /**
     * Saves the mode and the int parameter that onCreate reads back to rebuild the same display.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DISPLAY_MODE, mDisplayMode);
        outState.putInt(KEY_DISPLAY_TYPE, mDisplayType);
    }

    /**
     * The database presenter starts and the premium check runs on every start, not only at
     * creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mDatabasePresenter.start();
        RateDialogManager.onStart(this);
        showDialogPremium();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Looks up the drawer by id again; it is the same view as mDrawerLayout.
     */
    public void openDrawer() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * The original extras are copied after EXTRA_SHOW_ADS is set, so an EXTRA_SHOW_ADS already
     * present in them wins. overridePendingTransition(0, 0) turns off the transition animation so
     * the relaunch looks seamless.
     */
    @Override
    protected void restart() {
        Intent intent = new Intent(this, ScienceCalculatorActivity.class);
        intent.putExtra(EXTRA_SHOW_ADS, false);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Shows the upgrade button and sets the premium label to the go-premium text when that label
     * exists.
     */
    private void updateUiFree() {
        View header = mNavigationView.getHeaderView(0);
        header.findViewById(R.id.btnUpgradePremium).setVisibility(View.VISIBLE);
        TextView txtPremium = header.findViewById(R.id.txtPremium);
        if (txtPremium != null) {
            txtPremium.setText(R.string.go_premium);
        }
    }

    /**
     * Passes the flag to the superclass but branches on a fresh PremiumChecker.isPremium call. The
     * premium branch hides the upgrade button and the header ad container.
     */
    @Override
    public void updateUi(boolean isPremium) {
        super.updateUi(isPremium);
        View header = mNavigationView.getHeaderView(0);
        if (PremiumChecker.isPremium(this)) {
            header.findViewById(R.id.btnUpgradePremium).setVisibility(View.GONE);
            View ads = header.findViewById(R.id.fl_ads);
            if (ads != null) {
                ads.setVisibility(View.GONE);
            }
            TextView txtPremium = header.findViewById(R.id.txtPremium);
            if (txtPremium != null) {
                txtPremium.setText(R.string.active_premium);
            }
        } else {
            updateUiFree();
        }
    }
}
