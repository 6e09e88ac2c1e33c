/*
 * A deferred call that fills a TableFragment's grid with a given TableResult. showTable posts it
 * to the fragment's handler, so the UI update runs there instead of on the caller's thread.
 */
package app.table.view;

class UpdateTableRunnable implements Runnable {
    private final TableFragment fragment;
    final app.table.model.TableResult table;

    UpdateTableRunnable(TableFragment fragment, app.table.model.TableResult table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void run() {
        fragment.fillMatrix(table);
    }
}
