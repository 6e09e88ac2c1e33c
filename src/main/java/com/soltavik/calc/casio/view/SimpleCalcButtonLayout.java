/*
 * Calculator key that holds a ModeGroup of KeyItems, shows the text of the item for the current
 * KeyMode, and runs that item's action when clicked. setDescriptor must be called before
 * changeMode or onClick can do anything, and it starts the key on the NORMAL item.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyItem;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;
import app.settings.AppPreferences;
import app.util2.HtmlUtil;

public class SimpleCalcButtonLayout extends AppCompatButton implements KeyboardHandler {
    private ModeGroup descriptor;
    private KeyItem buttonDescriptor;
    private KeyMode mode = KeyMode.NORMAL;

    public SimpleCalcButtonLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SimpleCalcButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleCalcButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Preferences are skipped in the layout editor's preview, but the XML label is still
        // parsed as HTML into styled text.
        if (!isInEditMode()) {
            setTypeface(AppPreferences.create(context).getTypeface());
        }
        setText(HtmlUtil.toSpanned(getText()));
    }

    @Override
    public void changeMode(KeyMode newMode) {
        if (descriptor == null) return;
        // The first item with the requested mode wins. If none matches, the label and the active
        // item stay as they were.
        for (KeyItem item : descriptor.getItems()) {
            if (item.getMode() == newMode) {
                this.setText(item.getDescriptor().getText());
                buttonDescriptor = item;
                break;
            }
        }
    }

    @Override
    public boolean onClick() {
        if (buttonDescriptor != null) {
            // The action's result is cast to boolean. With no active item, the click reports
            // false.
            return (boolean) buttonDescriptor.getAction().bind(null, this);
        } else {
            return false;
        }
    }

    @Override
    public void setDescriptor(ModeGroup descriptor) {
        this.descriptor = descriptor;
        if (descriptor == null) return;
        for (final KeyItem item : descriptor.getItems()) {
            if (item.getMode() == KeyMode.NORMAL) {
                buttonDescriptor = item;
                this.setText(item.getDescriptor().getText());
                break;
            }
        }
    }
}
