/*
 * Passes the CubicResult from the host's three-variable solve (mode 3) to the fragment's onSolved,
 * and any exception to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.solver.model.CubicResult;

class SystemResultCallback implements SolveCallback<CubicResult> {
    final EquationSolverFragment fragment;

    SystemResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CubicResult result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
