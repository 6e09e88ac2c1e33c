/*
 * Formats a double in scientific notation with a fixed number of fraction digits. decimalPlace 3
 * gives the pattern 0.000E0, so 12300 becomes 1.230E4; a decimalPlace of zero or less gives 0E0.
 */
package app.numberformat;

import app.settings.AppPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class ScientificFormatter {

	public String format(double value, int decimalPlace,
			AppPreferences displaySettings) {
		StringBuilder builder;
		if (decimalPlace <= 0) {
			builder = new StringBuilder("0");
		} else {
			builder = new StringBuilder("0.");
			for (int i = 0; i < decimalPlace; i++) {
				builder.append("0");
			}
		}
		builder.append("E0");
		DecimalFormatSymbols symbols = FormatUtils.createSymbols(displaySettings);
		DecimalFormat formatter = new DecimalFormat(builder.toString(), symbols);

		return formatter.format(value);
	}
}
