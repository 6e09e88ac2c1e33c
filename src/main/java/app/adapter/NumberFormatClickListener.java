package app.adapter;

import android.view.View;

/**
 * Forwards a row click to the adapter, which saves the mode for the row's current position.
 */
class NumberFormatClickListener implements View.OnClickListener {
    final NumberFormatAdapter owner;
    final NumberFormatHolder holder;

    NumberFormatClickListener(NumberFormatAdapter owner, NumberFormatHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition() is read at click time, so the position follows any rebinding of the holder.
        owner.selectMode(holder.getAdapterPosition());
    }
}
