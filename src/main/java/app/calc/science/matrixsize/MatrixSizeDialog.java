/*
 * Lets the user pick the number of rows and columns for one of three stored matrices, which is
 * identified by the menu item id passed as an argument. When the view is created, the title is set
 * and both spinners are preselected to the matrix's current size. OK parses the two spinner texts
 * and reports the id, rows and columns to the listener, then closes the dialog. setListener must
 * be called before OK is pressed, or OK does nothing.
 */
package app.calc.science.matrixsize;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import matrix.MatrixMemory;

import com.soltavik.calc.casio.R;

/**
 * Dialog for picking the size of matrices
 */
public class MatrixSizeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key for the menu item id; the same id is handed back in onMatrixSizeSelected.
     */
    public static final String EXTRA_MATRIX_ID = "EXTRA_MATRIX_ID";
    private Spinner rowSpinner;
    private Spinner columnSpinner;
    private MatrixSizeListener listener;

    public static MatrixSizeDialog newInstance(int itemId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MATRIX_ID, itemId);
        MatrixSizeDialog fragment = new MatrixSizeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns {rows, columns} for the A, B and C items and null for any other id.
     */
    private int[] getMatrixDimensions(int itemId) {
        int[] dimensions = null;
        switch (itemId) {
            case R.id.action_matrix_a:
                dimensions = MatrixMemory.getInstance().getMatrixA().getDimensions();
                break;
            case R.id.action_matrix_b:
                dimensions = MatrixMemory.getInstance().getMatrixB().getDimensions();
                break;
            case R.id.action_matrix_c:
                dimensions = MatrixMemory.getInstance().getMatrixC().getDimensions();
                break;
        }
        return dimensions;
    }

    /**
     * Returns null for any id other than the three matrix items.
     */
    private String getMatrixTitle(int itemId) {
        String title = null;
        switch (itemId) {
            case R.id.action_matrix_a:
                title = "Matrix A";
                break;
            case R.id.action_matrix_b:
                title = "Matrix B";
                break;
            case R.id.action_matrix_c:
                title = "Matrix C";
                break;
        }
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_matrix_size, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(getMatrixTitle(getArguments().getInt(EXTRA_MATRIX_ID)));
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnOk).setOnClickListener(this);

        rowSpinner = (Spinner) view.findViewById(R.id.matrixRows);
        columnSpinner = (Spinner) view.findViewById(R.id.matrixColumns);

        int[] dimensions = getMatrixDimensions(getArguments().getInt(EXTRA_MATRIX_ID));
        // Spinner positions are the size minus one: a stored 3 x 2 matrix selects row position 2
        // and column position 1. An unknown id selects position 1 in both spinners.
        int row = dimensions != null ? dimensions[0] - 1 : 1;
        int column = dimensions != null ? dimensions[1] - 1 : 1;

        //index of spinner to be start -> index = desired size - 1
        rowSpinner.setSelection(row);
        columnSpinner.setSelection(column);
    }

    public void setListener(MatrixSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOk:
                // With no listener, OK neither reports nor dismisses; only Cancel closes the
                // dialog then.
                if (listener != null) {
                    // Sizes come from the selected items' text, so each spinner item must parse as
                    // an integer or parseInt throws NumberFormatException.
                    int rows = Integer.parseInt(rowSpinner.getSelectedItem().toString());
                    int columns = Integer.parseInt(columnSpinner.getSelectedItem().toString());

                    listener.onMatrixSizeSelected(getArguments().getInt(EXTRA_MATRIX_ID), rows, columns);
                    dismiss();
                }
                break;
        }
    }
}
