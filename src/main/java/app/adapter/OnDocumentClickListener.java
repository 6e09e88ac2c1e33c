/*
 * Receives the path of a document clicked in DocumentListAdapter.
 */
package app.adapter;

public interface OnDocumentClickListener {
    void onDocumentClick(String path);
}
