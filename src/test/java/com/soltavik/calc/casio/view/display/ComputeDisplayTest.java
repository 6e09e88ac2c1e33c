/*
 * Drives ScienceCalculatorActivity under Robolectric, with native graphics at a fixed phone size,
 * by clicking its key views by id and reading back the token text of the input (display_view) and
 * result (output_view) lines. Each helper (press, swipe, touch, selectMode, pick) ends by
 * advancing the main looper, so delayed evaluations and posted work are done before an assertion.
 * Because start makes background tasks run on the calling thread, an evaluation's result is ready
 * as soon as the looper has run. Key ids do not match what the keys type; the traces show
 * key_pol_int typing "+", key_gcd typing "*" and key_Y acting as S<=>D.
 */
package com.soltavik.calc.casio.view.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

import app.calc.display.DisplayType;
import app.expr.parse.ExpressionUtil;
import app.ui.history.HistoryStore;

/**
 * The compute, complex and BASE-N displays, driven through the real activity with its keys.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ComputeDisplayTest {
    /**
     * Built fresh for each test by start; every helper looks its views up in this activity.
     */
    private ScienceCalculatorActivity activity;

    @Before
    public void start() {
        // background evaluations run in place, so each key's result is there once the looper is idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Setting up before settle() means the key views are attached and laid out before the
        // first press.
        activity = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup().get();
        settle();
    }

    /**
     * Lets the delayed evaluations run.
     */
    private void settle() {
        // idleFor moves the looper clock two seconds ahead and runs every task due by then, which
        // covers evaluations posted with a delay; a plain idle() runs only tasks that are already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void press(int... keys) {
        // The idle after each click finishes that key's posted work before the next key, so keys
        // take effect in the order given; one settle at the end then lets the evaluation run.
        for (int key : keys) {
            activity.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    private DisplayView view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        // The comparison uses the joined token text, so a fraction reads in its bracketed form,
        // such as "((1)/(2))", not as it is drawn.
        return ExpressionUtil.joinTokenText(view(id).mExpression);
    }

    private void touch(View target, int action, float x, float y) {
        // Down time and event time are the same instant; the last argument of this obtain is the
        // meta state, 0 for no modifier keys.
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A swipe over the keyboard, which moves the cursor as the arrow keys do.
     */
    private void swipe(float dx, float dy) {
        // All moves start from (100, 100) on the pad, so only the signs and sizes of dx and dy set
        // the direction: (-500, 0) is left, (0, 500) is down.
        View pad = activity.findViewById(R.id.pad);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        // after an earlier swipe the first move only starts tracking again
        touch(pad, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(pad, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(pad, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        settle();
    }

    private void selectMode(int position) {
        press(R.id.key_mode);
        // The mode dialog's list is found by id; in the tests position 1 gives the complex mode
        // and position 2 gives BASE-N.
        ListView modes = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        modes.performItemClick(null, position, position);
        settle();
    }

    private void pick(int item) {
        // Unlike the mode dialog, this list belongs to an AlertDialog and comes from getListView;
        // the item position also serves as its id.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, item, item);
        settle();
    }

    @Test
    public void typingShowsTheExpressionAndItsLivePreview() {
        // No equals is pressed: the preview line already shows 3 for "1+2".
        press(R.id.key1, R.id.key_pol_int, R.id.key2);
        assertEquals("1+2", text(R.id.display_view));
        assertEquals("3", text(R.id.output_view));
        // The real index counts tokens in the expression list: after the three tokens 1, + and 2
        // it is 3.
        assertEquals(3, view(R.id.display_view).getRealCursorIndex());
    }

    @Test
    public void equalsShowsTheResultAndRecordsItInTheHistory() {
        press(R.id.key2, R.id.key_gcd, R.id.key3, R.id.key_equal);
        assertEquals("6", text(R.id.output_view));
        // A separate store loaded with the activity's context still sees the entry, so equals
        // wrote the record to the place load reads from.
        HistoryStore history = new HistoryStore();
        history.load(activity, DisplayType.COMPUTE_DISPLAY);
        assertEquals(1, history.getCount());
        assertEquals("2*3", ExpressionUtil.joinTokenText(history.getPrevious().getExpression()));
        assertEquals(DisplayType.COMPUTE_DISPLAY, history.getPrevious().getMode());
        // an operator key goes on from the result shown, a digit starts anew
        press(R.id.key_pol_int, R.id.key1, R.id.key_equal);
        assertEquals("7", text(R.id.output_view));
        press(R.id.key4, R.id.key_equal);
        assertEquals("4", text(R.id.output_view));
    }

    @Test
    public void logKeyLeavesTheCaretInItsBracket() {
        press(R.id.key5, R.id.key6);
        // One left swipe moves the caret one step, between the 5 and the 6; Log goes in there with
        // the caret after its bracket, so 1 lands inside, giving "5Log10(16".
        swipe(-500, 0);
        press(R.id.keyLog, R.id.key1);
        assertEquals("5Log10(16", text(R.id.display_view));
    }

    @Test
    public void fractionKeyMakesANaturalFractionAndSdTogglesItsForm() {
        press(R.id.key1, R.id.keyFraction, R.id.key2);
        // the 1 before the key became the numerator, the cursor stays in the denominator
        assertEquals("((1)/(2))", text(R.id.display_view));
        // The tokens are fractionStart, numeratorStart, 1, numeratorEnd, /, denominatorStart, 2,
        // denominatorEnd, fractionEnd; the slot after the 2 has index 7.
        assertEquals(7, view(R.id.display_view).getRealCursorIndex());
        assertEquals("((1)/(2))", text(R.id.output_view));
        press(R.id.key_Y);
        assertEquals("0.5", text(R.id.output_view));
        // a tap on the result is the S<=>D key
        touch(view(R.id.output_view), MotionEvent.ACTION_DOWN, 5, 5);
        touch(view(R.id.output_view), MotionEvent.ACTION_UP, 5, 5);
        settle();
        assertEquals("((1)/(2))", text(R.id.output_view));
        // SIMP to the mixed form and back again, after which S<=>D still gives the decimal
        press(R.id.key_top, R.id.key7, R.id.keyFraction, R.id.key2, R.id.key_equal, R.id.keyShift, R.id.key_Y);
        assertEquals("3((1)/(2))", text(R.id.output_view));
        press(R.id.keyShift, R.id.key_Y, R.id.key_Y);
        assertEquals("3.5", text(R.id.output_view));
    }

    @Test
    public void upAndDownMoveBetweenNumeratorAndDenominator() {
        press(R.id.keyFraction, R.id.key3);
        // A down swipe moves the caret from after the 3 into the denominator, and the up swipe
        // returns it after the 3, so the 1 makes the numerator 31.
        swipe(0, 500);
        press(R.id.key4);
        swipe(0, -500);
        press(R.id.key1);
        assertEquals("((31)/(4))", text(R.id.display_view));
    }

    /**
     * The top of the highest token of the input line, from the top of the view; below 0 it is cut off.
     */
    private float inputTop() {
        DisplayView input = view(R.id.display_view);
        // Starting from Float.MAX_VALUE lets the first token set the minimum; with no positions at
        // all the result stays MAX_VALUE and still passes the >= 0 checks.
        float top = Float.MAX_VALUE;
        for (Object y : input.mFormulaLayout.getYPositions()) top = Math.min(top, (float) y - input.mTextHeight);
        return top;
    }

    @Test
    public void nestedFractionsStayInsideTheDisplay() {
        // The second fraction key takes the typed 1 as its numerator and gets 2 below it; the down
        // swipe reaches the outer denominator for 3, two up swipes return to after the 1, and a
        // third fraction key makes that 1 into 1/4, three levels deep.
        press(R.id.keyFraction, R.id.key1, R.id.keyFraction, R.id.key2);
        swipe(0, 500);
        press(R.id.key3);
        swipe(0, -500);
        swipe(0, -500);
        press(R.id.keyFraction, R.id.key4);
        assertEquals("((((((1)/(4)))/(2)))/(3))", text(R.id.display_view));
        assertTrue(inputTop() >= 0);
        // a fraction after another in a numerator
        press(R.id.key_top, R.id.keyFraction, R.id.key1, R.id.keyFraction, R.id.key2);
        // A right swipe leaves the inner 1/2; +3, fraction, 4 builds 3/4, another right swipe
        // leaves it, and a fraction key makes (3/4)/5, while the outer denominator stays an empty
        // box.
        swipe(500, 0);
        press(R.id.key_pol_int, R.id.key3, R.id.keyFraction, R.id.key4);
        swipe(500, 0);
        press(R.id.keyFraction, R.id.key5);
        assertEquals("((((1)/(2))+((((3)/(4)))/(5)))/(□))", text(R.id.display_view));
        assertTrue(inputTop() >= 0);
    }

    @Test
    public void templateBoxesTakeTheCaretInTurn() {
        // d/dx: X^3 at X=2
        press(R.id.keyAlpha, R.id.keyEng, R.id.keyAlpha, R.id.key_close_paren, R.id.keyPower, R.id.key3);
        // Two right swipes take the caret out of the exponent and into the x= box, so d/dx of X^3
        // at X=2 is 3·2² = 12.
        swipe(500, 0);
        swipe(500, 0);
        press(R.id.key2, R.id.key_equal);
        assertEquals("12", text(R.id.output_view));
        // sum of X for x=1 to 10
        press(R.id.key_top, R.id.keyAlpha, R.id.key_open_paren, R.id.key1);
        // Right swipes move through the boxes in turn: 1, then 10, then the term X; 1+2+…+10 = 55.
        swipe(500, 0);
        press(R.id.key1, R.id.key0);
        swipe(500, 0);
        press(R.id.keyAlpha, R.id.key_close_paren, R.id.key_equal);
        assertEquals("55", text(R.id.output_view));
    }

    @Test
    public void keysOnAShownResultActOnIt() {
        // Here the degree key acts on the shown result 2.25, turning it into degrees, minutes and
        // seconds (0.25° is 15'), while the input line keeps 2.25.
        press(R.id.key2, R.id.keyDot, R.id.key2, R.id.key5, R.id.key_equal, R.id.key_deg);
        assertEquals("2.25", text(R.id.display_view));
        assertEquals("2\u00b015'0.00\"", text(R.id.output_view));
        // ENG offers the number formats of the result shown
        press(R.id.key_top, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key_equal, R.id.keyEng);
        assertEquals("12345", text(R.id.display_view));
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        DisplayView normal = formats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.output_view);
        assertEquals("12345", ExpressionUtil.joinTokenText(normal.mExpression));
    }

    @Test
    public void conversionKeyListsTheTemperatureConversions() {
        // Entry 0 of the Shift 8 list turns 100 into 212 (100×9/5+32), entry 1 turns 212 back into
        // 100, and entry 0 of the Shift 7 list inserts π alone into a cleared line.
        press(R.id.key1, R.id.key0, R.id.key0, R.id.keyShift, R.id.key8);
        pick(0);
        press(R.id.key_equal);
        assertEquals("212", text(R.id.output_view));
        press(R.id.key_top, R.id.key2, R.id.key1, R.id.key2, R.id.keyShift, R.id.key8);
        pick(1);
        press(R.id.key_equal);
        assertEquals("100", text(R.id.output_view));
        press(R.id.key_top, R.id.keyShift, R.id.key7);
        pick(0);
        assertEquals("\u03c0", text(R.id.display_view));
    }

    @Test
    public void aTouchMovesTheCursorThatBlinks() {
        press(R.id.key1, R.id.key2);
        DisplayView input = view(R.id.display_view);
        // A tap at x = 1 on the left edge, halfway down, puts the caret at the start, so the 3
        // goes before 12.
        touch(input, MotionEvent.ACTION_DOWN, 1, input.getHeight() / 2f);
        touch(input, MotionEvent.ACTION_UP, 1, input.getHeight() / 2f);
        press(R.id.key3);
        assertEquals("312", text(R.id.display_view));
        // The state is read before and after 500 ms, so the check holds whichever phase the blink
        // is in.
        boolean shown = input.getCursor().isEnabled();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(!shown, input.getCursor().isEnabled());
    }

    @Test
    public void anErrorShowsItsMessageWithTheCursorAfterTheFault() {
        press(R.id.key1, R.id.key_close_paren, R.id.key2, R.id.key_equal);
        assertEquals(activity.getString(R.string.unclosed_bracket), text(R.id.output_view));
        // The tokens are 1 and ")", so index 2 puts the caret just after the unmatched bracket.
        assertEquals(2, view(R.id.display_view).getRealCursorIndex());
    }

    @Test
    public void theResultIsCopiedOnALongPressAndSharedAsAnImage() {
        press(R.id.key7, R.id.key_equal);
        DisplayView output = view(R.id.output_view);
        touch(output, MotionEvent.ACTION_DOWN, 5, 5);
        // Holding for a second between down and up makes a long press, which copies the result
        // text "7" to the clipboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(output, MotionEvent.ACTION_UP, 5, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share_button).performClick();
        // The button starts a chooser; the share intent is found in its EXTRA_INTENT, and the PNG
        // it refers to is written to images/tmp.png under the files directory.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
        assertTrue(new File(activity.getFilesDir(), "images/tmp.png").length() > 0);
    }

    @Test
    public void theNumberFormatChosenInItsDialogShowsOnTheStatusLine() {
        press(R.id.keyEng);
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Item 2 is clicked through its container view; closing with cancel does not undo it,
        // since the status line shows the scientific format after the next key.
        formats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        press(R.id.key1);
        assertEquals(activity.getString(R.string.sci),
                ((TextView) activity.findViewById(R.id.compute_mode_text)).getText().toString());
        // the mode label beside it stays on one line
        assertEquals(1, ((TextView) activity.findViewById(R.id.type_of_object)).getLineCount());
    }

    @Test
    public void complexAndBaseNModesShowTheirResults() {
        selectMode(1);
        // In complex mode the Eng key types i, so i·i gives -1.
        press(R.id.keyEng, R.id.key_gcd, R.id.keyEng, R.id.key_equal);
        assertEquals("-1", text(R.id.output_view));

        selectMode(2);
        // In BASE-N the Log key switches to binary, and the typed 10 is rewritten as 1010.
        press(R.id.key1, R.id.key0, R.id.keyLog);
        assertEquals("1010", text(R.id.display_view));
        assertEquals("BIN", ((TextView) activity.findViewById(R.id.text_result)).getText().toString());
    }

    @Test
    public void baseNComputesInItsBaseAndABaseKeyConvertsTheResult() {
        selectMode(2);
        // x□ is HEX, tan the digit F
        press(R.id.keyPower, R.id.key1, R.id.key_lcm, R.id.key0, R.id.key_equal);
        assertEquals(activity.getString(R.string.error), text(R.id.output_view));
        // In HEX the input 1F×2 is 31×2 = 62, shown as 3E.
        press(R.id.key_top, R.id.key1, R.id.key_tan, R.id.key_gcd, R.id.key2, R.id.key_equal);
        assertEquals("3E", text(R.id.output_view));
        // a hex digit after a result starts a new number, an operator goes on from Ans
        press(R.id.key_tan, R.id.key_gcd, R.id.key2, R.id.key_equal);
        assertEquals("1E", text(R.id.output_view));
        // Log switches the shown 1E to binary (11110) and "−1" continues from it, giving 11101;
        // the Ln key shows 29 as octal 35 and Alpha del shows it as decimal 29.
        press(R.id.keyLog, R.id.key_rec_intg, R.id.key1, R.id.key_equal);
        assertEquals("11101", text(R.id.output_view));
        press(R.id.keyLn);
        assertEquals("35", text(R.id.output_view));
        press(R.id.keyAlpha, R.id.key_del);
        assertEquals("29", text(R.id.output_view));
    }
}
