/*
 * Runs a ValueBinder on the first TableInput in the background and hands the outcome to a
 * TableResultListener on the UI thread. Any failure during binding is kept in the error field, and
 * deliverResult calls onError instead of onResult whenever that field is set.
 */
package app.table.eval;

import android.os.AsyncTask;

import app.parser.ValueBinder;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.table.model.TableResultListener;

public class EvalTask extends AsyncTask {
    private ValueBinder engine;
    public Exception error;
    private TableResultListener callback;

    public EvalTask(ValueBinder engine, TableResultListener callback) {
        this.engine = engine;
        this.callback = callback;
    }

    protected TableResult computeTable(TableInput... tableInput) {
        try {

            // Only the first input is bound, and null is passed as the second argument.
            return (TableResult) engine.bind(tableInput[0], null);

        } catch (Exception th) {
            this.error = th;
            return null;

        } catch (StackOverflowError e) {
            this.error = new IllegalArgumentException(e.getMessage());
            return null;
        }

    }

    public void deliverResult(TableResult result) {
        if (this.error != null) {
            callback.onError(error);

        } else {
            callback.onResult(result);

        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return computeTable((TableInput[]) objects);
    }

    @Override
    public void onPostExecute(Object result) {
        this.deliverResult((TableResult) result);
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
