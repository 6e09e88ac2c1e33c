/*
 * View contract for screens that hold a grid of entries: on top of CalculatorView, it lets the
 * presenter write the selected cell, read the whole grid, clear it and step between entries.
 */
package solve;

import app.calculator.presenter.CalculatorView;
import app.util.matrix.Matrix;

import java.util.List;

public interface ParamsView extends CalculatorView {

    void setEntries(List input, List display);

    void setParamsVisible(boolean visible);

    Matrix getMatrix();

    void clearAll();

    void moveLeftEntry();

    void moveRightEntry();

    boolean isAtLastEntry();

    /**
     * The names the result steps use: grid shown, result line shown, cursor on, the label line and
     * the value line.
     */
    default void setParamsVisible2(boolean visible) {
        setParamsVisible(visible);
    }

    default void setEntriesVisible(boolean visible) {
        setFlag(visible);
    }

    /**
     * setEditable and setResultVisible both route to setVisibleFlag, so turning on editing and
     * showing the result flip the same switch.
     */
    default void setEditable(boolean editable) {
        setVisibleFlag(editable);
    }

    default void setResultVisible(boolean editable) {
        setVisibleFlag(editable);
    }

    default void setLabels(List labels) {
        showList(labels);
    }

    default void setValues(List values) {
        showHistory(values);
    }

    default void showDisplay(List values) {
        showHistory(values);
    }
}
