/*
 * A calculator fragment for matrix input that keeps its input in items and shows it through a
 * ScienceView cursor. It reads the matrix memories when attached and saves them when detached. It
 * opens the matrix popup menu and inserts matrix functions at the cursor. Outside the result state
 * it evaluates through the host with a CalculationCallback. After a matrix result, resetToStart
 * seeds the new input with the matrix answer.
 */
package app.calc.science.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.fragment.BaseCalcFragment;
import app.expression.ValueExpression;
import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.functions.MathFunction;
import matrix.MatrixFunctions;
import matrix.MatrixMemory;
import app.token.PairableToken;
import app.token.TokenFactory;
import app.calculator.presenter.menu.ExtendedCalculatorMenu;
import app.calc.menu.ResultMode;
import app.calc.science.ScienceHost;
import app.calc.science.ScienceView;
import com.soltavik.calc.casio.R;

/**
 * Calculator for matrix data
 */
public class ScienceMenuFragment extends BaseCalcFragment implements
        ExtendedCalculatorMenu {


    /**
     * Links the function and its opening paren to each other, then inserts both at the cursor:
     * with the cursor at 3, the function goes to 3 and the paren to 4. The display index becomes
     * getMode() + 1 before the redraw.
     */
    private void insertFunction(MathFunction function) {
        //insert the function
        PairableToken matchedPair = TokenFactory.openParen();
        function.setArguments(new Token[]{matchedPair});
        matchedPair.setContents(new Token[]{function});

        int cursor = this.cursor.getCursor();
        items.add(cursor, function);
        items.add(cursor + 1, matchedPair);
        this.cursor.setDisplayIndex(this.cursor.getMode() + 1);
        refreshDisplay2();
    }

    /**
     * The matrix memories are read back when the page comes up and kept when it goes.
     */
    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        MatrixMemory.getInstance().load(context);
    }

    @Override
    public void detachContext(Context context) {
        super.detachContext(context);
        MatrixMemory.getInstance().save(context);
    }

    /**
     * Show the matrix popup menu anchored to the given view
     */
    private void showPopupMenu(View anchor) {
        // Each popup gets a new handler bound to this fragment as its ExtendedCalculatorMenu.
        PopupMenu popupMenu = new PopupMenu(host.getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.matrix_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuActionHandler(this));
        popupMenu.show();
    }

    @Override
    public void resetFull() {
        insertFunction(MatrixFunctions.transpose());
    }

    @Override
    public boolean evaluateCallbacks(CalcCallback... callbacks) {
        //evaluate expression
        if (isEvalResultState()) {
            // In the result state the base evaluation handles the passed callbacks.
            return super.evaluateCallbacks(callbacks);
        } else {
            CalculationCallback callback = new CalculationCallback(this);
            // The passed callbacks are not used on this path, and true is returned whatever the
            // outcome.
            host.evaluateWithFormatter(items, callback, getFormatSettings());
            return true;
        }

    }

    @Override
    public void reset() {
        showEmptyHint();
    }

    @Override
    protected void resetToStart() {
        // After a matrix result the input becomes the matrix answer alone, with cursor and display
        // index 1, so the next key continues from it.
        if (currentResult instanceof ValueExpression) {
            items.clear();
            items.add(MatrixMemory.getInstance().getMatrixAnswer());
            cursor.setCursor(1);
            cursor.setDisplayIndex(1);
        } else if (((ScienceView) cursor).isMatrixVisible()) {
            // An entry was just set and the next one is selected: its input starts empty.
            items.clear();
        } else {
            super.resetToStart();
        }
    }

    @Override
    public boolean isViewChecked(View view) {
        // Any view opens the matrix menu anchored on itself, and false is returned in every case.
        showPopupMenu(view);
        return false;
    }

    @Override
    public void finishFull() {
        insertFunction(MatrixFunctions.determinant());
    }

    @Override
    public boolean isReady() {
        // Matrix mode is left and the flag shown only in the result state or with empty input; the
        // base method's return value is dropped, the state goes back to NORMAL and false is
        // returned.
        if (isEvalResultState() || items.isEmpty()) {
            ((ScienceView) cursor).setMatrixMode(false);
            cursor.setVisibleFlag(true);
        }
        super.isReady();
        displayState = ResultMode.NORMAL;
        return false;
    }

    @Override
    public void onEnterFull() {
        insertFunction(MatrixFunctions.rank());
    }

    @Override
    public void onExitFull() {
        insertFunction(MatrixFunctions.pseudoInverse());
    }

    @Override
    public ScienceHost getHost() {
        // The host must be a ScienceHost, or the cast throws ClassCastException.
        return (ScienceHost) super.getHost();
    }

    @Override
    public ScienceView getCursor() {
        // The cursor must be a ScienceView, or the cast throws ClassCastException.
        return (ScienceView) super.getCursor();
    }
}
