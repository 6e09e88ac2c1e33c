/*
 * Forwards solver outcomes to EquationSolverFragment: results go to onSolved as a Vector2, and
 * errors go to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.util.matrix.Vector2;

class FirstSolveCallback implements SolveCallback {

    final EquationSolverFragment presenter;

    FirstSolveCallback(EquationSolverFragment presenter) {
        this.presenter = presenter;
    }

    public void handleSolution(Vector2 result) {
        presenter.onSolved(result);
    }

    @Override
    public void onError(Exception e) {
        presenter.onFailed(e);
    }

    @Override
    public void onResult(Object res) {
        // A result that is not a Vector2 throws ClassCastException here instead of reaching
        // onFailed.
        handleSolution((Vector2) res);
    }
}
