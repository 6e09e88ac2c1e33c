/*
 * Receives a chosen font's file name, or a premium upgrade request.
 */
package app.adapter;

public interface FontSelectionListener {
    void onFontClick(String path);

    void onUpgradeClick();
}
