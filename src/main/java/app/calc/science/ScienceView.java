/*
 * Combines cursor navigation, the calculator view and entry navigation with three matrix
 * operations: showing a matrix, switching matrix mode and asking whether the matrix is visible.
 */
package app.calc.science;

import app.display.cursor.CursorNavigator;
import app.expression.Expression;
import matrix.AbstractMatrix;
import app.calculator.presenter.CalculatorView;

public interface ScienceView extends CursorNavigator, CalculatorView, EntryNavigable {


    @Override
    void showResult(Expression value);

    void showMatrix(AbstractMatrix matrix);

    void setMatrixMode(boolean b);

    boolean isMatrixVisible();
}
