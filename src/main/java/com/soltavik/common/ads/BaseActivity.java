package com.soltavik.common.ads;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities: knows whether it is on screen, and shows a full-screen ad after a delay.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final Handler mAdsHandler = new Handler();
    /**
     * Only true between onResume and onPause.
     */
    private boolean mActivityVisible;

    public boolean isActivityVisible() {
        return mActivityVisible;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityVisible = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause() so nothing that runs during the pause sees the activity
        // as visible.
        mActivityVisible = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // a pending ad must not run after the activity is gone
        mAdsHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows a full-screen ad after the given delay in milliseconds; AdHelper shows none to premium users.
     */
    protected void postShowFullScreenAdsAfter(int delayMillis) {
        // Each call queues its own task, so two calls show two ads. Every task still pending is
        // dropped in onDestroy.
        mAdsHandler.postDelayed(new AdShowTask(this), delayMillis);
    }
}
