/*
 * Passes the result of the host's cubic solve (mode 1) to the fragment: an ArrayPair goes to
 * onSolved and any exception goes to onFailed.
 */
package app.solver.result;

import solve.SolveCallback;
import app.solver.model.ArrayPair;

class CubicResultCallback implements SolveCallback<ArrayPair> {
    final EquationSolverFragment fragment;

    CubicResultCallback(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayPair result) {
        fragment.onSolved(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.onFailed(error);
    }
}
