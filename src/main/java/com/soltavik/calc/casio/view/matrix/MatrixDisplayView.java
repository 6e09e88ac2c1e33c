/*
 * Shows a matrix as a grid of tappable cells and tracks which cell is selected. setMatrix stores
 * the Matrix and rebuilds the whole table. The rebuild clears old views, the view-to-position map
 * and the selection. It then adds an optional column-title row and one TableRow per matrix row,
 * with thin divider views around every cell. Clicks and the EntryNavigable move methods all go
 * through setSelected(row, column), which moves the highlight and notifies the
 * OnEntryClickListener. setValueAt writes a new value into both the stored matrix and the cell
 * that shows it.
 */
package com.soltavik.calc.casio.view.matrix;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import app.calc.science.EntryNavigable;
import app.expression.Expression;
import app.settings.AppPreferences;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.calcbutton.CalcTextView;
import com.soltavik.calc.casio.view.display.OutputView;
import matrix.AbstractMatrix;
import matrix.MatrixMemory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A class allowing display matrix to form table
 */
public class MatrixDisplayView extends TableLayout implements View.OnClickListener, EntryNavigable {

    private static final String TAG = "MatrixDisplayView";
    /**
     * Layout params for the column-title row; data rows use rowParams below.
     */
    private final TableLayout.LayoutParams separatorParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
    private final TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
    /**
     * Cell views indexed [row][column]; null when no matrix is shown or the matrix has no rows,
     * which turns navigation, setSelected and setValueAt into no-ops.
     */
    private OutputView[][] mOutputViews;
    private ArrayList mColumnTitle = new ArrayList();
    private ArrayList mRowTitle = new ArrayList();
    private boolean mEnableColumnTitle = false;
    private boolean mEnableRowTitle = false;
    private AppPreferences mSetting;
    private Matrix mMatrix;
    /**
     * Maps each cell OutputView to its MatrixIndex so a click can be turned back into coordinates;
     * it is cleared and refilled on every rebuild.
     */
    private HashMap mIndex = new HashMap();
    /**
     * Null means no cell is highlighted; the move methods then start from a fixed cell instead of
     * stepping.
     */
    private MatrixIndex mSelectedIndex = null;
    private OnEntryClickListener mOnEntryClickListener;

    public MatrixDisplayView(Context context) {
        super(context);
        setup(context, null);
    }

