/*
 * Wraps AdHelper.showInterstitial for one activity in a Runnable, so the request can run later.
 */
package com.soltavik.common.ads;

class AdShowTask implements Runnable {
    final BaseActivity activity;

    AdShowTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdHelper.showInterstitial(activity);
    }
}
