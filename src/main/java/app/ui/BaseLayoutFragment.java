package app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.e;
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

    /**
     * Inflates through a themed context, so the layout follows the saved theme.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int theme = ThemeHelper.loadTheme(v_());
        int resource = ThemeHelper.themeResourceFor(theme, v_());
        // A value of -1 means there is no theme resource, and the plain inflater is used.
        if (resource != -1) {
            inflater = LayoutInflater.from(new e(v_(), resource));
        }
        // Not attached to the container here, because the fragment manager attaches it later.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();

    public void showPremiumDialog() {
        UpgradeFragment upgradeFragment = UpgradeFragment.newInstance();
        // The tag names the dialog within the fragment manager.
        upgradeFragment.a(o(), "PremiumDialog");
    }
}
