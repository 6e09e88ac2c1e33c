package app.callback;

import app.token.base.Token;

/**
 * Hands the conversion key's callback to the picker dialog, which lists the unit conversions for
 * it.
 */
public class ItemCallbacks implements ItemCallback {
    private final ItemCallback callback;

    /**
     * Private, so wrapping goes only through of(); PickerFactory tells the conversion key apart by
     * this type.
     */
    private ItemCallbacks(ItemCallback callback) {
        this.callback = callback;
    }

    public static ItemCallback of(ItemCallback callback) {
        return new ItemCallbacks(callback);
    }

    @Override
    public void appendResult(Token item) {
        callback.appendResult(item);
    }
}
