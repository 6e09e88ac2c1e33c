/*
 * Builds the simple calculator keyboard: onCreateView inflates the layout id picked by
 * KeyboardManager, and bindAllKeys wires every key. Each bind method wraps one listener in a
 * single NORMAL KeyItem inside a new ModeGroup, sets that group as the descriptor of the
 * KeyboardHandler found by view id, and registers the handler with addButton. Every listener is
 * given this fragment, and the listener classes in this package act on getMenu() when invoked, so
 * the menu has to be reachable by the time a key is pressed. Some bind methods skip a key whose
 * view is absent, while the rest require the view to exist.
 */
package app.fullkeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.calculator.presenter.ExpressionModel;
import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyItem;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;
import app.util2.HtmlUtil;
import com.soltavik.calc.casio.R;

/**
 * moveDown and moveUp are overridden further down with empty bodies, so those requests do nothing
 * in this keyboard.
 */
public class SimpleKeyboardFragment extends FullKeyboardFragment implements View.OnClickListener, ExpressionModel {
    /**
     * Binds the mode setup button to MoveUpListener like any other key.
     */
    private void bindUpKey(View view) {
        // The label comes from key_name_default; mode_setup_button must be in the layout, because
        // the handler is used without a null check and a missing view would throw
        // NullPointerException at setDescriptor.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_default), new MoveUpListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.mode_setup_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * DeleteListener calls the menu's onDelKey; delete_button is required in the layout, as
     * nothing checks the handler for null.
     */
    private void bindDeleteKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_default), new DeleteListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.delete_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * Binds the view with id vector1X3_button; ClearListener returns the menu's isReady result,
     * which becomes the key's value instead of a fixed false.
     */
    private void bindClearKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_default), new ClearListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.vector1X3_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * The right-arrow label is markup in key_arrow_right, turned into styled text by
     * HtmlUtil.toSpanned; the key lives on the hld_button view and MoveRightAction receives this
     * fragment.
     */
    private void bindRightKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.key_arrow_right)), new MoveRightAction(this)));
        KeyboardHandler handler = view.findViewById(R.id.hld_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * Same shape as the right arrow, but with key_arrow_left on the character_sheet_button view
     * and MoveLeftAction.
     */
    private void bindLeftKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.key_arrow_left)), new MoveLeftAction(this)));
        KeyboardHandler handler = view.findViewById(R.id.character_sheet_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * The two flags are stored in the argument bundle under HAS_GET_INPUT and EXTRA_ACTIVE, so
     * they stay attached to the fragment when Android re-creates it through the no-argument
     * constructor.
     */
    public static SimpleKeyboardFragment newInstance(boolean hasGetInput, boolean active) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("HAS_GET_INPUT", hasGetInput);
        bundle.putBoolean("EXTRA_ACTIVE", active);
        SimpleKeyboardFragment fullKeyboardFragment = new SimpleKeyboardFragment();
        fullKeyboardFragment.setArguments(bundle);
        return fullKeyboardFragment;
    }

    @Override
    protected void bindKey5(View view) {
        // For digits 5 to 9 and 0 the label is the literal digit and each listener calls the
        // matching onDigitNKey on the menu; these views are used without a null check.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "5", new DigitFiveListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_5_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindKey6(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "6", new DigitSixListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_6_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindKey7(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "7", new DigitSevenListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_7_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindKey8(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "8", new DigitEightListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_8_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindKey9(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "9", new DigitNineListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_9_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    /**
     * Zero follows the digit pattern on key_0_btn through DigitZeroListener and onDigit0Key.
     */
    @Override
    protected void bindKey0(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "0", new DigitZeroListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_0_btn);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindDotKey(View view) {
        // The decimal point key on decimal_point_button forwards to the menu's onDecimalPointKey.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, ".", new DecimalPointListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.decimal_point_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindPowerKey(View view) {
        // The exponent label comes from key_exp through HtmlUtil.toSpanned; the key is on p_button
        // and PowerOfTenAction receives this fragment.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.key_exp)), new PowerOfTenAction(this)));
        KeyboardHandler handler = view.findViewById(R.id.p_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindCloseParenKey(View view) {
        // CloseParenListener calls the menu's hideHelp and returns false; close_paren_button must
        // exist.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, ")", new CloseParenListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.close_paren_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindOpenParenKey(View view) {
        // OpenParenListener calls the menu's showCursor and returns false; this is the first key
        // bindAllKeys binds.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "(", new OpenParenListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.open_paren_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindMemoryKey(View view) {
        // MoveDownListener returns the menu's onDownKey result as the key's value, bound on
        // memory_button.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_default), new MoveDownListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.memory_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new KeyboardManager is built from the current context on each call to choose the
        // layout id; attachToRoot is false because the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(new KeyboardManager(getContext()).getSimpleKeyboardId(), container, false);
    }

    /**
     * Each key is bound once, in this order.
     */
    @Override
    protected void bindAllKeys(View view) {
        // The inherited bindHistoryKey, bindModeKey, bindDelKey and bindFloatingKey run alongside
        // the overrides and private helpers of this class; bindDeleteKey here and bindDelKey are
        // separate methods, and both are called.
        bindOpenParenKey(view);
        bindCloseParenKey(view);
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
        bindPowerKey(view);
        bindLcmKey(view);
        bindPolIntKey(view);
        bindRecIntgKey(view);
        bindGcdKey(view);
        bindAnsKey(view);
        bindEqualsKey(view);
        bindTopKey(view);
        bindSpareKey(view);
        bindAnsPreviewKeys(view);
        bindModKey(view);
        bindDegreeKey(view);
        bindLeftKey(view);
        bindHistoryKey(view);
        bindRightKey(view);
        bindYKey(view);
        bindMemoryKey(view);
        bindDeleteKey(view);
        bindClearKey(view);
        bindUpKey(view);
        bindModeKey(view);
        bindDelKey(view);
        bindFloatingKey(view);
    }

    @Override
    public String getName() {
        // Returns a fixed literal, so the name does not follow the runtime class name.
        return "SimpleKeyboardFragment";
    }

    @Override
    protected void bindAnsPreviewKeys(View view) {
        // Only delegates to the superclass, leaving its behaviour unchanged.
        super.bindAnsPreviewKeys(view);
    }

    @Override
    protected void bindYKey(View view) {
        // The key_Y view gets StandardDecimalListener, which returns the menu's isFlagSet result
        // as the key's value.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_default), new StandardDecimalListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_Y);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindDegreeKey(View view) {
        // The degree label is key_arrt through HtmlUtil.toSpanned; key_deg must exist, and
        // DegreeMinuteSecondAltAction receives this fragment.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.key_arrt)), new DegreeMinuteSecondAltAction(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_deg);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindModKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, HtmlUtil.toSpanned(getString(R.string.key_mod)), new RemainderListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.mod_button);
        // The null check lets a layout without mod_button leave the key unbound instead of
        // throwing; when bound, RemainderListener calls the menu's hideOverlay.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    /**
     * Empty override: a move-down request through this method changes nothing here.
     */
    @Override
    public void moveDown() {

    }

    /**
     * Empty override: a move-up request through this method changes nothing here.
     */
    @Override
    public void moveUp() {

    }

    @Override
    protected void bindSpareKey(View view) {
        // The a_button key shows key_name_a, and VariableAListener calls the menu's
        // hideFunctionPanel and returns false.
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_a), new VariableAListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.a_button);
        handler.setDescriptor(group);
        addButton(handler);
    }

    @Override
    protected void bindTopKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_expression), new VariableXListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.e_button);
        // e_button is optional; when present it shows key_name_expression and VariableXListener
        // calls the menu's hideHistoryPanel.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindEqualsKey(View view) {
        ModeGroup group = new ModeGroup();
        // The = key sits on k_button; its value is whatever evaluateCallbacks returns when called
        // with no callbacks.
        group.add(new KeyItem(KeyMode.NORMAL, "=", new EvaluateListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.k_button);
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindAnsKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "Ans", new AnsListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.ans_button);
        // ans_button is optional; when present AnsListener calls the menu's showHelp.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindRecIntgKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_b), new SubtractListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_rec_intg);
        // key_rec_intg, labelled key_name_b, is optional; SubtractListener calls the menu's
        // hideHints.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindPolIntKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_d), new AddListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_pol_int);
        // key_pol_int, labelled key_name_d, is optional; AddListener calls the menu's showHints.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindGcdKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_gcd), new MultiplyListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_gcd);
        // key_gcd is optional; MultiplyListener calls the menu's showSideMenu.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindLcmKey(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, getString(R.string.key_name_lcm), new DivideListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_lcm);
        // key_lcm is optional; DivideListener calls the menu's hideSideMenu.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindKey1(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "1", new DigitOneListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_1_btn);
        // Keys 1 to 4 are null-checked, unlike 5 to 9 and 0, so a layout missing key_1_btn is
        // skipped while a missing key_5_btn throws.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindKey2(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "2", new DigitTwoListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_2_btn);
        // Same optional binding for key_2_btn with DigitTwoListener.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindKey3(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "3", new DigitThreeListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_3_btn);
        // Same optional binding for key_3_btn with DigitThreeListener.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }

    @Override
    protected void bindKey4(View view) {
        ModeGroup group = new ModeGroup();
        group.add(new KeyItem(KeyMode.NORMAL, "4", new DigitFourListener(this)));
        KeyboardHandler handler = view.findViewById(R.id.key_4_btn);
        // Same optional binding for key_4_btn with DigitFourListener, the last key bound by
        // bindAllKeys among the digits.
        if (handler != null) {
            handler.setDescriptor(group);
            addButton(handler);
        }
    }
}
