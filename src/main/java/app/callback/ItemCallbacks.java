package app.callback;

/**
 * Hands a callback to a picker dialog.
 */
public class ItemCallbacks {
    public static ItemCallback of(ItemCallback callback) {
        return callback;
    }
}
