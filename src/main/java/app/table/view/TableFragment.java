/*
 * Table screen that shows the input expression, an "f(x)=" result line and, after evaluation, a
 * three-column grid of x, f(x) and g(x). It owns the TableInput model under one key: updateRow
 * writes into it, onStart loads it from StateStore, onPause saves it there, and the instance-state
 * bundle carries it across recreation. showTable posts an UpdateTableRunnable, whose fillMatrix
 * call hides the input views and fills the MatrixDisplayView. Tapping an f(x) or g(x) cell opens a
 * ResultFragment for that value.
 */
package app.table.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.expression.Expression;
import app.token.base.TextElement;
import app.token.base.Token;
import matrix.AbstractMatrix;
import matrix.MatrixMemory;
import app.storage.StateStore;
import app.table.TableView;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.table.result.ResultFragment;
import app.calc.display.AbstractDisplayFragment;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.OutputView;
import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;
import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class TableFragment extends AbstractDisplayFragment implements TableView,
        MatrixDisplayView.OnEntryClickListener {
    private View inputView;
    private OutputView inputDisplay;
    private MatrixDisplayView matrixView;
    private OutputView resultDisplay;

    /**
     * This is the last table shown. onEntryClick looks up tapped cells in it and does nothing
     * while it is null.
     */
    private TableResult currentTable;

    /**
     * Because onStart runs after onViewCreated, the StateStore copy loaded there replaces any
     * model restored from the bundle.
     */
    private TableInput tableModel = new TableInput();

    public static TableFragment newInstance() {
        Bundle args = new Bundle();
        TableFragment fragment = new TableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void updateRow(int rowIndex, ArrayList xList, ArrayList yList) {
        tableModel.setLists(rowIndex, xList, yList);
    }

    /**
     * The order must match the columns written by fillMatrix: 0 is x, 1 is f(x) and 2 is g(x).
     */
    private ArrayList getColumnTitles() {
        ArrayList<String> columnTitle = new ArrayList<>();
        columnTitle.add("x");
        columnTitle.add("f(x)");
        columnTitle.add("g(x)");
        return columnTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputView = view.findViewById(R.id.container_input);
        inputDisplay = (OutputView) view.findViewById(R.id.display_output);
        // Taps on this display go to EditClickListener, so it shows no cursor.
        inputDisplay.setCursorEnable(false);
        inputDisplay.setOnClickListener(new EditClickListener(this));
        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        matrixView.setOnEntryClickListener(this);
        resultDisplay = (OutputView) view.findViewById(R.id.display_output_2);
        resultDisplay.setCursorEnable(false);
        resultDisplay.display(Lists.listOf(new Token[]{new TextElement("f(x)=")}));
        // This must follow the findViewById calls, because onPresenterReady sets text sizes on
        // inputDisplay and resultDisplay.
        onPresenterReady();
        if (savedInstanceState != null) {
            tableModel = (TableInput) savedInstanceState.getSerializable("FILE_EXPRESSION_TABLE");
        }
    }

    @Override
    public void showTable(TableResult TableResult) {
        // Posting through the handler defers fillMatrix to the handler's looper instead of running
        // it on the caller's thread.
        handler.post(new UpdateTableRunnable(this, TableResult));
    }

    @Override
    public void displayResult(ArrayList result) {
        resultDisplay.display(result);
    }

    @Override
    public void setState(boolean showInput, boolean showResult) {
        if (DebugLog.DEBUG) {
            DebugLog.log("TableDisplayFragment", "setState() called with: inputVisible = [" + showInput + "], resultVisible = [" + showResult + "]");
        }
        inputView.setVisibility(showInput ? View.VISIBLE : View.GONE);
        matrixView.setVisibility(showResult ? View.VISIBLE : View.GONE);
        // The "f(x)=" line follows the input state, so it hides along with the input container;
        // showResult controls only the grid.
        resultDisplay.setVisibility(showInput ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFlag(boolean flag) {
        inputDisplay.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendText(String string) {

    }

    @Override
    public void showHistory(List tokens) {
        inputDisplay.display(tokens);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This uses the same key as the StateStore save and load and the bundle restore in
        // onViewCreated.
        outState.putSerializable("FILE_EXPRESSION_TABLE", tableModel);
    }

    @Override
    public void onPause() {
        // The model is saved on every pause so that onStart can reload it when the screen returns.
        StateStore store = new StateStore(getContext());
        store.save("FILE_EXPRESSION_TABLE", tableModel);
        super.onPause();
    }

    @Override
    public TableInput getModel() {
        return tableModel;
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        inputDisplay.setTextSize(textSize);
        // The result line uses a fixed size of 18, while the input display follows the inherited
        // textSize.
        resultDisplay.setTextSize(18.0F);
    }

    void fillMatrix(TableResult table) {
        hideInputViews();
        currentTable = table;

        ArrayList xList = table.getXValues();
        ArrayList fxList = table.getFxValues();
        ArrayList gxList = table.getGxValues();

        // There is one row per x value and three columns. For example, 5 x values give a 5x3 grid.
        // fxList and gxList must be at least as long as xList, or get(i) throws.
        Vector2[][] list = new Vector2[xList.size()][3];
        for (int i = 0; i < xList.size(); i++) {
            list[i][0] = new Vector2(((Expression) xList.get(i)).getDisplayElements());
            list[i][1] = new Vector2(((Expression) fxList.get(i)).getDisplayElements());
            list[i][2] = new Vector2(((Expression) gxList.get(i)).getDisplayElements());
        }
        // The Vector2 grid is converted into the matrix type that MatrixDisplayView renders.
        AbstractMatrix value = MatrixMemory.fromArray(list);
        matrixView.setColumnTitle(getColumnTitles());
        matrixView.setMatrix(value);
        matrixView.setVisibility(View.VISIBLE);
    }

    private void hideInputViews() {
        inputView.setVisibility(View.GONE);
        resultDisplay.setVisibility(View.GONE);
    }

    @Override
    public void onEntryClick(int row, int col) {
        if (currentTable != null) {
            // Rows were filled in list order, so row is the list index. Column 0 (x) opens
            // nothing; columns 1 and 2 open the f(x) or g(x) expression.
            switch (col) {
                case 1:
                    Expression expression = (Expression) currentTable.getFxValues().get(row);
                    ResultFragment resultFragment = ResultFragment.newInstance(expression);
                    resultFragment.show(getFragmentManager(), "TableEntryFragment");
                    break;
                case 2:
                    expression = (Expression) currentTable.getGxValues().get(row);
                    resultFragment = ResultFragment.newInstance(expression);
                    resultFragment.show(getFragmentManager(), "TableEntryFragment");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StateStore store = new StateStore(getContext());
        try {
            tableModel = (TableInput) store.load("FILE_EXPRESSION_TABLE", TableInput.class);
            // A null load result falls back to an empty model.
            if (tableModel == null) {
                tableModel = new TableInput();
            }
        } catch (Exception e) {
            e.printStackTrace();
            tableModel = new TableInput();
        }
    }
}
