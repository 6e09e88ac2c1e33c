/*
 * Passes the LinearResult from the host's two-variable solve (mode 2) to the fragment's onSolved,
 * and any exception to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.solver.model.LinearResult;

class LinearResultCallback implements SolveCallback<LinearResult> {
    final EquationSolverFragment fragment;

    LinearResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(LinearResult result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
