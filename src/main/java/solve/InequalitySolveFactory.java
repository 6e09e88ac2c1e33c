/*
 * Hands an array of Vector2 values, two flags fixed at construction and the presenter's formatter
 * to EquationSolver, and wraps the returned list in a Vector2.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import app.solver.EquationSolver;
import app.util.matrix.Vector2;

import java.util.ArrayList;

class InequalitySolveFactory implements ValueBinder<Vector2[], Vector2> {
    final SolvePresenter presenter;
    final boolean greaterZero;
    final boolean equalZero;

    InequalitySolveFactory(SolvePresenter presenter, boolean left, boolean right) {
        this.presenter = presenter;
        // Constructor argument left becomes greaterZero and right becomes equalZero.
        greaterZero = left;
        equalZero = right;
    }

    @Override
    public Vector2 bind(Vector2[] t, View view) {
        ArrayList soln = EquationSolver.solveQuadraticInequality(t, greaterZero, equalZero, presenter.formatter);
        return new Vector2(soln);
    }
}
