package com.soltavik.calc.casio;

import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.b_2;
import com.crashlytics.android.c.be;
import com.crashlytics.android.c.bj;

import io.a.a.a.f;

public class CalculatorApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the crash-reporting configuration and starts it with this application before any
        // activity runs.
        be config = new bj().a(false).a();
        f.a(this, new b_2().a(config).a());
    }
}
