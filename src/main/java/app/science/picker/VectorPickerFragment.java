/*
 * Dialog for choosing the size of stored vector A, B or C. The menu id passed to newInstance is
 * kept in the arguments under EXTRA_MATRIX_ID. That id chooses the title and the vector whose
 * column count preselects the spinner. On OK it is handed back with the chosen size. Spinner
 * positions map to sizes with an offset of 2, so position 0 means size 2. OK does nothing, and
 * doesn't dismiss, unless setListener was called; cancel always dismisses.
 */
package app.science.picker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

import app.symbol.vector.VectorStore;

/**
 * Lets the user pick the dimension of a vector.
 */
public class VectorPickerFragment extends DialogFragment implements View.OnClickListener {

    private Spinner spinner;
    private VectorPickerListener listener;

    public static VectorPickerFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("EXTRA_MATRIX_ID", id);
        VectorPickerFragment fragment = new VectorPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getVectorName(int id) {
        // Ids other than the three vector entries give a null title.
        String name = null;
        switch (id) {
            case R.id.mnu_vector_a:
                name = "Vector A";
                break;
            case R.id.mnu_vector_b:
                name = "Vector B";
                break;
            case R.id.mnu_vector_c:
                name = "Vector C";
                break;
        }
        return name;
    }

    private int[] getDimensions(int id) {
        // Gives null for ids other than the three vector entries, which onViewCreated treats as
        // size 2.
        int[] dimens = null;
        switch (id) {
            case R.id.mnu_vector_a:
                dimens = VectorStore.getInstance().getVectorA().getDimensions();
                break;
            case R.id.mnu_vector_b:
                dimens = VectorStore.getInstance().getVectorB().getDimensions();
                break;
            case R.id.mnu_vector_c:
                dimens = VectorStore.getInstance().getVectorC().getDimensions();
                break;
        }
        return dimens;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picker_vector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.txt_title);
        title.setText(getVectorName(getArguments().getInt("EXTRA_MATRIX_ID")));
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        spinner = view.findViewById(R.id.spinner);
        int[] dimensions = getDimensions(getArguments().getInt("EXTRA_MATRIX_ID"));
        // dimensions[1] is the column count, the same axis that onSizeSelected resizes. For
        // example, a 1x4 vector gives size 4, which selects position 2.
        int dimension = dimensions != null ? dimensions[1] : 2;
        spinner.setSelection(dimension - 2);
    }

    public void setListener(VectorPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    // Reverses the offset, so position 1 gives size 3.
                    int value = spinner.getSelectedItemPosition() + 2;
                    listener.onSizeSelected(getArguments().getInt("EXTRA_MATRIX_ID"), value);
                    dismiss();
                }
                break;
        }
    }
}
