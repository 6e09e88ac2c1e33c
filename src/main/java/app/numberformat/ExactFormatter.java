/*
 * Formats a numeric string exactly through BigDecimal, with grouping from the settings and up to
 * 11 fraction digits. Non-numeric input is logged and returned unchanged. An exponent of 20 or
 * more, or of -10 or less, keeps scientific form; any other exponent is written out plainly.
 */
package app.numberformat;

import android.util.Log;

import app.settings.AppPreferences;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class ExactFormatter {

	private static boolean isDecimal(String value) {
		try {
			new BigDecimal(value);
			return true;

		} catch (Exception ignored) {

		}
		return false;
	}

	public String format(String plainValue, AppPreferences displaySettings) {
		if (!isDecimal(plainValue)) {
			Log.e("BigDecimalFormatter", "formatExactly: not a number '" + plainValue + "'");
		} else {
			DecimalFormatSymbols symbols = FormatUtils.createSymbols(displaySettings);
			if (plainValue.contains("E") || plainValue.contains("e")) {
				//scientific
				try {
					String exponentPart = plainValue.split("[Ee]")[1];
					BigDecimal bigDecimal = new BigDecimal(exponentPart);
					// 1.5E3 has exponent 3, so it falls through to the plain pattern and prints as
					// 1,500 without settings.
					if (bigDecimal.compareTo(new BigDecimal(20)) >= 0 ||
							bigDecimal.compareTo(new BigDecimal(-10)) <= 0) {
						//convert to scientific format
						String pattern = String.format("%s.%sE0",
								FormatUtils.createGroupPattern(displaySettings), FormatUtils.repeat("#", 11));
						DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
						BigDecimal data = new BigDecimal(plainValue);
						System.out.println("number = " + data.toPlainString());
						return decimalFormat.format(data);
					}
				} catch (Exception ignore) {
					// Any failure in the scientific branch returns the input unchanged.
					return plainValue;
				}
			}
			String pattern = String.format("%s.%s",	FormatUtils.createGroupPattern(displaySettings),
					FormatUtils.repeat("#", 11));
			DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
			BigDecimal data = new BigDecimal(plainValue);
			return decimalFormat.format(data);
		}
		return plainValue;
	}
}
