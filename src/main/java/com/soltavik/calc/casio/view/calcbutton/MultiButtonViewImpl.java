package com.soltavik.calc.casio.view.calcbutton;

import android.view.View;

import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyItem;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;

/**
 * Main implementation to make multi button
 */

class MultiButtonViewImpl implements KeyboardHandler {
    /**
     * Starts in NORMAL mode, which matches the item that setDescriptor chooses.
     */
    private KeyMode mMode = KeyMode.NORMAL;
    private KeyItem mButtonDescriptor;
    private ModeGroup mButtons;
    private View mParent;

    /**
     * Default Constructor
     *
     * @param parent - The parent view .
     *               In order MultiButtonView implementation.
     */
    MultiButtonViewImpl(View parent) {
        mParent = parent;
    }

    /**
     * @see CalcTextButton#changeMode
     */
    @Override
    public void changeMode(KeyMode mode) {
        // The mode is stored even when no group is set yet, but the item is only chosen again on
        // the next call.
        this.mMode = mode;
        if (mButtons != null) {
            for (KeyItem buttonDescriptor : mButtons.getItems()) {
                // The first item whose mode matches wins. If nothing matches and the mode is not
                // SHIFT, the item from the previous mode stays active.
                if (buttonDescriptor.getMode().equals(mode)) {
                    this.mButtonDescriptor = buttonDescriptor;
                    return;
                }
            }
            // no item for this mode: in shift mode fall back to the complex item
            if (mode == KeyMode.SHIFT) {
                for (KeyItem buttonDescriptor : mButtons.getItems()) {
                    // SHIFT falls back to the COMPLEX item. If that is also absent, the old item
                    // is kept.
                    if (buttonDescriptor.getMode() == KeyMode.COMPLEX) {
                        this.mButtonDescriptor = buttonDescriptor;
                        break;
                    }
                }
            }
        }
    }

    /**
     * @see KeyboardHandler#onClick
     */
    @Override
    public boolean onClick() {
        if (mButtonDescriptor != null) {
            // The action result is cast to Boolean, so an action returning null or a non-Boolean
            // fails at this point.
            return (Boolean) mButtonDescriptor.getAction().bind(null, mParent);

        } else {
            // Returning false with no item means the click was not handled.
            return false;
        }
    }

    /**
     * {@link CalcTextButton#setDescriptor}
     */
    @Override
    public void setDescriptor(ModeGroup buttons) {
        this.mButtons = buttons;
        // With a null group the current item stays unchanged, so earlier clicks keep working.
        if (buttons != null) {
            for (KeyItem buttonDescriptor : buttons.getItems()) {
                // Always selects the NORMAL item, whatever the mode was before; after a new group
                // is set, changeMode has to be called again to apply a different mode.
                if (buttonDescriptor.getMode().equals(KeyMode.NORMAL)) {
                    this.mButtonDescriptor = buttonDescriptor;
                    break;
                }
            }
        }
    }

    /**
     * The owning view sizes its own text.
     */
    @Override
    public void setTextSize(float size) {
    }
}
