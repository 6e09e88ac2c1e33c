/*
 * Formats a numeric string without an exponent, keeping exactly as many fraction digits as its
 * plain form has. Non-numeric input is logged and returned unchanged.
 */
package app.numberformat;

import android.util.Log;

import app.settings.AppPreferences;

import java.math.BigDecimal;
import java.text.DecimalFormat;

class PlainFormatter {

	public String format(String plainValue, AppPreferences displaySettings) {
		if (!FormatUtils.isNumber(plainValue)) {
			Log.e("BigDecimalFormmater", "formatExactly: not a number '" + plainValue + "'");
		} else {
			BigDecimal bigDecimal = new BigDecimal(plainValue);
			BigDecimal bigDecimal2 = new BigDecimal(bigDecimal.toPlainString());
			String string = bigDecimal2.toPlainString();
			DecimalFormat decimalFormat = new DecimalFormat();
			decimalFormat.setDecimalFormatSymbols(FormatUtils.createSymbols(displaySettings));
			//don't change number of fraction digits
			if (string.contains(".")) {
				// Setting the minimum also raises the maximum when needed, so 1.23456 keeps all
				// five digits and 1.500 keeps its trailing zeros.
				int value = string.substring(string.indexOf(".") + 1).length();
				decimalFormat.setMinimumFractionDigits(value);
			}

			System.out.println(string);
			return decimalFormat.format(bigDecimal2);
		}
		return plainValue;
	}
}
