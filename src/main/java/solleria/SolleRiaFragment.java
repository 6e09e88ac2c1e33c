/*
 * Shows an editable grid of entries and keeps each cell's entered list and shown list in two
 * parallel grids. The presenter writes the selected cell through setEntries and reads the entered
 * grid through getMatrix when solving. When the fragment is recreated both grids come back from
 * the Bundle; otherwise they are loaded from StateStore. They are written to the Bundle in
 * onSaveInstanceState and to StateStore on every onPause. Grid size, column titles and storage
 * keys come from the abstract hooks each screen implements.
 */
package solleria;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.calc.display.AbstractDisplayFragment;
import matrix.AbstractMatrix;
import matrix.MatrixMemory;
import app.expression.SimpleResult;
import solve.ParamsView;
import app.storage.StateStore;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;
import com.soltavik.calc.casio.view.matrix.MatrixIndex;
import com.soltavik.common.debug.DLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two grids of the same size: one holds the entered list for each cell, the backup
 * holds the shown list, and they are filled and saved together.
 */
public abstract class SolleRiaFragment extends AbstractDisplayFragment
        implements View.OnClickListener, ParamsView, MatrixDisplayView.OnEntryClickListener {

    /**
     * Holds the entered lists, which the presenter reads through getMatrix. Both grids are final,
     * so restores copy content in with shareFrom instead of replacing the objects.
     */
    private final Matrix matrix;
    private final Matrix matrixBackup;

    private OutputView outputView;
    private MatrixDisplayView matrixView;

    public SolleRiaFragment() {
        // Sizes are read during construction, so the subclass hooks run before the subclass's own
        // field initialisers.
        matrix = new Matrix(getRowCount(), getColumnCount());
        matrix.resetAll();
        matrixBackup = new Matrix(getRowCount(), getColumnCount());
        matrixBackup.resetAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_display_matrix, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        outputView = (OutputView) view.findViewById(R.id.tv_output);
        // The result line starts hidden and without a cursor; setFlag shows it, and a tap on it
        // goes to onClick.
        outputView.setVisibility(View.GONE);
        outputView.setCursorEnable(false);
        outputView.setOnClickListener(this);

        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_view);
        matrixView.setColumnTitle(getColumnTitles());
        matrixView.setOnEntryClickListener(this);

        // This must come after outputView is assigned, because onPresenterReady sets its text
        // size.
        onPresenterReady();

        //read old instance state
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            // On a fresh start, both grids load under the same keys onPause saves them with, and
            // the entered grid is shown directly.
            StateStore stateStore = new StateStore(getContext());
            matrix.shareFrom(stateStore.loadMatrix(getStateKey()));
            matrixBackup.shareFrom(stateStore.loadMatrix(getStateKeyBackup()));
            matrixView.setMatrix(matrix);
            matrixView.setSelected(true);
        }
    }

    /**
     * Any exception is printed and swallowed, so the steps after the failing one are skipped and
     * the grids keep whatever they held before.
     */
    private void restoreState(Bundle savedInstanceState) {
        try {
            matrix.shareFrom((Matrix) savedInstanceState.getSerializable(this.getStateKey()));
            matrixBackup.shareFrom((Matrix) savedInstanceState.getSerializable(this.getStateKeyBackup()));
            // show the restored matrix (the wrapper shares its cells)
            final AbstractMatrix clone = MatrixMemory.fromMatrix(matrix);
            matrixView.setMatrix(clone);
            // This is the key onSaveInstanceState writes; a null focus leaves the selection as the
            // view has it.
            MatrixIndex focus = savedInstanceState.getParcelable("KEY_FOCUS");

            if (focus != null) {
                matrixView.setSelected(focus.row, focus.column);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEntries(List input, List display) {
        // Only the selected cell changes; with no selection the call does nothing.
        final MatrixIndex index = matrixView.getSelectedIndex();
        if (index != null) {
            final int row = index.row;
            final int column = index.column;
            matrixView.setValueAt(row, column, new SimpleResult(input, display), false);
            // Both grids are written at the same row and column, which keeps each cell's entered
            // and shown lists paired.
            matrix.setList(row, column, input);
            matrixBackup.setList(row, column, display);
        }
    }

    @Override
    public void setFlag(boolean visible) {
        // outputView is null before onViewCreated, so an early call is ignored.
        if (outputView != null) {
            outputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Column titles, row and column counts of the grid and the keys its state is kept under; each
     * screen gives them under the names declared below.
     */
    protected ArrayList getColumnTitles() {
        return getVariableNames();
    }

    protected int getRowCount() {
        return getPrimaryIndex();
    }

    /**
     * These two keys serve both as Bundle keys and as StateStore keys.
     */
    protected String getStateKey() {
        return getExpressionAsset();
    }

    protected String getStateKeyBackup() {
        return getResultAsset();
    }

    protected int getColumnCount() {
        return getVariableCount();
    }

    protected abstract ArrayList getVariableNames();

    protected abstract int getPrimaryIndex();

    protected abstract String getExpressionAsset();

    protected abstract String getResultAsset();

    protected abstract int getVariableCount();

    @Override
    public void appendText(String add) {
        // The text is only logged in debug builds; nothing is added to the grid.
        if (DLog.DEBUG) DLog.d("SolleRiaFragment", "appendText() called with: text = [" + add + "]");
    }

    @Override
    public void showHistory(List raw) {
        // There is no null check here, so the view must already be created.
        outputView.display(raw);
    }

    @Override
    public void setParamsVisible(boolean visible) {
        if (DLog.DEBUG) DLog.d("SolleRiaFragment", "setParamsVisible() called with: visible = [" + visible + "]");
        matrixView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Matrix getMatrix() {
        // Returns the live grid rather than a copy, so later edits show up in the returned object.
        return matrix;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The focus is stored under the key restoreState reads, next to both grids.
        outState.putParcelable("KEY_FOCUS", matrixView.getSelectedIndex());
        outState.putSerializable(getStateKey(), matrix);
        outState.putSerializable(getStateKeyBackup(), matrixBackup);
    }

    @Override
    public void onPause() {
        // Saved on every pause so that the else branch in onViewCreated can load them on a fresh
        // start.
        StateStore stateStore = new StateStore(getContext());
        stateStore.saveMatrix(getStateKey(), matrix);
        stateStore.saveMatrix(getStateKeyBackup(), matrixBackup);
        super.onPause();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        outputView.setTextSize(textSize);
    }

    @Override
    public void clearAll() {
        if (DLog.DEBUG) DLog.d("SolleRiaFragment", "clearAll() called");
        // Both grids are cleared together, then the view is rebound and the top-left cell is
        // selected.
        matrix.resetAll();
        matrixBackup.resetAll();
        matrixView.setMatrix(this.matrix);
        matrixView.setSelected(0, 0);
    }

    @Override
    public void moveLeft() {
        super.moveLeft();
    }

    @Override
    public void moveRight() {
        super.moveRight();
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the result line acts: when a host is attached, it sets the model's start
        // index to the Y key.
        switch (v.getId()) {
            case R.id.tv_output:
                if (host != null) {
                    host.getModel().setStartIndex(R.id.key_Y);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEntryClick(int row, int column) {
        // Reads the entered list rather than the shown one, puts it in the display and hands it to
        // the model as history; host is used here without the null check that onClick makes.
        final Vector2 expression = this.matrix.get(row, column);
        if (DLog.DEBUG) DLog.d("SolleRiaFragment", "expression = " + expression);
        displayView.display(expression);
        displayView.setCursorEnable(true);
        // Typing goes on after the entry's value.
        setCursor(expression.size());
        this.host.getModel().loadHistory(expression);
    }

    @Override
    public void moveLeftEntry() {
        matrixView.moveLeftEntry();
    }

    @Override
    public void moveRightEntry() {
        matrixView.moveRightEntry();
    }

    @Override
    public boolean isAtLastEntry() {
        MatrixIndex index = matrixView.getSelectedIndex();
        // True only for the bottom-right cell; with 2 rows and 3 columns that is row 1, column 2.
        return index != null && index.row == getRowCount() - 1 && index.column == getColumnCount() - 1;
    }
}
