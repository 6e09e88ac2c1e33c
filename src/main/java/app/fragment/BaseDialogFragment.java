/*
 * Base for dialog fragments whose subclasses supply only a layout resource id. onCreateView
 * inflates that layout through a themed inflater, and onStart stretches the dialog window to full
 * width, with height fitted to the content, on a transparent background.
 */
package app.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.util2.ThemeHelper;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    protected abstract int getLayoutId();

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ThemeHelper.themedInflater(getContext()).inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // -1 and -2 are the platform values MATCH_PARENT and WRAP_CONTENT, so the window spans
            // the screen width and is only as tall as the inflated layout.
            window.setLayout(-1, -2);
            // Colour 0 is fully transparent, so only what the inflated layout draws is visible
            // behind its content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

}
