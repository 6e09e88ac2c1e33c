package solve;

import app.calculator.presenter.CalculatorView;
import app.util.matrix.Matrix;

import java.util.List;

/**
 * Display contract for the parameter grid the solve presenter reads its input from.
 */
public interface ParamsView extends CalculatorView {

    /**
     * Stores both lists for the currently selected cell; nothing is stored when no cell is
     * selected.
     */
    void setEntries(List highl, List raw);

    void setParamsVisible(boolean visible);

    Matrix getMatrix();

    void clearAll();

    void moveLeftEntry();

    void moveRightEntry();

    /**
     * True only when the selection sits on the bottom-right cell of the grid.
     */
    boolean isAtLastEntry();
}
