/*
 * Click handler that dismisses the owning ResultFragment bottom sheet; it is attached to that
 * sheet's close button.
 */
package app.table.result;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ResultFragment fragment;

    CloseClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
