/*
 * Base fragment that stores its host activity in a field each time it resumes, so subclasses can
 * use it.
 */
package app.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Helper for fragment which use activity
 *
 */

public abstract class ActivityAwareFragment extends Fragment {
    protected Activity activity;

    @Override
    public void onResume() {
        super.onResume();
        // The field stays null until the first onResume, and onPause does not clear it.
        this.activity = getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
