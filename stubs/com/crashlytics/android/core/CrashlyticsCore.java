package com.crashlytics.android.core;

/**
 * Stand-in for the crash-reporting SDK's core kit and its builder (not served by any registry).
 * It only holds whether reporting is disabled; nothing is ever reported.
 */
public class CrashlyticsCore {
    public final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {
        private boolean mDisabled;

        public Builder disabled(boolean disabled) {
            mDisabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(mDisabled);
        }
    }
}
