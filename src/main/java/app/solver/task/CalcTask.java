/*
 * Runs a ValueBinder off the UI thread through Android's AsyncTask and reports the result to a
 * SolveCallback. doInBackground binds the first parameter with a null view. It stores any
 * Exception in the public error field, and wraps a StackOverflowError as an
 * IllegalArgumentException. onPostExecute then calls onError when the output is null, and onResult
 * otherwise.
 */
package app.solver.task;

import android.os.AsyncTask;

/**
 * perform a calculation in background thread and brings the result back to a calling thread
 */
public abstract class CalcTask extends AsyncTask {
    private app.parser.ValueBinder operation;
    private solve.SolveCallback callback;
    public Exception error;

    public CalcTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object output = null;
        try {
            // Only params[0] is read, so the task must be executed with at least one argument.
            output = operation.bind(params[0], null);
        } catch (Exception e) {
            error = e;
        } catch (StackOverflowError error) {
            this.error = new IllegalArgumentException(error.getMessage());
        }
        return output;
    }

    @Override
    public void onPostExecute(Object o) {
        // A null output counts as failure even when nothing was thrown, in which case onError
        // receives a null error.
        if (o == null) {
            callback.onError(error);
        } else {
            callback.onResult(o);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
