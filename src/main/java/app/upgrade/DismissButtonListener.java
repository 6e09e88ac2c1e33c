/*
 * Closes the upgrade dialog when its later button is clicked.
 */
package app.upgrade;

import android.view.View;

class DismissButtonListener implements View.OnClickListener {
    final UpgradeFragment fragment;

    DismissButtonListener(final UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.dismiss();
    }
}
