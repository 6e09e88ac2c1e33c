/*
 * Runs MathEvaluator on a background AsyncTask and reports to the callback on the UI thread.
 * onPreExecute records the start time. doInBackground evaluates only the first token list and
 * keeps any exception in error instead of throwing. onPostExecute then passes the result or that
 * error to the callback. abort() cancels the task, and deliverResult then sends nothing.
 */
package app.calc.task;

import android.os.AsyncTask;

import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import app.expression.Expression;

import com.soltavik.common.debug.DebugLog;

import java.util.List;

class AsyncCalcTask extends AsyncTask<List, Integer, Expression> implements Cancellable {
    /**
     * setting for calculate task
     */
    private EvaluateConfig settings;
    private CalcCallback callback;
    private long startTime;
    private Exception error;

    AsyncCalcTask(EvaluateConfig settings, CalcCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    /**
     * A StackOverflowError from deep evaluation is turned into an IllegalArgumentException with
     * the same message, so the callback still gets an Exception.
     */
    public final Expression calculate(List[] tokens) {
        try {
            return MathEvaluator.evaluateWithSpecialOutput(tokens[0], settings);
        } catch (Exception e) {
            this.error = e;
            return null;
        } catch (StackOverflowError e) {
            this.error = new IllegalArgumentException(e.getMessage());
            return null;
        }
    }

    @Override
    public void abort() {
        if (DebugLog.ENABLED) DebugLog.log("CalculateThread", "abort() called");
        cancel(true);
    }

    public void deliverResult(Expression result) {
        if (DebugLog.ENABLED) DebugLog.log("CalculateThread", "time= " + (System.currentTimeMillis() - startTime));
        if (isCancelled() || callback == null) {
            return;
        }
        // A null result is reported as an error only when one was stored; with no error, the
        // callback hears nothing.
        if (result == null) {
            if (error != null) {
                callback.onError(error);
            }
        }
        else callback.onResult(result);
    }

    @Override
    public Expression doInBackground(List... tokens) {
        return calculate(tokens);
    }

    @Override
    public void onPostExecute(Expression o) {
        deliverResult(o);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        startTime = System.currentTimeMillis();
    }
}
