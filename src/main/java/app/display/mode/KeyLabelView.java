package app.display.mode;

import android.content.Context;
import android.content.res.ColorStateList;

import app.display.mode.label.KeyLabel;

/**
 * One label of a multi-label key: shows a KeyLabel in the colour and appearance the key gives it.
 */
public interface KeyLabelView {
    void setLabel(KeyLabel label);

    /**
     * Either a single colour or a state list, so the label can follow the key's pressed state.
     */
    void setLabelColor(int color);

    void setLabelColor(ColorStateList list);

    void setGravity(int gravity);

    void setPadding(int left, int top, int right, int bottom);

    void setVisibility(int visibility);

    void setTextAppearance(int resId);

    void setTextAppearance(Context context, int resId);
}
