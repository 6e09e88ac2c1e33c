/*
 * Passes the whole entry grid and the presenter's current formatter to EquationSolver.solveMatrix
 * and returns its QuarticResult; the view argument plays no part.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import app.solver.EquationSolver;
import app.solver.model.QuarticResult;
import app.util.matrix.Matrix;

class FourVariablesSolveFactory implements ValueBinder<Matrix, QuarticResult> {
    final SolvePresenter presenter;

    FourVariablesSolveFactory(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public QuarticResult bind(Matrix t, View view) {
        return EquationSolver.solveMatrix(t, presenter.formatter);
    }
}
