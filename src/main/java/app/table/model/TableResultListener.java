/*
 * Receives the outcome of a table evaluation: either a TableResult or an Exception.
 */
package app.table.model;

public interface TableResultListener {
    void onResult(TableResult tableResult);

    void onError(Exception exception);
}
