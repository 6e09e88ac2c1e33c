package app.science.matrix;

import android.os.Bundle;

import app.calc.science.matrixedit.MatrixFragment;

public class MatrixPickerFragment extends MatrixFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MatrixPickerFragment hasEditableMatrix() {
        Bundle args = new Bundle();
        MatrixPickerFragment fragment = new MatrixPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
