package com.soltavik.common.purchase;

/**
 * Implemented by the activity that hosts the upgrade dialog; the dialog's upgrade button calls it.
 */
public interface UpgradeHandler {
    /**
     * Called when the user taps upgrade in the dialog.
     */
    void clickUpgrade();
}
