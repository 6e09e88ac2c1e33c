/*
 * Adapts the cubic solver to ValueBinder: bind casts the cell row to an ArrayList array and the
 * presenter's formatter to EvaluateConfig, then returns the solver's ArrayPair.
 */
package solve;

import android.view.View;

import app.parser.ValueBinder;
import calc.evaluator.EvaluateConfig;
import app.solver.EquationSolver;
import app.solver.model.ArrayPair;
import app.util.matrix.Vector2;

import java.util.ArrayList;

class CubicSolveFactory implements ValueBinder<Vector2[], ArrayPair> {
    final SolvePresenter presenter;

    CubicSolveFactory(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayPair bind(Vector2[] t, View view) {
        return EquationSolver.solveCubic((ArrayList[]) t, (EvaluateConfig) presenter.formatter);
    }
}
