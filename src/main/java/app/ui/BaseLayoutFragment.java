/*
 * Base fragment that inflates the subclass's layout with the user's saved theme. It loads the
 * theme name, maps it to a style resource and inflates through a ContextThemeWrapper when a style
 * is found. It also offers a helper that shows the upgrade dialog.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.ThemeHelper;
import app.upgrade.UpgradeFragment;

/**
 * Base class for layout fragment
 */
public abstract class BaseLayoutFragment extends Fragment {

    public BaseLayoutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String theme = ThemeHelper.loadTheme(getContext());
        int resource = ThemeHelper.themeResourceFor(theme, getContext());
        // A result of -1 means no style was found, so the inflater passed in is used unchanged.
        if (resource != -1) {
            inflater = LayoutInflater.from(new ContextThemeWrapper(getContext(), resource));
        }
        // The fragment manager attaches the returned view to the container, so attachToRoot is
        // false.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();

    public void showPremiumDialog() {
        UpgradeFragment upgradeFragment = UpgradeFragment.newInstance();
        // The tag "PremiumDialog" identifies the dialog in the fragment manager.
        upgradeFragment.show(getFragmentManager(), "PremiumDialog");
    }
}
