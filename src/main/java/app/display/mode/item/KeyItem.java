/*
 * Binds a key mode to a label and a ValueBinder action. The constructor used picks the label kind:
 * an image label from a resource id, or a text label from a character sequence.
 */
package app.display.mode.item;

import app.display.mode.label.KeyLabel;
import app.parser.ValueBinder;

public class KeyItem {
    private KeyMode mode;
    private KeyLabel descriptor;
    private ValueBinder action;
    private Integer badge = null;

    /**
     * Wraps resId as an image label, so getDescriptor().getType() reports IMAGE.
     */
    public KeyItem(KeyMode mode, int resId, ValueBinder action) {
        this.mode = mode;
        this.descriptor = new KeyLabel(resId);
        this.action = action;
    }


    public KeyItem(KeyMode mode, CharSequence text, ValueBinder action) {
        this.mode = mode;
        this.descriptor = new KeyLabel(text);
        this.action = action;
    }

    public KeyMode getMode() {
        return mode;
    }

    public KeyLabel getDescriptor() {
        return descriptor;
    }

    public ValueBinder getAction() {
        return action;
    }
}
