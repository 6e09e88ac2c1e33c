/*
 * Does the same forwarding as FirstSolveCallback: each result is cast to Vector2 for onSolved on
 * the held presenter, and each error goes to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.util.matrix.Vector2;

class SecondSolveCallback implements SolveCallback {

    final EquationSolverFragment presenter;

    SecondSolveCallback(EquationSolverFragment presenter) {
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
        // A failed cast propagates to the caller.
        handleSolution((Vector2) res);
    }
}
