package app.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.be;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.util2.ThemeHelper;

/**
 * Dialog base that inflates a themed layout and widens the window on start.
 */
public abstract class BaseDialogFragment extends be {
    protected abstract int getLayoutId();

    @Override
    public Context v_() {
        return super.v_();
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ThemeHelper.themedInflater(v_()).inflate(getLayoutId(), container, false);
    }

    @Override
    public void w_() {
        super.w_();
        Window window = b().getWindow();
        if (window != null) {
            // Full width, height wrapping the content; a transparent background lets the layout
            // draw its own frame.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

}
