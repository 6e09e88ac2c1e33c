/*
 * Declares how a keyboard takes a mode group, handles clicks, switches key mode and sets text
 * size.
 */
package app.display.mode;

import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;

public interface KeyboardHandler {
    void setDescriptor(ModeGroup descriptor);

    boolean onClick();

    void changeMode(KeyMode mode);

    void setTextSize(float size);
}
