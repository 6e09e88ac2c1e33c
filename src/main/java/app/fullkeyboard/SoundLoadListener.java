/*
 * Sets the fragment's soundEnabled flag when the SoundPool reports that a sample load has
 * completed.
 */
package app.fullkeyboard;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final FullKeyboardFragment owner;

    SoundLoadListener(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Set regardless of the reported status or sampleId.
        this.owner.soundEnabled = true;
    }
}
