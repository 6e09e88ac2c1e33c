/*
 * Application subclass whose onCreate only calls the base implementation.
 */
package com.soltavik.common;

import android.app.Application;

public class CrashReportApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
