package com.soltavik.common.purchase;

import android.content.Context;

import billing.StoreBilling;

/**
 * Tells whether the user has bought premium; the store's billing service answers.
 */
public class PremiumChecker {

    public static boolean isPremium(Context context) {
        return StoreBilling.isPurchased(context);
    }

    /**
     * Same answer as isPremium.
     */
    public static boolean isPremiumUser(Context context) {
        return isPremium(context);
    }
}
