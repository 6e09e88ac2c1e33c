package app.factory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import app.callback.ItemCallback;
import app.token.base.Token;
import app.token.constants.ConstantFactory;

/**
 * Makes the dialog that lists the constants a key can insert; the one picked goes to the
 * callback.
 */
public class PickerFactory {
    public static Object create(ItemCallback callback) {
        PickerDialog dialog = new PickerDialog();
        dialog.callback = callback;
        return dialog;
    }

    public static class PickerDialog extends DialogFragment implements DialogInterface.OnClickListener {
        private final Token[] items = {ConstantFactory.pi(), ConstantFactory.euler(),
                ConstantFactory.imaginaryUnit(), ConstantFactory.infinity()};
        ItemCallback callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String[] names = new String[items.length];
            for (int i = 0; i < items.length; i++) names[i] = items[i].getText();
            return new AlertDialog.Builder(getActivity()).setItems(names, this).create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (callback != null) callback.appendResult(items[which]);
        }
    }
}
