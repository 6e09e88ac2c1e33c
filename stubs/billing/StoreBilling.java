package billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app store's billing service, which cannot be had here. There is no store to pay in, so the
 * premium item is never bought: every answer is "unpaid". Only a test's own call may mark it as bought.
 */
public final class StoreBilling {
    private static boolean sPurchased;

    private StoreBilling() {
    }

    /** Whether the premium item has been bought. */
    public static boolean isPurchased(Context context) {
        return sPurchased;
    }

    /** Starts the purchase of the premium item; with no store it never completes, and the answer stays unpaid. */
    public static boolean purchase(Activity activity) {
        return sPurchased;
    }

    /** For tests only: marks the premium item as bought or not. */
    public static void setPurchasedForTest(boolean purchased) {
        sPurchased = purchased;
    }
}
