/*
 * Base for bottom-sheet dialog fragments where each subclass names a layout through getLayoutId.
 * onCreateView inflates it with a themed inflater, taking layout parameters from the container
 * without attaching to it.
 */
package app.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.ThemeHelper;

/**
 * base class of fragment
 * implement some method common for all fragment
 */

public abstract class BaseFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ThemeHelper.themedInflater(getContext()).inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();
}
