/*
 * Adapts the quadratic solver to ValueBinder: bind passes the coefficient cells and the
 * presenter's current formatter to EquationSolver.solveQuadratic and returns its result.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import app.solver.EquationSolver;
import app.solver.model.QuadraticResult;
import app.util.matrix.Vector2;

class QuadraticSolveFactory implements ValueBinder<Vector2[], QuadraticResult> {
    final SolvePresenter presenter;

    QuadraticSolveFactory(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public QuadraticResult bind(Vector2[] t, View view) {
        return EquationSolver.solveQuadratic(t, presenter.formatter);
    }
}
