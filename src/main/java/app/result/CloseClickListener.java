/*
 * Dismisses the given result dialog fragment when the view it is attached to is clicked.
 */
package app.result;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ResultListFragment fragment;

    CloseClickListener(ResultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
