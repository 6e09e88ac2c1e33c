/*
 * Passes the whole entry grid and the presenter's current formatter to EquationSolver.solveSystem
 * and returns its LinearResult; the view argument plays no part.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import app.solver.EquationSolver;
import app.solver.model.LinearResult;
import app.util.matrix.Matrix;

class TwoVariablesSolveFactory implements ValueBinder<Matrix, LinearResult> {
    final SolvePresenter presenter;

    TwoVariablesSolveFactory(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public LinearResult bind(Matrix m, View view) {
        return EquationSolver.solveSystem(m, presenter.formatter);
    }
}
