/*
 * Shows a dialog offering an upgrade, with an upgrade button and a later button wired through
 * small listener classes. Upgrade hands off to the host activity through UpgradeHandler and then
 * closes the dialog, while later just closes it.
 */
package app.upgrade;

import android.os.Bundle;
import android.view.View;

import com.soltavik.calc.casio.R;
import com.soltavik.common.purchase.UpgradeHandler;

import app.fragment.BaseDialogFragment;

public class UpgradeFragment extends BaseDialogFragment {


    /**
     * The arguments bundle is empty; it exists so the framework can recreate the fragment.
     */
    public static UpgradeFragment newInstance() {
        Bundle args = new Bundle();
        UpgradeFragment fragment = new UpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.upgrade_btn)
                .setOnClickListener(new UpgradeButtonListener(this));
        view.findViewById(R.id.later_btn)
                .setOnClickListener(new DismissButtonListener(this));
    }


    /**
     * The host activity must implement UpgradeHandler; otherwise the cast throws, the exception is
     * swallowed, and the dialog stays open because dismiss is skipped.
     */
    final void onUpgradeClicked() {
        try {
            ((UpgradeHandler) getActivity()).clickUpgrade();
            dismiss();
        } catch (Exception ignored) {
        }
    }

}
