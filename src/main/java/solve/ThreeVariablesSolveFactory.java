/*
 * Passes the whole entry grid and the presenter's current formatter to
 * EquationSolver.solve3x3System and returns its CubicResult; the view argument plays no part.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import app.solver.EquationSolver;
import app.solver.model.CubicResult;
import app.util.matrix.Matrix;

class ThreeVariablesSolveFactory implements ValueBinder<Matrix, CubicResult> {
    final SolvePresenter presenter;

    ThreeVariablesSolveFactory(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CubicResult bind(Matrix t, View view) {
        return EquationSolver.solve3x3System(t, presenter.formatter);
    }
}
