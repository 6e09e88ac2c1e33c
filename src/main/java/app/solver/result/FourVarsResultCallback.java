/*
 * Passes the QuarticResult from the host's four-variable solve (mode 4) to the fragment's
 * onSolved, and any exception to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.solver.model.QuarticResult;

class FourVarsResultCallback implements SolveCallback<QuarticResult> {
    final EquationSolverFragment fragment;

    FourVarsResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(QuarticResult result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
