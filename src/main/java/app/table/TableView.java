/*
 * View contract that the table presenter drives. It exposes the editable TableInput model and
 * accepts row updates, a computed TableResult, a result line and visibility state.
 */
package app.table;

import java.util.ArrayList;

public interface TableView extends app.calculator.presenter.CalculatorView {
    void updateRow(int rowIndex, ArrayList xList, ArrayList yList);

    void showTable(app.table.model.TableResult TableResult);

    void displayResult(ArrayList result);

    void setState(boolean showInput, boolean showResult);

    app.table.model.TableInput getModel();

}
