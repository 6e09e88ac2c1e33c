/*
 * Each test first calls start, which stores the chosen layout, builds the activity and fills the
 * shared activity and keyboard fields; keys are then clicked through tap, which drains the main
 * looper after every click so a key's effect is in place before the next. The display is read by
 * reflection on the view's token list, and a variable's value is read after advancing the clock
 * past its delayed evaluation.
 */
package app.fullkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.ListView;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;
import com.soltavik.calc.casio.view.display.NaturalView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.calc.menu2.CalcMenuFragment;
import app.expr.parse.ExpressionUtil;
import app.token.special.VariableFactory;
import app.token.value.OperatorToken;
import app.util2.ClipboardUtil;

/**
 * Taps the real key views of both keyboards from the app's start and reads the expression on the display or the
 * variable a key sets.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private ScienceCalculatorActivity activity;
    private FullKeyboardFragment keyboard;

    private void start(KeyboardLayout layout) {
        // background evaluations run in place, so a key's result is there once the looper is idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The layout is saved before the activity is built so the activity creates that keyboard.
        new KeyboardManager(RuntimeEnvironment.getApplication()).setKeyboardLayout(layout);
        activity = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup().get();
        // Runs work the setup posted, such as fragment transactions, before the keyboard fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        keyboard = (FullKeyboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.keyboard_container);
    }

    private String tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the display after the last key is returned, so several keys can be checked as one
        // string.
        return shown(R.id.display_view);
    }

    /** The expression the display view or the result view shows. */
    private String shown(int view) {
        try {
            // NaturalView keeps its expression in a private field, read here as a list of tokens
            // and joined into their text.
            Field expression = NaturalView.class.getDeclaredField("mExpression");
            expression.setAccessible(true);
            return ExpressionUtil.joinTokenText((List) expression.get(activity.findViewById(view)));
        } catch (ReflectiveOperationException e) {
            // A renamed field surfaces as a test failure naming the reflective cause.
            throw new AssertionError(e);
        }
    }

    /** The variable's value once the delayed evaluation that sets it has run. */
    private static String valueOf(OperatorToken variable) {
        // Advances the paused clock two seconds so tasks posted with a delay up to that length run
        // before the value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ExpressionUtil.joinTokenText(variable.getValues());
    }

    @Test
    public void digitsPointAndOperators() {
        start(KeyboardLayout.FULL_KEYBOARD);
        assertEquals("1234567890.5", tap(R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6,
                R.id.key7, R.id.key8, R.id.key9, R.id.key0, R.id.keyDot, R.id.key5));
        // key_top clears the display; on this layout key_pol_int types +, key_rec_intg -, key_gcd
        // * and key_lcm /, as the expected string shows.
        assertEquals("1+2-3*4/5", tap(R.id.key_top, R.id.key1, R.id.key_pol_int, R.id.key2, R.id.key_rec_intg,
                R.id.key3, R.id.key_gcd, R.id.key4, R.id.key_lcm, R.id.key5));
    }

    @Test
    public void functionsBracketsConstantsAndVariables() {
        start(KeyboardLayout.FULL_KEYBOARD);
        assertEquals("Sin(2)(3)", tap(R.id.key_sin, R.id.key2, R.id.key_close_paren,
                R.id.key_open_paren, R.id.key3, R.id.key_close_paren));
        // ALPHA with key_angle gives A, keyAns gives Ans and SHIFT with the point gives Ran#, all
        // after a clear.
        assertEquals("AAnsRan#", tap(R.id.key_top, R.id.keyAlpha, R.id.key_angle, R.id.keyAns, R.id.keyShift, R.id.keyDot));
    }

    @Test
    public void shiftAndAlphaLayersDeleteAndClear() {
        start(KeyboardLayout.FULL_KEYBOARD);
        // SHIFT holds for one key only: 3 is a digit again
        assertEquals("ArcSin(3", tap(R.id.keyShift, R.id.key_sin, R.id.key3));
        assertEquals("ArcSin(3:", tap(R.id.keyAlpha, R.id.key_colon));
        // The two deletes take off the colon and the 3, leaving the bracket that came with ArcSin.
        assertEquals("ArcSin(", tap(R.id.key_del, R.id.key_del));
        assertEquals("", tap(R.id.key_top));
    }

    @Test
    public void modeKeyListsTheModes() {
        start(KeyboardLayout.FULL_KEYBOARD);
        tap(R.id.key_mode);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The mode dialog must offer 15 entries; the second of them swaps the keyboard's menu for
        // a CalcMenuFragment.
        assertEquals(15, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(keyboard.getMenu() instanceof CalcMenuFragment);
    }

    @Test
    public void equalsStoreRecallAndMemory() {
        start(KeyboardLayout.FULL_KEYBOARD);
        VariableFactory variables = VariableFactory.getInstance();
        tap(R.id.key1, R.id.key_pol_int, R.id.key2, R.id.key_equal);
        // 1 + 2 = leaves 3 in Ans.
        assertEquals("3", valueOf(variables.createAns()));
        tap(R.id.key_top, R.id.key4, R.id.keyShift, R.id.key_recall, R.id.key_angle);
        // 4 then SHIFT, key_recall and key_angle stores 4 into A.
        assertEquals("4", valueOf(variables.createStoreA()));
        tap(R.id.key_top, R.id.key5, R.id.key_memory);
        assertEquals("5", valueOf(variables.createStoreM()));
        tap(R.id.key_top, R.id.key2, R.id.keyShift, R.id.key_memory);
        // SHIFT with key_memory subtracts: M was 5, 5 - 2 = 3.
        assertEquals("3", valueOf(variables.createStoreM()));
    }

    @Test
    public void copyAndPaste() {
        start(KeyboardLayout.FULL_KEYBOARD);
        tap(R.id.key7, R.id.key_pol_int, R.id.key8, R.id.keyShift, R.id.key1);
        // SHIFT with 1 copies the display's text, which the clipboard must hold unchanged.
        assertEquals("7+8", ClipboardUtil.getClipboardText(activity).toString());
        tap(R.id.key_top);
        // After a clear, SHIFT with 0 pastes the copied text back.
        assertEquals("7+8", tap(R.id.keyShift, R.id.key0));
    }

    @Test
    public void compactKeyboard() {
        start(KeyboardLayout.COMPACT_KEYBOARD);
        // On the compact layout the digit keys are key_N_btn and the operator ids match the full
        // keyboard's.
        assertEquals("1+2-3*4/0.5", tap(R.id.key_1_btn, R.id.key_pol_int, R.id.key_2_btn, R.id.key_rec_intg, R.id.key_3_btn,
                R.id.key_gcd, R.id.key_4_btn, R.id.key_lcm, R.id.decimal_point_button, R.id.key_5_btn));
        // ← then DEL removes the bracket before Ans; → moves back to the end
        assertEquals("(AXAns6", tap(R.id.vector1X3_button, R.id.open_paren_button, R.id.a_button, R.id.e_button,
                R.id.close_paren_button, R.id.ans_button, R.id.character_sheet_button, R.id.delete_button,
                R.id.hld_button, R.id.key_6_btn));
        // vector1X3_button starts over and k_button evaluates: 2 * 3 puts 6 into Ans.
        tap(R.id.vector1X3_button, R.id.key_2_btn, R.id.key_gcd, R.id.key_3_btn, R.id.k_button);
        assertEquals("6", valueOf(VariableFactory.getInstance().createAns()));
    }

    @Test
    public void degreeKeyAtTheStartOfAnExpression() {
        start(KeyboardLayout.COMPACT_KEYBOARD);
        // ← to the start of 5, then °: a 0° goes in before it
        assertEquals("0°5", tap(R.id.key_5_btn, R.id.character_sheet_button, R.id.key_deg));
    }

    @Test
    public void compactKeysOnAShownResult() {
        start(KeyboardLayout.COMPACT_KEYBOARD);
        tap(R.id.key_1_btn, R.id.key_lcm, R.id.key_8_btn, R.id.k_button, R.id.key_Y);
        // 1 / 8, then k_button and key_Y, leaves the result view showing 0.125.
        assertEquals("0.125", shown(R.id.output_view));
        // <- on a result goes back into its expression
        tap(R.id.vector1X3_button, R.id.key_1_btn, R.id.key_lcm, R.id.key_8_btn, R.id.k_button);
        assertEquals("1/8", tap(R.id.character_sheet_button));
        // an operator goes on from the result, as on the full keyboard
        tap(R.id.k_button);
        assertEquals("Ans+", tap(R.id.key_pol_int));
    }

    @Test
    public void aKeyPressVibratesForAsLongAsTheSettingsSay() {
        start(KeyboardLayout.FULL_KEYBOARD);
        activity.findViewById(R.id.key1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A touch-down alone, no click, must start a 30 ms vibration with the settings a fresh
        // start leaves.
        assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
