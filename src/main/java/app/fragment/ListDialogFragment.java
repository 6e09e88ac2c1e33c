/*
 * Dialog that lists one number in several display formats. newInstance packs the number into the
 * fragment arguments, and onViewCreated reads it back and hands it to a NumberFormatAdapter in a
 * vertical RecyclerView. The cancel button closes the dialog, and the settings button opens
 * SettingsActivity and then closes it.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.adapter.NumberFormatAdapter;
import app.settings.AppPreferences;
import keys.NumberValue;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.settings.SettingsActivity;

/**
 * show list number format
 */

public class ListDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final int[] buttonIds = new int[]{
            R.id.btn_norm,
            R.id.btn_sci,
            R.id.btn_eng,
            R.id.btn_fix,
            R.id.btn_fract
    };

    private AppPreferences settings;

    /**
     * Use this instead of the constructor: the number travels in the arguments Bundle under
     * "extra_number", which the framework keeps with the fragment, so onViewCreated can still read
     * it after the fragment is recreated.
     */
    public static ListDialogFragment newInstance(NumberValue value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_number", value);
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void openSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        // The "extra_page" value selects which page SettingsActivity opens, so the key must match
        // the one that activity reads.
        intent.putExtra("extra_page", 1);
        getActivity().startActivity(intent);
        // The dialog dismisses itself after starting the activity, so it is gone when the user
        // comes back from settings.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.settings_btn).setOnClickListener(this);
        // Relies on the fragment having been built by newInstance; with no arguments set,
        // getArguments() returns null and this line throws.
        NumberValue number = (NumberValue) getArguments().getSerializable("extra_number");
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(new NumberFormatAdapter(getContext(), number));
    }

    @Override
    protected int getLayoutId(){
        return R.layout.dialog_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppPreferences.create(getContext());

    }

    public void onClick(View v) {
        // Only the cancel and settings buttons are wired to this listener in onViewCreated; any
        // other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                return;
            case R.id.settings_btn:
                openSettings();
                return;
            default:
                return;
        }
    }
}
