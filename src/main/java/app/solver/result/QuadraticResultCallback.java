/*
 * Passes the QuadraticResult from the host's quadratic solve (mode 0) to the fragment's onSolved,
 * and any exception to onFailed, which reports it.
 */
package app.solver.result;

import solve.SolveCallback;
import app.solver.model.QuadraticResult;

class QuadraticResultCallback implements SolveCallback<QuadraticResult> {
    final EquationSolverFragment fragment;

    QuadraticResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(QuadraticResult result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
