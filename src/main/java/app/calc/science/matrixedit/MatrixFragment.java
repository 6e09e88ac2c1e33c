/*
 * A display fragment that shows either a text output view or a matrix view with a title, and
 * setMatrixMode swaps between the two. showResult chooses among three cases: a matrix result is
 * shown read-only, another result goes into the selected matrix cell, or the result is written as
 * text. showMatrix shows a stored matrix with entry clicks enabled. Tapping an entry copies that
 * entry's content into the input display and the model, so the input continues from the entry's
 * value.
 */
package app.calc.science.matrixedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.expression.Expression;
import app.expression.ValueExpression;
import matrix.AbstractMatrix;
import matrix.MatrixValue;
import app.calc.science.ScienceView;
import app.calc.display.AbstractDisplayFragment;
import app.util.matrix.Vector2;
import keys.KeyToken;
import keys.Keys;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView.OnEntryClickListener;
import com.soltavik.calc.casio.view.matrix.MatrixIndex;

import java.util.List;

/**
 * Screen for editing and calculating matrix
 */
public class MatrixFragment extends AbstractDisplayFragment implements
        ScienceView, OnEntryClickListener {

    /**
     * Set by showResult or showMatrix and cleared to null when a plain result is shown as text;
     * its type alone decides hasEditableMatrix.
     */
    private AbstractMatrix matrix;

    private OutputView outputView;
    private MatrixDisplayView matrixView;
    private TextView titleView;

    /**
     * The arguments bundle is empty but is still attached, so getArguments returns a bundle rather
     * than null.
     */
    public static MatrixFragment newInstance() {
        Bundle args = new Bundle();
        MatrixFragment fragment = new MatrixFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * True only when the held matrix is a MatrixValue; false when it is null or any other matrix
     * type.
     */
    private boolean hasEditableMatrix() {
        return matrix instanceof MatrixValue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ri_and_mat_place, container, false);
    }

    /**
     * The three views are looked up here, so every method that touches them needs the view to be
     * created first; entry clicks start out enabled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        outputView = (OutputView) view.findViewById(R.id.output_view);
        titleView = (TextView) view.findViewById(R.id.title_view);
        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_view);
        matrixView.setOnEntryClickListener(this);

        onPresenterReady();
    }

    /**
     * Example: a ValueExpression shows its matrix; a number while the matrix view is visible and
     * the held matrix is not a MatrixValue is written into the selected cell; a number in any
     * other state replaces the text output.
     */
    @Override
    public void showResult(Expression result) {
        if (result instanceof ValueExpression) {
            setMatrixMode(true);
            this.matrix = ((ValueExpression) result).getValue();
            // A computed matrix gets no entry-click listener, so tapping it does not load cells
            // into the input; showMatrix attaches the listener again.
            matrixView.setOnEntryClickListener(null);
            matrixView.setMatrix(matrix);
            // setMatrixMode(true) has just made the title visible, so a blank or whitespace-only
            // name hides it again here.
            if (matrix.getName().trim().isEmpty()) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(matrix.getName());
            }
        } else if (isMatrixVisible() && !hasEditableMatrix()) {
            // Selection is switched on before the selected index is read; a null index leaves the
            // matrix unchanged.
            matrixView.setSelected(true);
            MatrixIndex index = matrixView.getSelectedIndex();
            if (index != null) {
                matrixView.setValueAt(index.row, index.column, result, false);
            }
        } else {
            // Clearing the matrix makes hasEditableMatrix false for the calls that follow.
            this.matrix = null;
            this.outputView.display(result.getElements(settings, null));
        }
    }

    /**
     * show and enable editing the matrix
     *
     * @param matrix - the matrix to be shown
     */
    @Override
    public void showMatrix(AbstractMatrix matrix) {
        // Unlike showResult, this always shows the title and enables entry clicks, so each cell
        // can be tapped to load its content for editing.
        this.matrix = matrix;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(matrix.getName());
        matrixView.setMatrix(matrix);
        matrixView.setOnEntryClickListener(this);
        matrixView.setSelected(true);
    }


    /**
     * Does nothing on this screen.
     */
    @Override
    public void setFlag(boolean visible) {
    }

    /**
     * Decided only by the matrix view's visibility, which setMatrixMode changes.
     */
    public boolean isMatrixVisible() {
        return matrixView.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void appendText(String newText) {
    }

    /**
     * Display history in view, always call with element list
     *
     * @param elements - the expression history to show
     */
    @Override
    public void showHistory(List elements) {
        //remove the matrix, we don't need it anymore
        if (hasEditableMatrix()) {
            // Matrix mode is left only when a MatrixValue is held; otherwise the views keep their
            // current visibility before the output is written.
            setMatrixMode(false);
        }
        outputView.display(elements);
    }

    @Override
    public void setMatrixMode(boolean matrixMode) {
        // Matrix and title views are shown together with the output view hidden, or the reverse.
        if (matrixMode) {
            matrixView.setVisibility(View.VISIBLE);
            outputView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            matrixView.setVisibility(View.GONE);
            outputView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected index under KEY_FOCUS; it may be null when no entry is selected.
        outState.putParcelable("KEY_FOCUS", matrixView.getSelectedIndex());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
    }


    @Override
    public void moveRightEntry() {
        // Has no effect while the matrix view is hidden, so text results move no selection.
        if (isMatrixVisible()) {
            matrixView.moveRightEntry();
        }
    }

    @Override
    public void onEntryClick(int row, int column) {
        Vector2 vector2 = matrixView.getMatrixData().get(row, column).copy();
        // The entry holds its value, so a number at its end goes on as the keys that type it:
        // digits typed next join it, as they join the keys typed into an equation entry.
        int last = vector2.size() - 1;
        // Example: a last element "12.5" is removed and replaced by the keys one, two, decimal
        // point, five; "x" or "-3" does not match and stays as it is. An empty entry skips this
        // step. Every matched character is a digit or '.', so c - '0' stays in the range 0 to 9.
        if (last >= 0 && vector2.get(last).toString().matches("[0-9.]+")) {
            for (char c : vector2.remove(last).toString().toCharArray()) {
                vector2.add(c == '.' ? Keys.decimalPoint() : new KeyToken[]{Keys.zero(), Keys.one(),
                        Keys.two(), Keys.three(), Keys.four(), Keys.five(), Keys.six(), Keys.seven(),
                        Keys.eight(), Keys.nine()}[c - '0']);
            }
        }
        // The display, the cursor position and the model all work from this same vector2 object.
        displayView.display(vector2);
        displayView.setCursorEnable(true);
        // Typing goes on after the entry's value.
        setCursor(vector2.size());
        // The model receives the element list that is displayed, so evaluation continues from the
        // entry's content.
        host.getModel().loadHistory(vector2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
