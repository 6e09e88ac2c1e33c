/*
 * MatrixFragment subclass whose only addition is a factory that attaches an empty argument bundle.
 */
package app.science.matrix;

import android.os.Bundle;

import app.calc.science.matrixedit.MatrixFragment;

public class VectorDisplayFragment extends MatrixFragment {

    public static VectorDisplayFragment newInstance() {
        Bundle args = new Bundle();
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
