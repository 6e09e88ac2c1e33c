package app.factory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import app.callback.ItemCallback;
import app.callback.ItemCallbacks;
import app.token.base.Token;
import app.token.constants.ConstantFactory;

/**
 * Makes the dialog that lists the constants a key can insert, or for the conversion key
 * (ItemCallbacks) the temperature conversions; the one picked goes to the callback.
 */
public class PickerFactory {
    public static Object create(ItemCallback callback) {
        PickerDialog dialog = new PickerDialog();
        dialog.callback = callback;
        // Only the conversion key's wrapper swaps the list. Any other callback keeps the default
        // constants.
        if (callback instanceof ItemCallbacks) {
            // The codes 111 and 110 must match what the conversion reads. The array order is the
            // order shown in the dialog.
            dialog.items = new Token[]{new UnitToken("\u00b0C\u2192\u00b0F", 111),
                    new UnitToken("\u00b0F\u2192\u00b0C", 110)};
        }
        return dialog;
    }

    /**
     * A temperature unit after a term, which TemperatureRefiner turns into its conversion: type 111
     * from °C to °F, 110 from °F to °C.
     */
    static class UnitToken extends Token {
        UnitToken(String text, int type) {
            super(text);
            code = type;
        }
    }

    public static class PickerDialog extends DialogFragment implements DialogInterface.OnClickListener {
        /**
         * The default list, shown when no conversion list is set.
         */
        private Token[] items = {ConstantFactory.pi(), ConstantFactory.euler(),
                ConstantFactory.imaginaryUnit(), ConstantFactory.infinity()};
        ItemCallback callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String[] names = new String[items.length];
            // Labels follow items index for index, so onClick's which maps straight back to a
            // token.
            for (int i = 0; i < items.length; i++) names[i] = items[i].getText();
            return new AlertDialog.Builder(getActivity()).setItems(names, this).create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // When the system recreates the dialog, callback and items return to their defaults.
            // Without a callback the pick is dropped.
            if (callback != null) callback.appendResult(items[which]);
        }
    }
}
