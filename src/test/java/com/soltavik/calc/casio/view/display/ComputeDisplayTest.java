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
    private ScienceCalculatorActivity activity;

    @Before
    public void start() {
        // background evaluations run in place, so each key's result is there once the looper is idle
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup().get();
        settle();
    }

    /**
     * Lets the delayed evaluations run.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void press(int... keys) {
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
        return ExpressionUtil.joinTokenText(view(id).mExpression);
    }

    private void touch(View target, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void selectMode(int position) {
        press(R.id.key_mode);
        ListView modes = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        modes.performItemClick(null, position, position);
        settle();
    }

    @Test
    public void typingShowsTheExpressionAndItsLivePreview() {
        press(R.id.key1, R.id.key_pol_int, R.id.key2);
        assertEquals("1+2", text(R.id.display_view));
        assertEquals("3", text(R.id.output_view));
        assertEquals(3, view(R.id.display_view).getRealCursorIndex());
    }

    @Test
    public void equalsShowsTheResultAndRecordsItInTheHistory() {
        press(R.id.key2, R.id.key_gcd, R.id.key3, R.id.key_equal);
        assertEquals("6", text(R.id.output_view));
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
    public void fractionKeyMakesANaturalFractionAndSdTogglesItsForm() {
        press(R.id.key1, R.id.keyFraction, R.id.key2);
        // the 1 before the key became the numerator, the cursor stays in the denominator
        assertEquals("((1)/(2))", text(R.id.display_view));
        assertEquals(7, view(R.id.display_view).getRealCursorIndex());
        assertEquals("((1)/(2))", text(R.id.output_view));
        press(R.id.key_Y);
        assertEquals("0.5", text(R.id.output_view));
    }

    @Test
    public void aTouchMovesTheCursorThatBlinks() {
        press(R.id.key1, R.id.key2);
        DisplayView input = view(R.id.display_view);
        touch(input, MotionEvent.ACTION_DOWN, 1, input.getHeight() / 2f);
        touch(input, MotionEvent.ACTION_UP, 1, input.getHeight() / 2f);
        press(R.id.key3);
        assertEquals("312", text(R.id.display_view));
        boolean shown = input.getCursor().isEnabled();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(!shown, input.getCursor().isEnabled());
    }

    @Test
    public void anErrorShowsItsMessageWithTheCursorAfterTheFault() {
        press(R.id.key1, R.id.key_close_paren, R.id.key2, R.id.key_equal);
        assertEquals(activity.getString(R.string.unclosed_bracket), text(R.id.output_view));
        assertEquals(2, view(R.id.display_view).getRealCursorIndex());
    }

    @Test
    public void theResultIsCopiedOnALongPressAndSharedAsAnImage() {
        press(R.id.key7, R.id.key_equal);
        DisplayView output = view(R.id.output_view);
        touch(output, MotionEvent.ACTION_DOWN, 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(output, MotionEvent.ACTION_UP, 5, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share_button).performClick();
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
        press(R.id.keyEng, R.id.key_gcd, R.id.keyEng, R.id.key_equal);
        assertEquals("-1", text(R.id.output_view));

        selectMode(2);
        press(R.id.key1, R.id.key0, R.id.keyLog);
        assertEquals("1010", text(R.id.display_view));
        assertEquals("BIN", ((TextView) activity.findViewById(R.id.text_result)).getText().toString());
    }
}
