/*
 * Forwards a click on the upgrade button to UpgradeFragment.onUpgradeClicked.
 */
package app.upgrade;

import android.view.View;

class UpgradeButtonListener implements View.OnClickListener {
    final UpgradeFragment fragment;

    UpgradeButtonListener(final UpgradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.onUpgradeClicked();
    }
}
