/*
 * Resolves a select-button click to a font choice. Premium users always get onFontClick with the
 * entry's file name. Other users get onUpgradeClick for premium-flagged entries and onFontClick
 * otherwise. Nothing happens when no listener is set.
 */
package app.adapter;

import android.support.v4.util.Pair;
import android.view.View;

import com.soltavik.common.purchase.PremiumChecker;

class FontClickListener implements View.OnClickListener {
    final FontAdapter owner;
    final FontHolder holder;

    FontClickListener(FontAdapter owner, FontHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            if (PremiumChecker.isPremiumUser(owner.context)) {
                // The position is read at click time, so it follows any rebinding of the holder.
                owner.listener.onFontClick((String) ((Pair) owner.fonts.get(holder.getAdapterPosition())).first);
            } else {
                // Field second of the Pair is the premium flag set when the font list was built.
                if ((boolean) ((Pair) owner.fonts.get(holder.getAdapterPosition())).second) {
                    owner.listener.onUpgradeClick();
                } else {
                    owner.listener.onFontClick((String) ((Pair) owner.fonts.get(holder.getAdapterPosition())).first);
                }
            }

        }
    }
}
