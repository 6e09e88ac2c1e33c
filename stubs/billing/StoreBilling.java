package billing;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the app store's billing service, which cannot be had here. There is no store to pay in, so the
 * premium item is never bought: every answer is "unpaid".
 */
public final class StoreBilling {
    private StoreBilling() {
    }

    /** Whether the premium item has been bought. */
    public static boolean isPurchased(Context context) {
        return false;
    }

    /** Starts the purchase of the premium item; with no store it never completes, and the answer stays unpaid. */
    public static boolean purchase(Activity activity) {
        return false;
    }
}
