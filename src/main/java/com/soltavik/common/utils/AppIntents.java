/*
 * Builds intents for actions handled outside the app and starts them at once; each method needs
 * only a context or activity and the package name or address.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that leave the app: share it, rate it in the store, open a web page.
 */
public class AppIntents {

    public static void shareApp(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void rateApp(Context context, String packageName) {
        // The new-task flag lets this start from a context that is not an activity.
        openUrl(context, "market://details?id=" + packageName, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void openUrl(Context context, String url, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