    public MatrixDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    private void addHorizontalDivider(TableRow row, int i) {
        // Converts the dp width to pixels, e.g. 1 dp on a density-2.0 screen gives 2 px; the int
        // cast truncates any fraction.
        int marginBetweenChild = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, getResources().getDisplayMetrics());
        TableRow.LayoutParams params = new TableRow.LayoutParams(marginBetweenChild, TableRow.LayoutParams.MATCH_PARENT);
        View divider = getDivider(TableLayout.HORIZONTAL);
        row.addView(divider, params);
    }

    private void addVerticalDivider(int i) {
        // Same dp-to-pixel conversion as above, used here as the height of a full-width line
        // placed between table rows.
        int marginBetweenChild = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, getResources().getDisplayMetrics());
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, marginBetweenChild);
        addView(getDivider(TableLayout.VERTICAL), params);
    }

    private boolean canMove() {
        return mOutputViews != null && mOutputViews.length > 0 && mOutputViews[0].length > 0;
    }

    private void checkSize() {
        if (mOutputViews != null) {
            if (mMatrix == null) {
            }
        }
    }

    /**
     * Turns the matrix into its cell tokens and builds the table from them.
     */
    private void display(Matrix matrix) {
        Vector2[][] matrixToken = matrix.getCells();
        display(matrixToken);
    }

    private void display(AbstractMatrix matrix) {
        setMatrix(matrix);
    }

    private void display(Vector2[][] matrixToken) {
        if (DebugLog.enabled) DebugLog.log(TAG, ("display() called with: matrixToken = [" + Arrays.deepToString(matrixToken) + "]"));
        // Start time for the build-duration debug log at the end of display.
        long start = System.currentTimeMillis();
        // Everything is torn down first, because stale views, index entries or a selection
        // pointing at old cells would outlive the new matrix.
        removeAllViews();
        mIndex.clear();
        mSelectedIndex = null;
        // An empty matrix leaves the table empty and no cell views, so navigation and setValueAt
        // do nothing.
        if (matrixToken.length == 0) {
            mOutputViews = null;
            return;
        }
        // Titles come first so they sit above the data rows; setColumnTitle must be called before
        // setMatrix for them to appear.
        makeTitle();
        // Every row is sized by the first row's length, so all rows must have the same number of
        // cells.
        mOutputViews = new OutputView[matrixToken.length][matrixToken[0].length];
        for (int i = 0; i < matrixToken.length; i++) {
            TableRow row = newTableRow();
            // A row starts with a divider and gets another after each cell, so three columns give
            // four dividers and three cells.
            addHorizontalDivider(row, 1);

            for (int j = 0; j < matrixToken[i].length; j++) {
                OutputView view = new OutputView(getContext());
                view.setFocusable(true);
                view.setClickable(true);
                view.display(matrixToken[i][j]);
                view.setOnClickListener(this);
                // Cells use 60% of the display text size, e.g. a setting of 20 gives 12; mSetting
                // must already be set here, which is why setup creates it first.
                view.setTextSize(mSetting.getDisplayTextSize() * 0.6f);
                row.addView(view, getChildTableRowLayoutParams());
                addHorizontalDivider(row, 1);

                mOutputViews[i][j] = view;
                mIndex.put(view, new MatrixIndex(i, j));
            }
            addView(row, rowParams);
            addVerticalDivider(1);
        }

        requestLayout();
        if (DebugLog.enabled) DebugLog.log(TAG, ("display() time: " + (System.currentTimeMillis() - start) + " ms"));
    }

    /**
     * Weight 1 on every cell makes the cells of a row share its width equally.
     */
    private TableRow.LayoutParams getChildTableRowLayoutParams() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        return params;
    }

    /**
     * Returns -1 when there is no grid, so any column index fails the range test in setSelected.
     */
    private int getColumnCount() {
        if (mOutputViews == null || mOutputViews.length == 0) {
            return -1;
        }
        checkSize();
        return mOutputViews[0].length;
    }

    private View getDivider(int orientatio) {
        TypedValue tv = new TypedValue();
        // theme attribute holding the divider drawable
        boolean found = getContext().getTheme().resolveAttribute(R.attr.matrixDivider, tv, true);
        final Drawable drawable;
        if (found) {
            drawable = getContext().getResources().getDrawable(tv.resourceId);
        } else {
            getContext().getTheme().resolveAttribute(android.R.attr.listDivider, tv, true);
            drawable = getContext().getResources().getDrawable(tv.resourceId);
        }
        Drawable background = drawable;
        // The divider drawable is a horizontal line; for dividers placed between cells in a row,
        // it is drawn rotated -90 degrees about its centre so it shows as a vertical line.
        if (orientatio == TableLayout.HORIZONTAL) {
            background = new LayerDrawable(new Drawable[]{drawable}) {
                @Override
                public void draw(Canvas canvas) {
                    canvas.save();
                    canvas.rotate(-90, drawable.getBounds().width() / 2, drawable.getBounds().height() / 2);
                    super.draw(canvas);
                    canvas.restore();
                }
            };
        }
        View view1 = new View(getContext());
        view1.setBackgroundDrawable(background);
        return view1;
    }

    /**
     * Returns -1 when there is no grid, which makes every row index out of range in setSelected.
     */
    private int getRowCount() {
        if (mOutputViews == null) {
            return -1;
        }
        return mOutputViews.length;
    }

    private void makeTitle() {
        if (mEnableColumnTitle && !mColumnTitle.isEmpty()) {
            TableRow row = newTableRow();
            addHorizontalDivider(row, 1);
            for (Object o : mColumnTitle) {
                // layout of a single column title cell
                CalcTextView textView = (CalcTextView) LayoutInflater.from(getContext()).inflate(R.layout.matrix_column_title, null).findViewById(R.id.matrix_column_title);
                textView.setText((CharSequence) o);
                row.addView(textView, getChildTableRowLayoutParams());
                addHorizontalDivider(row, 1);
            }
            addView(row, separatorParams);
        }
        // Added even when no titles are shown, so a line always sits above the first data row.
        addVerticalDivider(1);
    }

    private TableRow newTableRow() {
        TableRow row = new TableRow(getContext());
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT);
        row.setLayoutParams(rowParams);
        return row;
    }

    private void setup(Context context, AttributeSet attrs) {
        // Created before any setMatrix call, because display reads the text size from it.
        mSetting = new AppPreferences(context);
        int row = -1;
        int col = -1;
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MatrixDisplayView);
            // -1 means not set.
            col = styledAttributes.getInt(R.styleable.MatrixDisplayView_matrix_columns, -1);
            row = styledAttributes.getInt(R.styleable.MatrixDisplayView_matrix_rows, -1);

            styledAttributes.recycle();
        }
        // In the layout editor the view shows a blank 1x3 grid by default, with (0,0) selected, so
        // it is visible in previews.
        if (isInEditMode()) {
            row = row <= 0 ? 1 : row;
            col = col <= 0 ? 3 : col;
            Matrix matrix = MatrixMemory.createMatrix(row, col);
            matrix.resetAll();
            setMatrix(MatrixMemory.fromMatrix(matrix));
            setSelected(0, 0);
        } else {
            // At runtime a grid is built up front only when both attributes are positive;
            // otherwise the view stays empty until setMatrix is called.
            if (row > 0 && col > 0) {
                Matrix matrix = MatrixMemory.createMatrix(row, col);
                matrix.resetAll();
                setMatrix(MatrixMemory.fromMatrix(matrix));
            }
        }
    }

    public Matrix getMatrixData() {
        return mMatrix;
    }

    public MatrixIndex getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Steps down one row in the same column, wrapping from the last row back to row 0; with no
     * selection it selects (0,0).
     */
    public void moveDownEntry() {
        if (!canMove()) {
            return;
        }
        if (mSelectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        int row = this.mSelectedIndex.row;
        int column = this.mSelectedIndex.column;
        row++;
        if (row >= getRowCount()) {
            row = 0;
        }
        setSelected(row, column);
    }

    /**
     * Jumps to row 0 in the current column, or to (0,0) when nothing is selected.
     */
    public void moveFirstEntry() {
        if (!canMove()) {
            return;
        }
        int row;
        int column;
        if (mSelectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        column = this.mSelectedIndex.column;
        row = 0;
        setSelected(row, column);
    }

    /**
     * Jumps to the last row in the current column, or to (0,0) when nothing is selected.
     */
    public void moveLastEntry() {
        if (!canMove()) {
            return;
        }
        int row;
        int column;
        if (mSelectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        column = this.mSelectedIndex.column;
        row = getRowCount() - 1;
        setSelected(row, column);
    }

    /**
     * Unlike the other moves, having no selection starts at the bottom-right cell, so the first
     * left press lands on the last entry.
     */
    public void moveLeftEntry() {
        if (!canMove()) {
            return;
        }
        if (mSelectedIndex == null) {
            int row = getRowCount() - 1;
            int column = getColumnCount() - 1;
            setSelected(row, column);
            return;
        }
        int row = this.mSelectedIndex.row;
        int column = this.mSelectedIndex.column;
        column--;
        // Moving left past column 0 goes to the end of the row above, e.g. with 3 columns (1,0)
        // becomes (0,2), and (0,0) wraps to the bottom-right cell.
        if (column < 0) {
            column = getColumnCount() - 1;

            row--;
            if (row < 0) {
                row = getRowCount() - 1;
            }
        }
        setSelected(row, column);
    }

    @Override
    public void moveRightEntry() {
        if (!canMove()) {
            return;
        }
        if (mSelectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        int row = this.mSelectedIndex.row;
        int column = this.mSelectedIndex.column;
        column++;
        // Moving past the last column goes to the start of the next row, e.g. with 3 columns (0,2)
        // becomes (1,0), and the bottom-right cell wraps to (0,0).
        if (column >= getColumnCount()) {
            column = 0;
            row++;
            if (row >= getRowCount()) {
                row = 0;
            }
        }
        setSelected(row, column);
    }

    public void moveUpEntry() {
        if (!canMove()) {
            return;
        }
        if (mSelectedIndex == null) {
            setSelected(0, 0);
            return;
        }
        int row = this.mSelectedIndex.row;
        int column = this.mSelectedIndex.column;
        // Steps up one row, wrapping from row 0 to the last row.
        row--;
        if (row < 0) {
            row = getRowCount() - 1;
        }
        setSelected(row, column);
    }

    @Override
    public void onClick(View v) {
        // Only cell views are registered with this listener; the type check keeps any other view
        // from being handled.
        if (v instanceof OutputView) {
            setSelected((OutputView) v);
        }
    }

    /**
     * Replaces the title list and turns titles on; it takes effect at the next setMatrix.
     */
    public void setColumnTitle(ArrayList columnTitle) {
        mEnableColumnTitle = true;
        mColumnTitle = columnTitle;
    }

    /**
     * Every call rebuilds the whole table and drops the current selection.
     */
    public void setMatrix(Matrix matrix) {
        mMatrix = matrix;
        display(mMatrix);
    }

    public void setMatrix(AbstractMatrix matrix) {
        setMatrix(matrix.getMatrix());
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        this.mOnEntryClickListener = onEntryClickListener;
    }

    public void setSelected(int row, int column) {
        if (DebugLog.enabled) DebugLog.log(TAG, ("setSelected() called with: row = [" + row + "], column = [" + column + "]"));
        if (mOutputViews == null) {
            return;
        }

        // The old highlight is cleared before the range test, so an out-of-range call such as (-1,
        // -1) leaves no cell highlighted.
        if (mSelectedIndex != null) {
            mOutputViews[this.mSelectedIndex.row][this.mSelectedIndex.column].setSelected(false);
        }

        if (row < 0 || row >= getRowCount() || column < 0 || column >= getColumnCount()) {
            mSelectedIndex = null;//disable selected view here
            return;
        }
        mSelectedIndex = new MatrixIndex(row, column);
        mOutputViews[row][column].setSelected(true);
        // The listener fires for any valid selection, including keyboard moves and selections made
        // in code, not only taps.
        if (mOnEntryClickListener != null) {
            mOnEntryClickListener.onEntryClick(row, column);
        }
    }

    public void setSelected(OutputView entry) {
        // Views not in the map, e.g. cells from an earlier rebuild, yield null and are ignored.
        MatrixIndex idx = (MatrixIndex) mIndex.get(entry);
        if (idx != null) {
            setSelected(idx.row, idx.column);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        if (DebugLog.enabled) DebugLog.log(TAG, ("setSelected() called with: selected = [" + selected + "]"));
        if (mSelectedIndex == null && selected) {
            //no entry stored -> reset to first
            if (getRowCount() > 0 && getColumnCount() > 0) {
                setSelected(0, 0);
            } else {
                // Called only when the grid is empty, which makes setSelected return early or
                // clear the selection.
                setSelected(-1, -1);
            }
        }
    }

    public void setValueAt(int row, int column, Expression result, boolean selectValue) {
        if (DebugLog.enabled) DebugLog.log("MatrixDisplayView", ("setValueAt() called with: row = [" + row + "], column = [" + column + "], result = [" + result + "], select = [" + selectValue + "]"));
        // Ignored until a matrix has been shown.
        if (mOutputViews == null || mMatrix == null) {
            return;
        }
        // The stored matrix gets the expression's elements while the cell shows its display
        // elements, so data and view stay in step.
        mMatrix.putList(row, column, result.getElements());
        // Row and column must lie inside the grid, since mOutputViews is indexed directly.
        OutputView outputView = mOutputViews[row][column];
        outputView.display(result.getDisplayElements());
        if (selectValue) {
            setSelected(row, column);
        }
        // A new value can change the cell's size, so the table is measured again.
        requestLayout();
    }

    /**
     * Receives the row and column of each newly selected cell.
     */
    public interface OnEntryClickListener {
        void onEntryClick(int row, int column);
    }
}
