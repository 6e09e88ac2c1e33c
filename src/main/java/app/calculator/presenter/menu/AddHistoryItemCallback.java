/*
 * Inserts a picked token into the listener's items at the cursor position, sets the display index
 * to the mode value plus one and redraws, the same steps AddEvalResultCallback takes with a
 * result's first token.
 */
package app.calculator.presenter.menu;

import app.callback.ItemCallback;
import app.token.base.Token;

class AddHistoryItemCallback implements ItemCallback {
    final BasicListener listener;

    AddHistoryItemCallback(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendResult(Token item) {
        listener.items.add(listener.cursor.getCursor(), item);
        listener.cursor.setDisplayIndex(listener.cursor.getMode() + 1);
        listener.refreshDisplay2();
    }
}
