/*
 * Drives the real ScienceCalculatorActivity under Robolectric. mode() builds a fresh activity and
 * picks a MODE list entry by its position. The helpers tap, enter and menu press keys and popup
 * items, and they idle the main looper after each step so posted work has run before the next one.
 * Results are read back by reflection from the views' token lists, through text, next, entries and
 * shownMatrix. MatrixMemory and VectorStore are reached through getInstance and outlive any one
 * activity, so the @After methods put them back to zero-filled defaults. The @Before method makes
 * AsyncTask work run inline.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import app.expr.parse.ExpressionUtil;
import app.symbol.vector.VectorStore;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;
import com.soltavik.calc.casio.view.display.NaturalView;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;
import matrix.MatrixMemory;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The equation, table, matrix and vector modes, picked in the MODE list of the real activity and
 * driven with its keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeJobsTest {
    /**
     * Indexed by digit value, so DIGITS[7] is R.id.key7; enter() relies on this order.
     */
    private static final int[] DIGITS = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4,
            R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
    /**
     * Replaced on every mode() call, so a test that calls mode() twice then works on the second
     * activity only.
     */
    private ActivityController<ScienceCalculatorActivity> controller;
    private ScienceCalculatorActivity activity;

    /**
     * With Runnable::run as the executor, AsyncTask jobs finish inside the tap that starts them,
     * so assertions can read results straight away.
     */
    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The matrix store is shared through getInstance, and a test may resize MatA to 2×2. Restoring
     * a 3×3 zero matrix stops that size and data from leaking into the next test.
     */
    @After
    public void clearMatrixA() {
        MatrixMemory.getInstance().getMatrixA().setMatrix(MatrixMemory.createMatrix(3, 3));
    }

    /**
     * Same reason as for MatA: VctA goes back to a 1×3 zero vector after each test.
     */
    @After
    public void clearVectorA() {
        VectorStore.getInstance().getVectorA().setMatrix(MatrixMemory.createMatrix(1, 3));
    }

    /**
     * position is the row in the MODE dialog's list. The tests use 3 quadratic, 4 cubic, 5 to 7
     * two to four unknowns, 8 table, 9 and 10 inequalities, 13 matrix and 14 vector. Idling after
     * the click lets the dialog close and the mode's screen come up.
     */
    private void mode(int position) {
        controller = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup();
        activity = controller.get();
        tap(R.id.key_mode);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after every key, so a key's posted effects are in place before the next key is
     * pressed.
     */
    private void tap(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types each number into the next entry: digits, with (-) before a negative one, then "=". */
    private void enter(int... numbers) {
        for (int n : numbers) {
            if (n < 0) tap(R.id.key_angle);
            // Math.abs strips the sign because key_angle has already typed it; -3 becomes
            // key_angle, key3, key_equal.
            for (char c : Integer.toString(Math.abs(n)).toCharArray()) tap(DIGITS[c - '0']);
            tap(R.id.key_equal);
        }
    }

    /**
     * Reads the private token list directly, because the view draws it rather than holding
     * displayable text. Every view passed in must be a NaturalView or a subclass such as the
     * OutputView entries, or Field.get throws.
     */
    private static String text(View view) throws Exception {
        Field expression = NaturalView.class.getDeclaredField("mExpression");
        expression.setAccessible(true);
        return ExpressionUtil.joinTokenText((List) expression.get(view));
    }

    /** "=" once more, then the label line and the value line. */
    private String next() throws Exception {
        tap(R.id.key_equal);
        // For the first quadratic result this is "X1=" followed by "1", which gives "X1=1".
        return text(activity.findViewById(R.id.display_view)) + text(activity.findViewById(R.id.tv_output));
    }

    /**
     * SHIFT followed by key opens a popup menu. The chosen item's click listener is called
     * directly, and the looper is then idled so the item's effects have run.
     */
    private void menu(int key, int item) {
        tap(R.id.keyShift, key);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only TableRow children are scanned, and only their OutputView cells are kept, so any other
     * child view is skipped. Entries come back in row-major order: a 2×2 matrix gives a11, a12,
     * a21, a22 at indices 0 to 3.
     */
    private static List<OutputView> entries(MatrixDisplayView matrix) {
        List<OutputView> entries = new ArrayList<>();
        for (int i = 0; i < matrix.getChildCount(); i++) {
            if (!(matrix.getChildAt(i) instanceof TableRow)) continue;
            ViewGroup row = (ViewGroup) matrix.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof OutputView) entries.add((OutputView) row.getChildAt(j));
            }
        }
        return entries;
    }

    /**
     * Builds its own activity without mode(), so the keys act in the default calculation screen.
     */
    @Test
    public void solveKeyFindsARootNumerically() throws Exception {
        controller = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup();
        activity = controller.get();
        // X-cos(X) with the angle in degrees: no closed form, so Newton's method finds the root.
        tap(R.id.keyAlpha, R.id.key_close_paren, R.id.key_rec_intg, R.id.key_cos, R.id.keyAlpha,
                R.id.key_close_paren, R.id.key_close_paren, R.id.keyShift, R.id.key_calc);
        assertEquals("{X=,0.999848}", text(activity.findViewById(R.id.display_view)));
        // -3+e^X: the exact roots hold only under a condition, so Newton's method finds ln 3
        controller = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup();
        activity = controller.get();
        tap(R.id.key_angle, R.id.key3, R.id.key_pol_int, R.id.keyShift, R.id.key7);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        tap(R.id.keyPower, R.id.keyAlpha, R.id.key_close_paren, R.id.keyShift, R.id.key_calc);
        assertEquals("{X=,1.098612}", text(activity.findViewById(R.id.display_view)));
    }

    /**
     * x² − 3x + 2 has roots 1 and 2. Its vertex is at x = 3/2, and y = 9/4 − 9/2 + 2 = −1/4.
     */
    @Test
    public void quadraticRootsThenVertex() throws Exception {
        mode(3);
        enter(1, -3, 2);
        assertEquals("X1=1", next());
        assertEquals("X2=2", next());
        assertEquals("X-VALUE MINIMUM=((3)/(2))", next());
        assertEquals("Y-VALUE MINIMUM=((-1)/(4))", next());
        // One more "=" after the last result goes back to the coefficient grid.
        tap(R.id.key_equal);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.matrix_view).getVisibility());
    }

    /**
     * 2x² − 1 = 0 gives x = ±1/√2. X1 is shown exactly, and key_Y switches it to −0.70710678119.
     */
    @Test
    public void shownValueTogglesDecimal() throws Exception {
        mode(3);
        enter(2, 0, -1);
        assertEquals("X1=((-1)/(Sqrt(2)))", next());
        tap(R.id.key_Y);
        assertEquals("-0.70710678119", text(activity.findViewById(R.id.tv_output)));
    }

    /**
     * (x−1)(x−2)(x−3) = x³ − 6x² + 11x − 6.
     */
    @Test
    public void cubicRootsAndTheirExactList() throws Exception {
        mode(4);
        enter(1, -6, 11, -6);
        assertEquals("X1=1", next());
        tap(R.id.key_Y);
        // key_Y opens a result list fragment; its title and adapter both count the three roots.
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("app.result.ResultListFragment");
        assertEquals("Result set: 3", ((TextView) list.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((RecyclerView) list.getView().findViewById(R.id.lv_result)).getAdapter().getItemCount());
        assertEquals("X2=2", next());
        assertEquals("X3=3", next());
    }

    /**
     * x³ − 3x + 1 has three real irrational roots, 2cos20° ≈ 1.532 being one. They must come out
     * as real decimals, not in a complex form.
     */
    @Test
    public void cubicWithThreeIrrationalRootsShowsThemReal() throws Exception {
        mode(4);
        enter(1, 0, -3, 1);
        assertEquals("X1=1.53208888624", next());
    }

    @Test
    public void twoUnknowns() throws Exception {
        mode(5);
        enter(1, 1, 3, 1, -1, 1);
        assertEquals("X=2", next());
        assertEquals("Y=1", next());
    }

    @Test
    public void twoUnknownsWithoutSolution() throws Exception {
        mode(5);
        enter(1, 1, 1, 1, 1, 2);
        assertEquals("No Solution", next());
    }

    @Test
    public void threeUnknowns() throws Exception {
        mode(6);
        enter(1, 1, 1, 6, 0, 2, 5, -4, 2, 5, -1, 27);
        assertEquals("X=5", next());
        assertEquals("Y=3", next());
        assertEquals("Z=-2", next());
    }

    @Test
    public void fourUnknowns() throws Exception {
        mode(7);
        enter(1, 1, 0, 0, 3, 0, 1, 0, 0, 2, 0, 0, 1, 0, 3, 0, 0, 0, 2, 8);
        assertEquals("X=1", next());
        assertEquals("Y=2", next());
        assertEquals("Z=3", next());
        assertEquals("T=4", next());
    }

    @Test
    public void dependentEquationsHaveInfinitelyManySolutions() throws Exception {
        // The second equation is twice the first.
        mode(6);
        enter(1, 1, 1, 6, 2, 2, 2, 12, 1, -1, 0, 0);
        assertEquals("Infinite Solution", next());
        // The same dependence in four unknowns: the second row, 2, 2, 0, 0, 6, is twice the first.
        mode(7);
        enter(1, 1, 0, 0, 3, 2, 2, 0, 0, 6, 0, 0, 1, 0, 3, 0, 0, 0, 2, 8);
        assertEquals("Infinite Solution", next());
    }

    @Test
    public void quadraticInequality() throws Exception {
        mode(9);
        assertEquals("ax²+bx+c>0", ((TextView) activity.findViewById(R.id.lbl_hint)).getText().toString());
        enter(1, -3, 2);
        assertEquals("Result=X<1;2<X", next());
    }

    @Test
    public void inequalityWithoutSquareIsAnError() throws Exception {
        mode(10);
        enter(0, 1, 1);
        tap(R.id.key_equal);
        assertEquals("Syntax error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coefficientsKeptAcrossRestart() throws Exception {
        mode(5);
        enter(7);
        controller.pause().stop().destroy();
        mode(5);
        MatrixDisplayView grid = activity.findViewById(R.id.matrix_view);
        // The entry keeps the keys typed after its 0.
        assertEquals("07", text(entries(grid).get(0)));
    }

    /**
     * recreate() gives the activity that replaces the old one. Idling lets its restored views be
     * filled before they are read.
     */
    @Test
    public void coefficientsKeptAcrossRecreation() throws Exception {
        mode(5);
        enter(7);
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07", text(entries(activity.findViewById(R.id.matrix_view)).get(0)));
    }

    @Test
    public void tableInputKeptAcrossRestart() throws Exception {
        mode(8);
        tap(R.id.keyAlpha, R.id.key_close_paren, R.id.key_pol_int, R.id.key1, R.id.key_equal);
        controller.pause().stop().destroy();
        mode(8);
        tap(R.id.key_top);
        assertEquals("X+1", text(activity.findViewById(R.id.display_view)));
    }

    @Test
    public void tableOfValuesAndEntryDetail() throws Exception {
        mode(8);
        tap(R.id.keyAlpha, R.id.key_close_paren, R.id.keyFraction, R.id.key2, R.id.key_equal);
        tap(R.id.key1, R.id.key_equal);
        enter(1, 3, 1);
        List<OutputView> table = entries(activity.findViewById(R.id.matrix_display_view));
        assertEquals(9, table.size());
        assertEquals("3", text(table.get(6)));
        assertEquals("((3)/(2))", text(table.get(7)));
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point make a tap on entry 4, which is f(2)
        // = 1. The detail fragment shows that 1.
        table.get(4).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        table.get(4).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View detail = activity.getSupportFragmentManager().findFragmentByTag("TableEntryFragment").getView();
        assertEquals("1", text(detail.findViewById(R.id.display_input_a1)));
        // key_top leaves the table for the input container, where the f(x)= label is showing
        // again.
        tap(R.id.key_top);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_input).getVisibility());
        assertEquals("f(x)=", text(activity.findViewById(R.id.display_output_2)));
    }

    @Test
    public void tableOfMoreThanTenStepsRefused() throws Exception {
        mode(8);
        tap(R.id.keyAlpha, R.id.key_close_paren, R.id.key_equal, R.id.key_equal);
        enter(0, 20, 1);
        assertEquals("Math ERROR", text(activity.findViewById(R.id.display_output)));
        mode(8);
        tap(R.id.keyAlpha, R.id.key_close_paren, R.id.key_equal, R.id.key_equal);
        enter(1, 5, 1);
        assertEquals(15, entries(activity.findViewById(R.id.matrix_display_view)).size());
    }

    @Test
    public void matrixSizeDataAndDeterminant() throws Exception {
        // rows % 4 picks a spinner position, and Cancel must leave the stored row count as it was.
        mode(13);
        menu(R.id.key4, R.id.action_matrix_a);
        View sizes = activity.getSupportFragmentManager().findFragmentByTag("app.calc.science.matrixsize.MatrixSizeDialog").getView();
        int rows = MatrixMemory.getInstance().getMatrixA().getRows();
        ((Spinner) sizes.findViewById(R.id.matrixRows)).setSelection(rows % 4);
        sizes.findViewById(R.id.btnCancel).performClick();
        assertEquals(rows, MatrixMemory.getInstance().getMatrixA().getRows());
        menu(R.id.key4, R.id.action_matrix_a);
        sizes = activity.getSupportFragmentManager().findFragmentByTag("app.calc.science.matrixsize.MatrixSizeDialog").getView();
        ((Spinner) sizes.findViewById(R.id.matrixRows)).setSelection(1);
        ((Spinner) sizes.findViewById(R.id.matrixColumns)).setSelection(1);
        sizes.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter(1, 2, 3);
        // After 1, 2 and 3, the fourth entry is still at its initial 0.
        assertEquals("0", text(entries(activity.findViewById(R.id.matrix_view)).get(3)));
        enter(4);
        // MatA = [[1,2],[3,4]]. Two key_top presses lead out to the calculation, where det = 1×4 −
        // 2×3 = −2.
        tap(R.id.key_top, R.id.key_top);
        menu(R.id.key4, R.id.action_determinant);
        menu(R.id.key4, R.id.action_insert_matrix_a);
        tap(R.id.key_close_paren, R.id.key_equal);
        assertEquals("-2", text(activity.findViewById(R.id.output_view)));
    }

    /** MODE → MATRIX, MatA sized 2×2 and filled with 3, 1, 5, 2; then out to the calculation. */
    private void matrixA2x2() {
        mode(13);
        menu(R.id.key4, R.id.action_matrix_a);
        View sizes = activity.getSupportFragmentManager().findFragmentByTag("app.calc.science.matrixsize.MatrixSizeDialog").getView();
        ((Spinner) sizes.findViewById(R.id.matrixRows)).setSelection(1);
        ((Spinner) sizes.findViewById(R.id.matrixColumns)).setSelection(1);
        sizes.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter(3, 1, 5, 2);
        tap(R.id.key_top, R.id.key_top);
    }

    /** The result grid's entries, row by row. */
    private String shownMatrix() throws Exception {
        // Lists the entries via List.toString, so the identity reads "[1, 0, 0, 1]".
        List<String> product = new ArrayList<>();
        for (OutputView entry : entries(activity.findViewById(R.id.matrix_view))) product.add(text(entry));
        return product.toString();
    }

    @Test
    public void matrixTimesItsInverseIsTheIdentity() throws Exception {
        // key_gcd acts as the times key between the two MatA tokens. SHIFT with keyFraction
        // applies the inverse to the second one. det = 3×2 − 1×5 = 1, so MatA⁻¹ = [[2,−1],[−5,3]]
        // and the product is I.
        matrixA2x2();
        menu(R.id.key4, R.id.action_insert_matrix_a);
        tap(R.id.key_gcd);
        menu(R.id.key4, R.id.action_insert_matrix_a);
        tap(R.id.keyShift, R.id.keyFraction, R.id.key_equal);
        assertEquals("[1, 0, 0, 1]", shownMatrix());
    }

    @Test
    public void tappedEntryTakesMoreDigits() throws Exception {
        mode(13);
        menu(R.id.key4, R.id.action_matrix_a);
        // OK with the spinners untouched accepts the size already set.
        activity.getSupportFragmentManager().findFragmentByTag("app.calc.science.matrixsize.MatrixSizeDialog")
                .getView().findViewById(R.id.btnOk).performClick();
        enter(3);
        View entry = entries(activity.findViewById(R.id.matrix_view)).get(0);
        long now = SystemClock.uptimeMillis();
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        // Touching entry 0 reopens it for editing, so the 4 is appended to the 3 already there.
        tap(R.id.key4, R.id.key_equal);
        assertEquals("34", text(entries(activity.findViewById(R.id.matrix_view)).get(0)));
    }

    @Test
    public void keysAfterAnEntryGoToTheNextEntry() throws Exception {
        mode(13);
        menu(R.id.key4, R.id.action_matrix_a);
        activity.getSupportFragmentManager().findFragmentByTag("app.calc.science.matrixsize.MatrixSizeDialog")
                .getView().findViewById(R.id.btnOk).performClick();
        enter(1);
        // key_rec_intg acts as minus, so the next entry receives −2 rather than a subtraction.
        tap(R.id.key_rec_intg);
        enter(2);
        // SHIFT, as before a menu, and the live preview's delay.
        tap(R.id.keyShift);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<OutputView> grid = entries(activity.findViewById(R.id.matrix_view));
        // Entry 1 took the −2, and entry 2 was left at 0.
        assertEquals("-2", text(grid.get(1)));
        assertEquals("0", text(grid.get(2)));
    }

    @Test
    public void vectorDotProduct() throws Exception {
        mode(14);
        // VctA = (1,2,3) and VctB = (4,5,6). The d, h and e menu items then build VctA·VctB, and
        // 1×4 + 2×5 + 3×6 = 32.
        menu(R.id.key5, R.id.mnu_edit_vector_a);
        enter(1, 2, 3);
        tap(R.id.key_top);
        menu(R.id.key5, R.id.mnu_edit_vector_b);
        enter(4, 5, 6);
        tap(R.id.key_top, R.id.key_top);
        menu(R.id.key5, R.id.mnu_vector_d);
        menu(R.id.key5, R.id.mnu_vector_h);
        menu(R.id.key5, R.id.mnu_vector_e);
        tap(R.id.key_equal);
        assertEquals("32", text(activity.findViewById(R.id.output_view)));
        tap(R.id.key_top);
        menu(R.id.key5, R.id.mnu_vector_c);
        View size = activity.getSupportFragmentManager().findFragmentByTag("app.science.picker.VectorPickerFragment").getView();
        ((Spinner) size.findViewById(R.id.spinner)).setSelection(0);
        size.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VctC[1×2]", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void vectorAbsIsItsLength() throws Exception {
        mode(14);
        menu(R.id.key5, R.id.mnu_edit_vector_a);
        enter(1, -2, 2);
        // VctA = (1,−2,2). SHIFT with keyHyp opens the Abs template around VctA, and √(1 + 4 + 4)
        // = 3.
        tap(R.id.key_top, R.id.key_top, R.id.keyShift, R.id.keyHyp);
        menu(R.id.key5, R.id.mnu_vector_d);
        tap(R.id.key_equal);
        assertEquals("3", text(activity.findViewById(R.id.output_view)));
        // A bracketed sum of vectors is a vector too.
        tap(R.id.key_top, R.id.keyShift, R.id.keyHyp);
        menu(R.id.key5, R.id.mnu_vector_d);
        tap(R.id.key_pol_int);
        menu(R.id.key5, R.id.mnu_vector_d);
        tap(R.id.key_equal);
        // VctA + VctA = (2,−4,4), whose length is 6.
        assertEquals("6", text(activity.findViewById(R.id.output_view)));
    }

    /** The 2×2 MatA, then "( MatA + MatA" typed, left open. */
    private void bracketedSumOfMatrixA() {
        matrixA2x2();
        tap(R.id.key_open_paren);
        menu(R.id.key4, R.id.action_insert_matrix_a);
        tap(R.id.key_pol_int);
        menu(R.id.key4, R.id.action_insert_matrix_a);
    }

    @Test
    public void bracketedMatrixTimesAMatrixIsTheirProduct() throws Exception {
        // (MatA + MatA) = [[6,2],[10,4]]. Times MatA gives 6×3 + 2×5 = 28, 6×1 + 2×2 = 10, 10×3 +
        // 4×5 = 50 and 10×1 + 4×2 = 18.
        bracketedSumOfMatrixA();
        tap(R.id.key_close_paren, R.id.key_gcd);
        menu(R.id.key4, R.id.action_insert_matrix_a);
        tap(R.id.key_equal);
        assertEquals("[28, 10, 50, 18]", shownMatrix());
    }

    @Test
    public void bracketedMatrixSquaredIsAMatrixPower() throws Exception {
        // [[6,2],[10,4]]² = [[36+20, 12+8], [60+40, 20+16]] = [[56,20],[100,36]].
        bracketedSumOfMatrixA();
        tap(R.id.key_close_paren, R.id.keyPower, R.id.key2, R.id.key_equal);
        assertEquals("[56, 20, 100, 36]", shownMatrix());
    }
}
