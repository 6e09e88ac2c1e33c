/*
 * Solves an equation with EquationSolver on a background AsyncTask and reports the outcome on the
 * UI thread. doInBackground solves only the first token list and stores any exception in error.
 * onPostExecute passes the result or the error to the callback unless the task was cancelled
 * through abort().
 */
package app.calc.task;

import android.os.AsyncTask;

import calc.evaluator.EvaluateConfig;
import app.expression.Expression;
import app.solver.EquationSolver;

import com.soltavik.common.debug.DebugLog;

import java.util.List;

class EvalTask extends AsyncTask<List, Integer, Expression> implements Cancellable {
    /**
     * settings for calculate task
     */
    private EvaluateConfig settings;
    private CalcCallback callback;
    private Exception error;

    EvalTask(CalcCallback callback, EvaluateConfig settings) {
        this.callback = callback;
        this.settings = settings;
    }

    /**
     * The exception is printed and kept, and null is returned; deliverResult then chooses onError
     * over onResult.
     */
    protected final Expression calculate(List[] tokens) {
        try {
            return EquationSolver.solveEquation(tokens[0], settings);
        } catch (Exception e) {
            e.printStackTrace();
            this.error = e;
        }
        return null;
    }

    @Override
    public void abort() {
        if (DebugLog.ENABLED) DebugLog.log("Thread", "abort() called");
        cancel(true);
    }

    /**
     * Passes the result or the error to the callback unless cancelled
     *
     * @param result The result of the operation computed by {@link #doInBackground}.
     */
    protected void deliverResult(Expression result) {
        super.onPostExecute(result);
        if (isCancelled()) {
            return;
        }
        // When no error was stored, onResult is called even if the result is null.
        if (callback != null) {
            if (error != null) {
                callback.onError(error);
            }
            else callback.onResult(result);
        }
    }

    @Override
    protected Expression doInBackground(List... params) {
        return calculate(params);
    }

    @Override
    protected void onPostExecute(Expression o) {
        deliverResult(o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
