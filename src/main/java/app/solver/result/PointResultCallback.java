/*
 * Passes the Vector2 from the host's solve in mode 5 to the fragment's onSolved, and any exception
 * to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.util.matrix.Vector2;

class PointResultCallback implements SolveCallback<Vector2> {
    final EquationSolverFragment fragment;

    PointResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Vector2 result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
