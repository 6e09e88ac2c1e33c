/*
 * Formats a double with exactly decimalPlace fraction digits after the grouping pattern. Without
 * settings and with decimalPlace 2, the pattern is #,##0.00, so 1234.5 becomes 1,234.50.
 */
package app.numberformat;

import app.settings.AppPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class FixedFormatter {

	public String format(double value, int decimalPlace,
			AppPreferences displaySettings) {

		String patternGroup = FormatUtils.createGroupPattern(displaySettings);

		StringBuilder pattern = new StringBuilder(patternGroup + ".");
		for (int i = 0; i < decimalPlace; i++) {
			pattern.append("0");
		}
		DecimalFormatSymbols symbols = FormatUtils.createSymbols(displaySettings);
		DecimalFormat formatter = new DecimalFormat(pattern.toString(), symbols);

		return formatter.format(value);
	}
}
