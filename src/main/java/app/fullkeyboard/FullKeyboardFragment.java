/*
 * Builds the scientific calculator's full on-screen keypad and routes its key presses to the
 * current calculator menu. onViewCreated reads the arguments and settings, creates the click-sound
 * pool, binds every key and then picks a calculator mode. Each bound key gets a ModeGroup that
 * maps a KeyMode to a label and an action, and changeMode switches all bound keys to another mode
 * at once. selectMode swaps the active CalculatorMenu and tells the presenter to change its
 * display. The menu, the presenter and the key list are shared state, filled in by setMenu,
 * setPresenterRef and addButton in any order.
 */
package app.fullkeyboard;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.history.HistoryActivity;
import com.soltavik.calc.casio.view.CalcPadLayout;
import com.soltavik.common.debug.DebugLog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.ui.ActivityAwareFragment;
import app.display.cursor.CursorNavigator;
import app.calculator.presenter.ExpressionModel;
import app.calculator.presenter.CalculatorPresenterContract;
import app.calculator.presenter.menu.CalculatorMenu;
import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyItem;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;
import app.settings.AppPreferences;
import app.calc.display.DisplayType;
import app.calc.menu2.CalcMenuFragment;
import app.calc.fragment.BaseCalcFragment;
import app.basen.BaseNCalculator;
import app.solver.result.EquationSolverFragment;
import app.solver.result.ExtremaSolvePresenter;
import app.solver.result.CubicSolvePresenter;
import app.solver.result.TwoVariablesSolutionStep;
import app.solver.result.ThreeVariablesSolutionStep;
import app.solver.result.SystemSolvePresenter;
import app.solver.result.InequalitySolutionStep;
import app.table.ui.TablePresenter;
import app.calc.science.menu.ScienceMenuFragment;
import app.science.menu.VectorMenuFragment;
import app.adapter.TitleDescriptionAdapter;
import app.expr.parse.ExpressionUtil;
import app.util2.ClipboardUtil;
import app.util2.HtmlUtil;

/**
 * Serves as the keypad fragment, its own listener for clicks, long clicks, touches and preference
 * changes, and the cursor navigator the pad calls back into. Actions built in the bind methods
 * receive this fragment and reach the menu and presenter through it.
 */
public class FullKeyboardFragment extends ActivityAwareFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener, CursorNavigator, ExpressionModel {
    /**
     * Every KeyboardHandler added through addButton. The list is raw, and changeMode and
     * setButtonTextSize cast each entry to KeyboardHandler, so only keypad handlers may be put in
     * it.
     */
    protected ArrayList buttons = new ArrayList();//buttons
    /**
     * When true, the equals key is bound as OK and the MODE key is not bound. It must be read from
     * the arguments before bindAllKeys runs, because bindEqualsKey and bindModeKey test it.
     */
    protected boolean hasGetInput = false;
    /**
     * Pad layout that takes the swipe-gesture flag, the scroll listener and the step size in
     * updateFromSettings.
     */
    private CalcPadLayout calcPad;
    /**
     * Current calculator menu, or null before the first selectMode. onClick, copyResult,
     * pasteFromClipboard and loadHistory all work through it.
     */
    private CalculatorMenu mode = null;
    /**
     * Id of the loaded click sound in soundPool. It is -1 until a load succeeds and is replaced on
     * every reload.
     */
    private int soundId = -1;
    /**
     * The stream of the last click that play started; onStop stops it.
     */
    private int streamId;
    /**
     * Null between onStop and the next onStart. initSoundPool creates it and onStop releases it.
     */
    private SoundPool soundPool;
    /**
     * playKeySound checks this flag before every play. It starts false and is package-visible.
     */
    boolean soundEnabled = false;
    /**
     * Taken from the system in onViewCreated. vibrateKey skips vibration while it is null.
     */
    private Vibrator vibrator;
    private AppPreferences settings;
    /**
     * Index of the selected mode. It starts at -1 so that the first selectMode(0) differs from it
     * and actually installs a menu. onSaveInstanceState stores it under KEY_MODE.
     */
    private int currentMode = -1;
    /**
     * Read from EXTRA_ACTIVE in onViewCreated. When false, no mode is selected at start and
     * onClick ignores every click.
     */
    private boolean active = true;
    /**
     * Read in playKeySound to scale the click volume to the music stream volume.
     */
    private AudioManager audioManager;
    /**
     * Presenter for the display. It may be null, so selectMode, the move methods and
     * pasteFromClipboard check it before use.
     */
    private CalculatorPresenterContract display;

    private int spareCounter = 0;
    /**
     * The mode-selection dialog, if one has been shown. It is kept so a second open and
     * onDestroyView can dismiss it.
     */
    Dialog dialog;

