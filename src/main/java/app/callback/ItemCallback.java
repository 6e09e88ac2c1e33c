package app.callback;

import app.token.base.Token;

/**
 * Receives the item picked in a list dialog.
 */
public interface ItemCallback {
    /**
     * Receives the picked token; PickerDialog skips the call when no callback is set.
     */
    void appendResult(Token item);
}
