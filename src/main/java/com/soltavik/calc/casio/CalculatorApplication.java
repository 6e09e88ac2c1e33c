/*
 * Application class that starts Crashlytics crash reporting through Fabric when the process
 * starts. It explicitly enables the Crashlytics core and runs after MultiDexApplication's own
 * setup.
 */
package com.soltavik.calc.casio;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

public class CalculatorApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashlyticsCore config = new CrashlyticsCore.Builder().disabled(false).build();
        Fabric.with(this, new Crashlytics.Builder().core(config).build());
    }
}