    /**
     * Opens the mode list. Any dialog still showing is dismissed first, so at most one exists.
     * Picking an item is handled by MenuItemClickListener, which is given this fragment.
     */
    private void showModeDialog(View view) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.dialog_select_mode);
        dialog = builder.create();
        dialog.show();
        // AlertDialog builds its content view when first shown, so the list is looked up after
        // show(); before that, findViewById would find nothing.
        ListView lv = (ListView) dialog.findViewById(R.id.listView);
        lv.setAdapter(new TitleDescriptionAdapter(getContext(), R.layout.item_mode));
        lv.setOnItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * hasGetInput adds the OK key in place of = and H+, and removes the MODE key. active controls
     * whether a mode is selected at start and whether clicks are handled.
     */
    public static FullKeyboardFragment newInstance(boolean hasGetInput, boolean active) {
        //the fragment can be used as input mode
        //we need to check it and add extra button [OK]
        Bundle args = new Bundle();
        // onViewCreated reads both keys back. Without them, getBoolean returns false, which binds
        // the normal keys and leaves the fragment inactive.
        args.putBoolean("HAS_GET_INPUT", hasGetInput);
        args.putBoolean("EXTRA_ACTIVE", active);

        FullKeyboardFragment fragment = new FullKeyboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The keyboard layout id comes from KeyboardManager. Whatever layout it returns must
        // contain the view ids the bind methods look up.
        return inflater.inflate(new KeyboardManager(getActivity()).getFullKeyboardId(), container, false);
    }

    @Override
    public void updateFromSettings() {
        Log.d("FullKeyboardFragment", "updateFromSettings() called");
        // Runs after bindAllKeys, because setButtonTextSize walks the buttons list and does
        // nothing on an empty one.
        setButtonTextSize(settings.getFontSize());
        calcPad.setGestureEnable(settings.isSwipeCursorOn());
        // The fragment receives the pad's scroll callbacks only while swipe-cursor is on, and the
        // listener is cleared again when it is turned off.
        calcPad.setOnScrollListener(settings.isSwipeCursorOn() ? this : null);
        // The pad step is 10% larger than the display text size. For example, a text size of 20
        // gives a step of 22.
        calcPad.setStep(settings.getDisplayTextSize() * 1.1f);

        try {
            // If the asset cannot be opened, the exception is thrown before unload, so the
            // previously loaded sound stays in use.
            String clickSound = settings.getClickSound();
            AssetFileDescriptor fd = getContext().getAssets().openFd(clickSound);
            // The sound loaded before gives way to the new one; the pool keeps its own copy of the
            // descriptor, so it is closed after the load.
            soundPool.unload(soundId);
            // soundId is -1 on a fresh pool that has not loaded anything yet.
            soundId = soundPool.load(fd, 1);
            fd.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The steps below run in a fixed order: settings must exist before initSoundPool reads the
        // click-sound path, and hasGetInput must be set before bindAllKeys.
        calcPad = (CalcPadLayout) view.findViewById(R.id.pad);
        settings = AppPreferences.create(getContext());
        hasGetInput = getArguments().getBoolean("HAS_GET_INPUT");
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        initSoundPool();
        // Binding happens before updateFromSettings, so the text size and listeners apply to keys
        // that are already registered.
        bindAllKeys(view);
        updateFromSettings();

        // A mode is selected only once all keys are bound, because setMenu resets every bound key
        // to KeyMode.NORMAL.
        active = getArguments().getBoolean("EXTRA_ACTIVE");
        if (active) {
            if (savedInstanceState != null) {
                // Restores the saved mode index, falling back to 0 if none was saved. For example,
                // a saved 3 selects the quadratic solver. A saved -1 matches the initial
                // currentMode, so selectMode installs nothing.
                selectMode(savedInstanceState.getInt("KEY_MODE", 0));
            } else {
                selectMode(0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so preference callbacks arrive only while
        // the fragment is started.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        // A pool released in onStop is built again when the screen comes back; on the first start
        // onViewCreated has built it already.
        if (soundPool == null) initSoundPool();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DebugLog.DEBUG) DebugLog.log("FullKeyboardFragment", "onResume() called");

        // Mirrors onPause: the menu holds a context only while the fragment is resumed.
        if (mode != null) mode.attachContext(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (DebugLog.DEBUG) DebugLog.log("FullKeyboardFragment", "onPause() called");
        // Any menu installed later by setMenu is attached straight away, and this call detaches it
        // again when the fragment pauses.
        if (mode != null) mode.detachContext(getContext());
    }

    @Override
    public void onStop() {
        // Undoes the registration made in onStart.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        // streamId is the stream from the last play call, or 0 if nothing has played yet.
        soundPool.stop(streamId);
        // After release, this SoundPool can no longer be used. It is created again in
        // initSoundPool, which runs from onViewCreated and from onStart after a stop.
        soundPool.release();
        soundPool = null;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The mode dialog belongs to the activity's window, so it goes with this view.
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // currentMode is -1 when no mode was ever selected, for example in an inactive fragment.
        outState.putInt("KEY_MODE", currentMode);
    }

    /**
     * Builds a new pool, registers SoundLoadListener with this fragment, and loads the configured
     * click sound. If loading fails for any reason, it falls back to the bundled R.raw.click.
     */
    private void initSoundPool() {
        // SoundPool.Builder and AudioAttributes exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // Up to 10 streams can play at the same time, so rapid key presses overlap instead of
            // cutting each other off.
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(10)
                    .build();
        } else {
            // Before API 21, a single stream on the notification stream is used, and the last
            // argument is the sample-rate-converter quality.
            soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        }
        // Set before the loads below, so the listener also receives completion of this first load.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        try {
            String clickSoundPath = settings.getClickSound();
            // The pool keeps its own copy of the descriptor, so it is closed after the load.
            try (AssetFileDescriptor fd = getContext().getAssets().openFd(clickSoundPath)) {
                soundId = soundPool.load(fd, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            soundId = soundPool.load(getContext(), R.raw.click, 1);
        }
        // The audio manager is fetched here, so playKeySound depends on initSoundPool having run
        // first.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    final void openHistory() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        // Started on the activity with request code 1002, so the result is delivered to the
        // activity's onActivityResult and not to this fragment.
        getActivity().startActivityForResult(intent, 1002);
    }

    final void copyResult() {
        CalculatorMenu mode = getMenu();
        if (mode != null) {
            try {
                // Joins the text of the menu's history tokens into one string. Any failure in
                // joining or copying is swallowed without a toast.
                String s = ExpressionUtil.joinTokenText(mode.getHistoryItems());
                ClipboardUtil.copyText(getContext(), "Create by NCALC FX", s);
                Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else {
            // Without a menu there is nothing to copy, so the user is told to complete an
            // expression.
            Toast.makeText(getContext(), R.string.complete_expr, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the whole expression with the parsed clipboard text, not just an insertion at the
     * cursor.
     */
    final void pasteFromClipboard() {
        CharSequence clipboardText = ClipboardUtil.getClipboardText(getContext());
        if (clipboardText != null) {
            try {
                // If the menu, presenter or presenter view is missing, the paste silently does
                // nothing and no toast appears.
                if (getMenu() != null && display != null && display.getView() != null) {
                    ArrayList items = ExpressionUtil.parse(clipboardText.toString());
                    getMenu().setItems(items);
                    display.getView().showList(items);
                    // Puts the cursor after the last pasted token. For example, text parsed into 3
                    // tokens gives index 3.
                    display.getView().setDisplayIndex(items.size());
                    display.getView().refresh();
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.paste_invalid_value, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.clipboard_empty, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fixed tag, independent of the class name.
     */
    public String getName() {
        return "FullKeyboardFragment";
    }

    private void playKeySound() {
        if (DebugLog.DEBUG) DebugLog.log("FullKeyboardFragment", "playSound() called");
        // Sound plays only when isClickSoundOn is true.
        if (settings.isClickSoundOn()) {
            // Volume comes from the music stream, whatever stream the pool was built for.
            float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The click is scaled to the current music volume. For example, 7 out of 15 gives
            // about 0.47 for both channels.
            float volumeRatio = curVolume / maxVolume;
            if (soundEnabled) {
                // Plays once, with priority 1, no loop and normal rate 1f. The returned stream is
                // kept so onStop can stop it.
                streamId = soundPool.play(soundId, volumeRatio, volumeRatio, 1, 0, 1f);
            }
        }
    }

    @Override
    public void fullScrollDown() {

    }

    /**
     * perform key vibration if enabled in settings
     */
    private void vibrateKey() {
        // Vibration is gated on isVibrateOn, and its length in milliseconds is taken from
        // getVibrateDuration.
        if (settings != null && vibrator != null && settings.isVibrateOn()) {
            // The null checks allow touches that arrive before onViewCreated has set settings and
            // vibrator.
            vibrator.vibrate(settings.getVibrateDuration());
        }
    }

    /**
     * This and the other three move methods shift the display cursor one step and vibrate. They
     * are reached through the pad's scroll listener set in updateFromSettings. Without a
     * presenter, nothing moves and there is no vibration.
     */
    @Override
    public void moveDown() {
        if (display != null) {
            display.getView().moveDown();
            vibrateKey();
        }
    }

    @Override
    public void moveLeft() {
        if (display != null) {
            display.getView().moveLeft();
            vibrateKey();
        }
    }

    @Override
    public void moveRight() {
        if (display != null) {
            display.getView().moveRight();
            vibrateKey();
        }
    }

    @Override
    public void moveUp() {
        if (display != null) {
            display.getView().moveUp();
            vibrateKey();
        }
    }

    /**
     * Switches to the mode at the given list position by installing its menu and asking the
     * presenter for the matching display. Positions 3 to 7 and 9 to 12 share
     * EquationSolverFragment, told apart by the constructor index 0 to 8 and the result handler.
     */
    void selectMode(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        if (getContext() != null) {
            // The analytics event is logged on every call, even when the position equals the
            // current mode and nothing changes.
            FirebaseAnalytics.getInstance(getContext()).logEvent("change_mode", bundle);
        }
        if (DebugLog.DEBUG)
            DebugLog.log("FullKeyboardFragment", "changeMode() called with: position = [" + position + "]");
        // Picking the current mode again keeps the existing menu and its entered state.
        if (currentMode != position) {
            currentMode = position;
            // currentMode is updated before the switch, so a position with no case, such as 15, is
            // stored and saved while the old menu and display stay in place.
            switch (currentMode) {
                case 0:
                    setMenu(new BaseCalcFragment());
                    if (display != null) display.changeDisplay(DisplayType.COMPUTE_DISPLAY);
                    break;
                case 1:
                    setMenu(new CalcMenuFragment());
                    if (display != null) display.changeDisplay(DisplayType.COMPLEX_DISPLAY);
                    break;
                case 2:
                    setMenu(new BaseNCalculator());
                    if (display != null) display.changeDisplay(DisplayType.BASE_N_DISPLAY);
                    break;
                case 3:
                    // Solver index 0 with the extrema handler and the quadratic display.
                    setMenu(new EquationSolverFragment(0)
                            .setResultHandler(new ExtremaSolvePresenter()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_QUADRATIC_DISPLAY);
                    break;
                case 4:
                    setMenu(new EquationSolverFragment(1)
                            .setResultHandler(new CubicSolvePresenter()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_CUBIC_DISPLAY);
                    break;

                case 5:
                    setMenu(new EquationSolverFragment(2)
                            .setResultHandler(new TwoVariablesSolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_TWO_VARIABLES_DISPLAY);
                    break;
                case 6:
                    setMenu(new EquationSolverFragment(3)
                            .setResultHandler(new ThreeVariablesSolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_THREE_VARIABLES_DISPLAY);
                    break;
                case 7:
                    setMenu(new EquationSolverFragment(4)
                            .setResultHandler(new SystemSolvePresenter()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_FOUR_VARS_DISPLAY);
                    break;
                case 8:
                    setMenu(new TablePresenter());
                    if (display != null)
                        display.changeDisplay(DisplayType.TABLE_DISPLAY);
                    break;
                // Positions 9 to 12 share the inequality display and handler. The solver index 5
                // to 8 is passed both to the solver and, as an extra argument, to changeDisplay.
                case 9:
                    setMenu(new EquationSolverFragment(5)
                            .setResultHandler(new InequalitySolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_IN_EQUATION_DISPLAY, Integer.valueOf(5));
                    break;
                case 10:
                    setMenu(new EquationSolverFragment(6)
                            .setResultHandler(new InequalitySolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_IN_EQUATION_DISPLAY, Integer.valueOf(6));
                    break;
                case 11:
                    setMenu(new EquationSolverFragment(7)
                            .setResultHandler(new InequalitySolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_IN_EQUATION_DISPLAY, Integer.valueOf(7));
                    break;
                case 12:
                    setMenu(new EquationSolverFragment(8)
                            .setResultHandler(new InequalitySolutionStep()));
                    if (display != null)
                        display.changeDisplay(DisplayType.SOLVE_IN_EQUATION_DISPLAY, Integer.valueOf(8));
                    break;
                case 13:
                    setMenu(new ScienceMenuFragment());
                    if (display != null)
                        display.changeDisplay(DisplayType.MATRIX_DISPLAY);
                    break;
                case 14:
                    setMenu(new VectorMenuFragment());
                    if (display != null)
                        display.changeDisplay(DisplayType.VECTOR_DISPLAY);
                    break;
                default:
            }
        }
    }


    /**
     * Simulates a click on the first registered key with the given id. An id with no bound key
     * does nothing. The click goes through onClick, so it has no effect while the fragment is
     * inactive.
     */
    @Override
    public void setStartIndex(int id) {
        for (Object btn : buttons) {
            if (btn instanceof View && ((View) btn).getId() == id) {
                onClick(((View) btn));
                break;
            }
        }
    }

    public void setButtonTextSize(int fontSize) {
        // When the default keyboard size is on, keys keep their layout text size and the font size
        // setting is ignored.
        if (settings.isUseDefaultKeyboardSize()) return;
        for (Object btn : buttons) {
            ((KeyboardHandler) btn).setTextSize(fontSize);
        }
    }

    /**
     * Each bind method follows one pattern: build a ModeGroup of KeyItems, one per KeyMode, with a
     * label and an action, attach it to the key found by id, and register the key. The key then
     * shows and runs the item for whichever mode changeMode last set.
     */
    protected void bindKey5(View view) {
        ModeGroup ky5 = new ModeGroup();
        ky5.add(new KeyItem(KeyMode.NORMAL, "5", new Digit5Action(this)));
        ky5.add(new KeyItem(KeyMode.SHIFT, "VEC", new VectorAction(this)));
        // findViewById returns null if the layout lacks the id, and then setDescriptor throws.
        // Only bindExpKey and the ans, floating, quick-view and quick-setting keys check for null.
        KeyboardHandler btn5 = (KeyboardHandler) view.findViewById(R.id.key5);
        btn5.setDescriptor(ky5);
        this.addButton(btn5);
    }

    protected void bindKey6(View view) {
        ModeGroup ky6 = new ModeGroup();
        ky6.add(new KeyItem(KeyMode.NORMAL, "6", new Digit6Action(this)));
        KeyboardHandler btn6 = (KeyboardHandler) view.findViewById(R.id.key6);
        btn6.setDescriptor(ky6);
        this.addButton(btn6);
    }

    protected void bindKey7(View view) {
        ModeGroup ky7 = new ModeGroup();
        ky7.add(new KeyItem(KeyMode.NORMAL, "7", new Digit7Action(this)));
        ky7.add(new KeyItem(KeyMode.SHIFT, "CONST", new ConstantAction(this)));
        KeyboardHandler btn7 = (KeyboardHandler) view.findViewById(R.id.key7);
        btn7.setDescriptor(ky7);
        this.addButton(btn7);
    }

    protected void bindKey8(View view) {
        ModeGroup ky8 = new ModeGroup();
        ky8.add(new KeyItem(KeyMode.NORMAL, "8", new Digit8Action(this)));
        ky8.add(new KeyItem(KeyMode.SHIFT, "CONV", new ConversionAction(this)));
        KeyboardHandler btn8 = (KeyboardHandler) view.findViewById(R.id.key8);
        btn8.setDescriptor(ky8);
        this.addButton(btn8);
    }

    protected void bindKey9(View view) {
        ModeGroup ky9 = new ModeGroup();
        ky9.add(new KeyItem(KeyMode.NORMAL, "9", new Digit9Action(this)));
        ky9.add(new KeyItem(KeyMode.SHIFT, "lim", new LimitAction(this)));
        KeyboardHandler btn9 = (KeyboardHandler) view.findViewById(R.id.key9);
        btn9.setDescriptor(ky9);
        this.addButton(btn9);
    }

    /**
     * SHIFT on 0 pastes. PasteAction receives this fragment, which provides pasteFromClipboard.
     */
    protected void bindKey0(View view) {
        ModeGroup ky0 = new ModeGroup();
        ky0.add(new KeyItem(KeyMode.NORMAL, "0", new Digit0Action(this)));
        ky0.add(new KeyItem(KeyMode.SHIFT, "Paste", new PasteAction(this)));
        KeyboardHandler key0 = (KeyboardHandler) view.findViewById(R.id.key0);
        key0.setDescriptor(ky0);
        this.addButton(key0);
    }

    /**
     * The dot key is one of the keys here with three items: NORMAL, SHIFT and ALPHA.
     */
    protected void bindDotKey(View view) {
        ModeGroup ky_dot = new ModeGroup();
        ky_dot.add(new KeyItem(KeyMode.NORMAL, ".", new DotAction(this)));
        ky_dot.add(new KeyItem(KeyMode.SHIFT, "Ran#", new RandomAction(this)));
        ky_dot.add(new KeyItem(KeyMode.ALPHA, "RanInt", new RandomIntAction(this)));
        KeyboardHandler keyDot = (KeyboardHandler) view.findViewById(R.id.keyDot);
        keyDot.setDescriptor(ky_dot);
        this.addButton(keyDot);
    }

    /**
     * The ALPHA and COMPLEX labels are HTML string resources turned into styled text. The COMPLEX
     * item applies once changeMode(KeyMode.COMPLEX) is called.
     */
    protected void bindEngKey(View view) {
        ModeGroup ky_eng = new ModeGroup();
        ky_eng.add(new KeyItem(KeyMode.NORMAL, "ENG", new EngAction(this)));
        ky_eng.add(new KeyItem(KeyMode.ALPHA, HtmlUtil.toSpanned(getString(R.string.sub_shift)), new EngAlphaAction(this)));
        ky_eng.add(new KeyItem(KeyMode.COMPLEX, HtmlUtil.toSpanned(getString(R.string.real_imagine_number)), new EngComplexAction(this)));
        KeyboardHandler keyEng = (KeyboardHandler) view.findViewById(R.id.keyEng);
        keyEng.setDescriptor(ky_eng);
        this.addButton(keyEng);
    }

    protected void bindFractionKey(View view) {
        ModeGroup ks_frac = new ModeGroup();
        ks_frac.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(this.getString(R.string.abstract_fraction)), new FractionAction(this)));
        ks_frac.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(this.getString(R.string.big_fraction)), new FractionShiftAction(this)));
        KeyboardHandler ks = (KeyboardHandler) view.findViewById(R.id.keyFraction);
        ks.setDescriptor(ks_frac);
        this.addButton(ks);
    }

    /**
     * Shift and Alpha have only a NORMAL item. onLongClick reaches the Shift key by its id,
     * keyShift.
     */
    protected void bindShiftKey(View view) {
        ModeGroup ks_shift = new ModeGroup();
        ks_shift.add(new KeyItem(KeyMode.NORMAL, "Shift", new ShiftAction(this)));
        KeyboardHandler keyShift = (KeyboardHandler) view.findViewById(R.id.keyShift);
        keyShift.setDescriptor(ks_shift);
        this.addButton(keyShift);
    }

    protected void bindAlphaKey(View view) {
        ModeGroup ks_alpha = new ModeGroup();
        ks_alpha.add(new KeyItem(KeyMode.NORMAL, "Alpha", new AlphaAction(this)));
        KeyboardHandler keyAlpha = (KeyboardHandler) view.findViewById(R.id.keyAlpha);
        keyAlpha.setDescriptor(ks_alpha);
        this.addButton(keyAlpha);
    }

    /**
     * The BASE items on ln, log, power and exp carry the base-N labels OCT, BIN, HEX and the xnor
     * resource for the BASE KeyMode.
     */
    protected void bindLnKey(View view) {
        ModeGroup ks_ln = new ModeGroup();
        ks_ln.add(new KeyItem(KeyMode.NORMAL, "ln", new LnAction(this)));
        ks_ln.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.natural_logarit)),
                new LnShiftAction(this)));
        ks_ln.add(new KeyItem(KeyMode.BASE, "OCT", new OctAction(this)));
        KeyboardHandler keyLn = (KeyboardHandler) view.findViewById(R.id.keyLn);
        keyLn.setDescriptor(ks_ln);
        this.addButton(keyLn);
    }

    protected void bindLogKey(View view) {
        ModeGroup ks_log = new ModeGroup();
        ks_log.add(new KeyItem(KeyMode.NORMAL, "log", new LogAction(this)));
        ks_log.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.any_number_logarit)),
                new LogShiftAction(this)));
        ks_log.add(new KeyItem(KeyMode.BASE, "BIN", new BinAction(this)));
        KeyboardHandler ks = (KeyboardHandler) view.findViewById(R.id.keyLog);
        ks.setDescriptor(ks_log);
        this.addButton(ks);
    }

    /**
     * The BASE item here takes its label from getText, which keeps any styling in the resource,
     * instead of going through HtmlUtil.
     */
    protected void bindPowerKey(View view) {
        ModeGroup k = new ModeGroup();
        k.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(this.getString(R.string.power_x_y)),
                new PowerAction(this)));
        k.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.power_sum)),
                new PowerShiftAction(this)));
        k.add(new KeyItem(KeyMode.BASE, this.getText(R.string.xnor), new HexAltAction(this)));
        KeyboardHandler kh = (KeyboardHandler) view.findViewById(R.id.keyPower);
        kh.setDescriptor(k);
        this.addButton(kh);
    }

    protected void bindRecallKey(View view) {
        ModeGroup ks_recall = new ModeGroup();
        ks_recall.add(new KeyItem(KeyMode.NORMAL, "RCL", new RecallAction(this)));
        ks_recall.add(new KeyItem(KeyMode.SHIFT, "STO", new StoreAction(this)));
        KeyboardHandler keyRecall = (KeyboardHandler) view.findViewById(R.id.key_recall);
        keyRecall.setDescriptor(ks_recall);
        this.addButton(keyRecall);
    }

    /**
     * Keys with an ALPHA variable letter also have a STORE item for the same letter. The letter
     * keys are !, hyp, sin, cos, tan, ), M+, (-) and Y.
     */
    protected void bindFactorialKey(View view) {
        ModeGroup ks_fact = new ModeGroup();
        ks_fact.add(new KeyItem(KeyMode.NORMAL, this.getString(R.string.factorial), new FactorialAction(this)));
        ks_fact.add(new KeyItem(KeyMode.SHIFT, "FACT", new FactorizeAction(this)));
        ks_fact.add(new KeyItem(KeyMode.ALPHA, "B", new VariableBAction(this)));
        ks_fact.add(new KeyItem(KeyMode.STORE, "B", new StoreBAction(this)));
        KeyboardHandler ks = (KeyboardHandler) view.findViewById(R.id.keyFact);
        ks.setDescriptor(ks_fact);
        this.addButton(ks);
    }

    protected void bindHypKey(View view) {
        ModeGroup ks_hyp = new ModeGroup();
        ks_hyp.add(new KeyItem(KeyMode.NORMAL, "hyp", new HypAction(this)));
        ks_hyp.add(new KeyItem(KeyMode.SHIFT, "Abs", new AbsAction(this)));
        ks_hyp.add(new KeyItem(KeyMode.ALPHA, "C", new VariableCAction(this)));
        ks_hyp.add(new KeyItem(KeyMode.STORE, "C", new StoreCAction(this)));
        KeyboardHandler ks = (KeyboardHandler) view.findViewById(R.id.keyHyp);
        ks.setDescriptor(ks_hyp);
        this.addButton(ks);
    }

    protected void bindCloseParenKey(View view) {
        ModeGroup ks_closeParen = new ModeGroup();
        ks_closeParen.add(new KeyItem(KeyMode.NORMAL, ")", new CloseParenAction(this)));
        ks_closeParen.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned("<b>,</b>"), new CommaAction(this)));
        ks_closeParen.add(new KeyItem(KeyMode.ALPHA, "X", new VariableXAction(this)));
        ks_closeParen.add(new KeyItem(KeyMode.STORE, "X", new StoreXAction(this)));
        KeyboardHandler closeParen = (KeyboardHandler) view.findViewById(R.id.key_close_paren);
        closeParen.setDescriptor(ks_closeParen);
        this.addButton(closeParen);
    }

    /**
     * Here ALPHA and SHIFT are added in the opposite order from the other keys. The actions are
     * looked up by KeyMode, and only the add order differs.
     */
    protected void bindOpenParenKey(View view) {
        ModeGroup ks_openParen = new ModeGroup();
        ks_openParen.add(new KeyItem(KeyMode.NORMAL, "(", new OpenParenAction(this)));
        ks_openParen.add(new KeyItem(KeyMode.ALPHA, HtmlUtil.toSpanned(getString(R.string.open_brace)), new SumAction(this)));
        ks_openParen.add(new KeyItem(KeyMode.SHIFT, "%", new PercentAction(this)));
        KeyboardHandler openParen = (KeyboardHandler) view.findViewById(R.id.key_open_paren);
        openParen.setDescriptor(ks_openParen);
        this.addButton(openParen);
    }

    protected void bindMemoryKey(View view) {
        ModeGroup ks_memory = new ModeGroup();
        ks_memory.add(new KeyItem(KeyMode.NORMAL, "M+", new MemoryPlusAction(this)));
        ks_memory.add(new KeyItem(KeyMode.SHIFT, "M-", new MemoryMinusAction(this)));
        ks_memory.add(new KeyItem(KeyMode.ALPHA, "M", new VariableMAction(this)));
        ks_memory.add(new KeyItem(KeyMode.STORE, "M", new StoreMAction(this)));
        KeyboardHandler memory = (KeyboardHandler) view.findViewById(R.id.key_memory);
        memory.setDescriptor(ks_memory);
        this.addButton(memory);
    }

    protected void bindTanKey(View view) {
        ModeGroup ks_tan = new ModeGroup();
        ks_tan.add(new KeyItem(KeyMode.NORMAL, "tan", new TanAction(this)));
        ks_tan.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.arctan)), new ArctanAction(this)));
        ks_tan.add(new KeyItem(KeyMode.ALPHA, "F", new VariableFAction(this)));
        ks_tan.add(new KeyItem(KeyMode.STORE, "F", new StoreFAction(this)));
        KeyboardHandler ks = (KeyboardHandler) view.findViewById(R.id.key_tan);
        ks.setDescriptor(ks_tan);
        this.addButton(ks);
    }

    protected void bindCosKey(View view) {
        ModeGroup ks_cos = new ModeGroup();
        ks_cos.add(new KeyItem(KeyMode.NORMAL, "cos", new CosAction(this)));
        ks_cos.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(this
                .getString(R.string.arccos)), new ArccosAction(this)));
        ks_cos.add(new KeyItem(KeyMode.ALPHA, "E", new VariableEAction(this)));
        ks_cos.add(new KeyItem(KeyMode.STORE, "E", new StoreEAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_cos);
        key.setDescriptor(ks_cos);
        this.addButton(key);
    }

    protected void bindSinKey(View view) {
        ModeGroup ks_sin = new ModeGroup();
        ks_sin.add(new KeyItem(KeyMode.NORMAL, "sin", new SinAction(this)));
        ks_sin.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(this
                .getString(R.string.arcsin)), new ArcsinAction(this)));
        ks_sin.add(new KeyItem(KeyMode.ALPHA, "D", new VariableDAction(this)));
        ks_sin.add(new KeyItem(KeyMode.STORE, "D", new StoreDAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_sin);
        key.setDescriptor(ks_sin);
        this.addButton(key);
    }

    /**
     * ALPHA on CALC enters an equals sign, while the actual = key is bound in bindEqualsKey.
     */
    protected void bindCalcKey(View view) {
        ModeGroup ks_calc = new ModeGroup();
        ks_calc.add(new KeyItem(KeyMode.NORMAL, "CALC", new CalcAction(this)));
        ks_calc.add(new KeyItem(KeyMode.SHIFT, "SOLVE", new SolveAction(this)));
        ks_calc.add(new KeyItem(KeyMode.ALPHA, "=", new EqualSignAction(this)));
        KeyboardHandler keyCalc = (KeyboardHandler) view.findViewById(R.id.key_calc);
        keyCalc.setDescriptor(ks_calc);
        this.addButton(keyCalc);
    }

    /**
     * Also binds a quick-view button that lives in the activity layout, not in this fragment's
     * view. It is bound only when the activity has one.
     */
    protected void bindYKey(View view) {
        ModeGroup ks_Y = new ModeGroup();
        ks_Y.add(new KeyItem(KeyMode.NORMAL, getString(R.string.Y1), new StandardDecimalAction(this)));
        ks_Y.add(new KeyItem(KeyMode.ALPHA, "Y", new VariableYAction(this)));
        ks_Y.add(new KeyItem(KeyMode.STORE, "Y", new StoreYAction(this)));
        ks_Y.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.Y)), new SimplifyAction(this)));
        KeyboardHandler keyY = (KeyboardHandler) view.findViewById(R.id.key_Y);
        keyY.setDescriptor(ks_Y);
        this.addButton(keyY);

        // Looked up through getActivity(), so this needs the fragment to be attached to an
        // activity.
        KeyboardHandler quickViewB = (KeyboardHandler) getActivity().findViewById(R.id.quickViewButton);
        if (quickViewB != null) {
            ModeGroup quick = new ModeGroup();
            quick.add(new KeyItem(KeyMode.NORMAL, getString(R.string.Y1), new QuickViewAction(this)));
            quickViewB.setDescriptor(quick);
            this.addButton(quickViewB);
        }
    }

    /**
     * In input mode, neither MODE button is bound or registered here, so mode changes are not
     * offered to the user.
     */
    protected void bindModeKey(View view) {
        if (!hasGetInput) {
            KeyboardHandler modeBtn = (KeyboardHandler) view.findViewById(R.id.key_mode);
            // The MODE item has no action. Its clicks are handled in onClick by view id, which
            // opens the mode dialog.
            KeyItem menuItem = new KeyItem(KeyMode.NORMAL, "MODE", null);
            ModeGroup number = new ModeGroup();
            number.add(menuItem);
            modeBtn.setDescriptor(number);
            this.addButton(modeBtn);
            //quick view mode
            KeyboardHandler keyMode = (KeyboardHandler) getActivity().findViewById(R.id.quickSettingButton);
            // The quick-setting button shares the same ModeGroup instance as the MODE key.
            if (keyMode != null) {
                keyMode.setDescriptor(number);
                this.addButton(keyMode);
            }
        }
    }

    /**
     * In COMPLEX mode this key enters the angle sign used for polar complex input.
     */
    protected void bindAngleKey(View view) {
        ModeGroup ks_angle = new ModeGroup();
        ks_angle.add(new KeyItem(KeyMode.NORMAL, "(-)", new NegativeAction(this)));
        ks_angle.add(new KeyItem(KeyMode.COMPLEX, "∠", new AngleSignAction(this)));
        ks_angle.add(new KeyItem(KeyMode.ALPHA, "A", new VariableAAction(this)));
        ks_angle.add(new KeyItem(KeyMode.STORE, "A", new StoreAAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_angle);
        key.setDescriptor(ks_angle);
        this.addButton(key);
    }

    /**
     * The exp key is optional in the layout. If it is absent, it is simply not bound.
     */
    protected void bindExpKey(View view) {
        ModeGroup ks_hex = new ModeGroup();
        ks_hex.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.epsilon)),
                new ExpAction(this)));
        ks_hex.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.bar_x)),
                new RowVectorAction(this)));
        ks_hex.add(new KeyItem(KeyMode.BASE, "HEX", new HexAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_exp);
        // Only this one among the fragment-view keys is guarded, so the other ids must exist in
        // every keyboard layout that getFullKeyboardId returns.
        if (key != null) {
            key.setDescriptor(ks_hex);
            this.addButton(key);
        }
    }

    protected void bindDegreeKey(View view) {
        ModeGroup ks_deg = new ModeGroup();
        ks_deg.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(this.getString(R.string.degree_minute_second_superscript)),
                new DegreeMinuteSecondAction(this)));
        ks_deg.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(this.getString(R.string.sub_superscript)),
                new DegreeShiftAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_deg);
        key.setDescriptor(ks_deg);
        this.addButton(key);
    }

    protected void bindModKey(View view) {
        ModeGroup ks_mod = new ModeGroup();
        ks_mod.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(this.getString(R.string.remainder)),
                new RemainderAction(this)));
        ks_mod.add(new KeyItem(KeyMode.SHIFT, "mod", new ModAction(this)));
        ks_mod.add(new KeyItem(KeyMode.ALPHA, HtmlUtil.toSpanned(this.getString(R.string.angle_to_triangle_a_d)),
                new ModAlphaAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_mod);
        key.setDescriptor(ks_mod);
        this.addButton(key);
    }

    /**
     * Dispatches by view id. The two MODE buttons open the mode dialog, the history button opens
     * history, and every other key goes to the current menu.
     */
    @Override
    public void onClick(View view) {
        if (active) {
            switch (view.getId()) {
                // key_mode and quickSettingButton share one case.
                case R.id.key_mode:
                case R.id.quickSettingButton:
                    showModeDialog(view);
                    break;
                case R.id.history_button:
                    openHistory();
                    break;
                default:
                    try {
                        // The key is handed to the current menu through isViewEnabled. If no menu
                        // is set, the NullPointerException is caught here and logged only when
                        // DebugLog.DEBUG is on.
                        getMenu().isViewEnabled(view);
                    } catch (Exception e) {
                        if (DebugLog.DEBUG) DebugLog.log("FullKeyboardFragment", "onClick: ", e);
                    }
                    break;
            }
        }
    }

    /**
     * Switches every registered key to the labels and actions for the given mode. Keys bound
     * outside addButton, such as the history button, are not affected.
     */
    @Override
    public void changeMode(KeyMode keyMode) {
        for (Object btn : buttons) {
            ((KeyboardHandler) btn).changeMode(keyMode);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

    /**
     * A null key is ignored, so bind methods can pass an optional key without checking. The key
     * must also be a View, since the three listeners are set through a cast.
     */
    public void addButton(KeyboardHandler key) {
        if (key != null) {
            // The key's listeners are all this fragment, so onTouch, onClick and onLongClick see
            // every registered key.
            buttons.add(key);
            ((View) key).setOnClickListener(this);
            ((View) key).setOnLongClickListener(this);
            ((View) key).setOnTouchListener(this);
        }
    }

    /**
     * Resets all keys to NORMAL, detaches the old menu's context, then gives the new menu the
     * presenter, if one exists, and the context. Passing null clears the menu.
     */
    @Override
    public void setMenu(CalculatorMenu mode) {
        this.changeMode(KeyMode.NORMAL);
        if (this.mode != null) {
            this.mode.detachContext(getContext());
        }
        this.mode = mode;
        if (this.mode != null) {
            // If the presenter arrives later, setPresenterRef passes it to this menu then, so
            // either call order works.
            if (display != null) this.mode.setPresenterHandle(display);
            this.mode.attachContext(getContext());
        }
    }

    /**
     * Keeps the presenter for display changes and cursor moves, and hands it to the current menu
     * if there is one.
     */
    @Override
    public void setPresenterRef(CalculatorPresenterContract presenter) {
        this.display = presenter;
        if (mode != null) mode.setPresenterHandle(presenter);
    }

    /**
     * Needs a menu. It throws if called before any mode is selected.
     */
    @Override
    public void loadHistory(ArrayList mathTokens) {
        getMenu().setItems(mathTokens);
    }

    @Override
    public CalculatorMenu getMenu() {
        return mode;
    }

    /**
     * A long press is treated as Shift followed by this key. The Shift click runs first through
     * setStartIndex, then the pressed key is clicked.
     */
    @Override
    public boolean onLongClick(View view) {
        setStartIndex(R.id.keyShift);
        onClick(view);
        // Returning true consumes the long press, so the normal click that would follow the
        // release does not fire a second time.
        return true;
    }

    /**
     * Gives feedback on the first touch of any registered key or the history button, before the
     * click is decided.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            playKeySound();
            vibrateKey();
        }
        // Returning false lets the view go on to deliver its click and long-click events.
        return false;
    }

    /**
     * Binds every key. Any layout this runs on needs each id that the unguarded bind methods look
     * up, and the MODE key is bound near the end.
     */
    protected void bindAllKeys(View view) {
        bindCalcKey(view);
        bindFractionKey(view);
        bindModKey(view);
        bindDegreeKey(view);
        bindPowerKey(view);
        bindExpKey(view);
        bindLogKey(view);
        bindLnKey(view);
        bindAngleKey(view);
        bindFactorialKey(view);
        bindHypKey(view);
        bindSinKey(view);
        bindCosKey(view);
        bindTanKey(view);
        bindRecallKey(view);
        bindEngKey(view);
        bindOpenParenKey(view);
        bindCloseParenKey(view);
        bindMemoryKey(view);
        bindShiftKey(view);
        bindAlphaKey(view);
        bindKey1(view);
        bindKey2(view);
        bindKey3(view);
        bindKey4(view);
        bindKey5(view);
        bindKey6(view);
        bindKey7(view);
        bindKey8(view);
        bindKey9(view);
        bindKey0(view);
        bindDotKey(view);
        bindLcmKey(view);
        bindPolIntKey(view);
        bindRecIntgKey(view);
        bindGcdKey(view);
        bindAnsKey(view);
        bindEqualsKey(view);
        bindSpareKey(view);
        bindTopKey(view);
        bindDelKey(view);
        // bindYKey also reaches into the activity for the quick-view button.
        bindYKey(view);
        bindAngleUnitKey(view);
        bindColonKey(view);
        bindHistoryKey(view);
        bindAnsPreviewKeys(view);//ANS1, ANS2, ANS3, ANS4
        // bindModeKey binds nothing when hasGetInput is true.
        bindModeKey(view);
        bindFloatingKey(view);
    }

    /**
     * Binds the activity's floating mode button, if present, to FloatingModeAction. Its only item
     * has the numeric label -1.
     */
    public void bindFloatingKey(View view) {
        KeyboardHandler floatingButton = (KeyboardHandler) getActivity().findViewById(R.id.mode_floating);
        if (floatingButton != null) {
            // Built with ModeGroup's single-item constructor, so the button has only a NORMAL
            // item.
            ModeGroup floating = new ModeGroup(new KeyItem(KeyMode.NORMAL, -1, new FloatingModeAction(this)));
            floatingButton.setDescriptor(floating);
            this.addButton(floatingButton);
        }
    }

    /**
     * Binds the four answer-preview keys, each to its own action with the -1 label. Any key
     * missing from the layout is skipped, because addButton ignores null.
     */
    protected void bindAnsPreviewKeys(View view) {
        KeyboardHandler key;

        key = (KeyboardHandler) view.findViewById(R.id.ans1);
        if (key != null)
            key.setDescriptor(new ModeGroup(new KeyItem(KeyMode.NORMAL, -1, new Ans1Action(this))));
        // Called even when key is null. addButton then does nothing.
        this.addButton(key);

        key = (KeyboardHandler) view.findViewById(R.id.ans2);
        if (key != null)
            key.setDescriptor(new ModeGroup(new KeyItem(KeyMode.NORMAL, -1, new Ans2Action(this))));
        this.addButton(key);

        key = (KeyboardHandler) view.findViewById(R.id.ans3);
        if (key != null)
            key.setDescriptor(new ModeGroup(new KeyItem(KeyMode.NORMAL, -1, new Ans3Action(this))));
        this.addButton(key);

        key = (KeyboardHandler) view.findViewById(R.id.ans4);
        if (key != null)
            key.setDescriptor(new ModeGroup(new KeyItem(KeyMode.NORMAL, -1, new Ans4Action(this))));
        this.addButton(key);
    }

    /**
     * The history button gets only click and touch listeners. It is not added to buttons, so
     * changeMode, text size and long click do not apply to it.
     */
    protected void bindHistoryKey(View view) {
        View historyButton = view.findViewById(R.id.history_button);
        historyButton.setOnClickListener(this);
        historyButton.setOnTouchListener(this);
    }

    /**
     * NORMAL, SHIFT and ALPHA on this key choose between degree, radian and gradian actions.
     */
    protected void bindAngleUnitKey(View view) {
        ModeGroup ks_angle = new ModeGroup();
        ks_angle.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.degree)), new DegreeAction(this)));
        ks_angle.add(new KeyItem(KeyMode.SHIFT, getString(R.string.rad), new RadianAction(this)));
        ks_angle.add(new KeyItem(KeyMode.ALPHA, getString(R.string.gra), new GradianAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.angle_unit);
        btn.setDescriptor(ks_angle);
        this.addButton(btn);
    }

    protected void bindColonKey(View view) {
        ModeGroup ks_colon = new ModeGroup();
        ks_colon.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.colon)),
                new ColonAction(this)));
        ks_colon.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.comma)),
                new ColonShiftAction(this)));
        ks_colon.add(new KeyItem(KeyMode.ALPHA, HtmlUtil.toSpanned("<b>:</b>"), new ColonAlphaAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_colon);
        key.setDescriptor(ks_colon);
        this.addButton(key);
    }

    /**
     * The SHIFT item has an empty label but still runs ClearShiftAction.
     */
    protected void bindTopKey(View view) {
        ModeGroup ks_top = new ModeGroup();
        ks_top.add(new KeyItem(KeyMode.NORMAL, getString(R.string.top), new ClearAction(this)));
        ks_top.add(new KeyItem(KeyMode.SHIFT, "", new ClearShiftAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_top);
        key.setDescriptor(ks_top);
        this.addButton(key);
    }

    /**
     * In input mode the key has only OK. Otherwise = runs EqualsAction and SHIFT gives H+.
     */
    protected void bindEqualsKey(View view) {
        ModeGroup ks_eq = new ModeGroup();
        // hasGetInput must already be read from the arguments, which onViewCreated does before
        // bindAllKeys.
        if (hasGetInput) {
            ks_eq.add(new KeyItem(KeyMode.NORMAL, "OK", new OkAction(this)));
        } else {
            ks_eq.add(new KeyItem(KeyMode.NORMAL, "=", new EqualsAction(this)));
            ks_eq.add(new KeyItem(KeyMode.SHIFT, "H+", new EqualsShiftAction(this)));
        }
        KeyboardHandler equals = (KeyboardHandler) view.findViewById(R.id.key_equal);
        equals.setDescriptor(ks_eq);
        this.addButton(equals);
    }

    /**
     * As with the top key, the SHIFT item has an empty label but keeps its own action.
     */
    protected void bindSpareKey(View view) {
        ModeGroup ks_in = new ModeGroup();
        ks_in.add(new KeyItem(KeyMode.NORMAL, getString(R.string.insert), new SquareRootAction(this)));
        ks_in.add(new KeyItem(KeyMode.SHIFT, "", new SquareRootShiftAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_spare);
        key.setDescriptor(ks_in);
        this.addButton(key);
    }

    protected void bindDelKey(View view) {
        ModeGroup ks_base = new ModeGroup();
        ks_base.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.asc_sub)),
                new DeleteAction(this)));
        ks_base.add(new KeyItem(KeyMode.SHIFT, getString(R.string.del), new MemoryClearAction(this)));
        ks_base.add(new KeyItem(KeyMode.ALPHA, HtmlUtil.toSpanned(getString(R.string.convert_dec)),
                new ConvertDecimalAction(this)));
        KeyboardHandler key = (KeyboardHandler) view.findViewById(R.id.key_del);
        key.setDescriptor(ks_base);
        this.addButton(key);
    }

    /**
     * Ans has no SHIFT item, only NORMAL and ALPHA.
     */
    protected void bindAnsKey(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, "Ans", new AnsAction(this)));
        key.add(new KeyItem(KeyMode.ALPHA, "PreAns", new PreAnsAction(this)));
        KeyboardHandler keyAlpha = (KeyboardHandler) view.findViewById(R.id.keyAns);
        keyAlpha.setDescriptor(key);
        this.addButton(keyAlpha);
    }

    /**
     * The key carries an arithmetic action on NORMAL and the Rec and Intg functions on SHIFT and
     * ALPHA.
     */
    protected void bindRecIntgKey(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, getString(R.string.int_number), new SubtractAction(this)));
        key.add(new KeyItem(KeyMode.SHIFT, "Rec", new RecAction(this)));
        key.add(new KeyItem(KeyMode.ALPHA, "Intg", new IntgAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key_rec_intg);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    protected void bindPolIntKey(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, getString(R.string.have_decimal), new AddAction(this)));
        key.add(new KeyItem(KeyMode.SHIFT, "Pol", new PolAction(this)));
        key.add(new KeyItem(KeyMode.ALPHA, "Int", new IntAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key_pol_int);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    protected void bindGcdKey(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, getString(R.string.max), new MultiplyAction(this)));
        key.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.less_than_equal)),
                new PermutationAction(this)));
        key.add(new KeyItem(KeyMode.ALPHA, "GCD", new GcdAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key_gcd);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    /**
     * Together with bindGcdKey, this binds the GCD and LCM functions on ALPHA and permutation or
     * combination on SHIFT.
     */
    protected void bindLcmKey(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, getString(R.string.min), new DivideAction(this)));
        key.add(new KeyItem(KeyMode.SHIFT, HtmlUtil.toSpanned(getString(R.string.big_than_equal)),
                new CombinationAction(this)));
        key.add(new KeyItem(KeyMode.ALPHA, "LCM", new LcmAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key_lcm);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    protected void bindKey1(View view) {
        ModeGroup key = new ModeGroup();
        // bindKey1 binds digit 1 and puts Copy on SHIFT. The digit keys 2 to 4 are bound in the
        // same way in the methods below.
        key.add(new KeyItem(KeyMode.NORMAL, "1", new Digit1Action(this)));
        key.add(new KeyItem(KeyMode.SHIFT, "Copy", new CopyAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key1);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    /**
     * Key 2 uses the COMPLEX mode instead of SHIFT for its second item, CMPLX.
     */
    protected void bindKey2(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, "2", new Digit2Action(this)));
        key.add(new KeyItem(KeyMode.COMPLEX, "CMPLX", new ComplexAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key2);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    /**
     * SHIFT on 3 runs BaseModeAction, labelled BASE.
     */
    protected void bindKey3(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, "3", new Digit3Action(this)));
        key.add(new KeyItem(KeyMode.SHIFT, "BASE", new BaseModeAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key3);
        btn.setDescriptor(key);
        this.addButton(btn);
    }

    /**
     * SHIFT on 4 runs MatrixAction, labelled MAT.
     */
    protected void bindKey4(View view) {
        ModeGroup key = new ModeGroup();
        key.add(new KeyItem(KeyMode.NORMAL, "4", new Digit4Action(this)));
        key.add(new KeyItem(KeyMode.SHIFT, "MAT", new MatrixAction(this)));
        KeyboardHandler btn = (KeyboardHandler) view.findViewById(R.id.key4);
        btn.setDescriptor(key);
        this.addButton(btn);
    }
}
