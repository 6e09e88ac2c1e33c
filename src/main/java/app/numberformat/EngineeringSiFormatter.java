/*
 * Turns engineering notation into a number with an SI prefix by replacing the exponent.
 */
package app.numberformat;

import app.settings.AppPreferences;

class EngineeringSiFormatter {

	private static final String prefixes[] = {"y", "z", "a", "f", "p", "n", "µ", "m", "", "k", "M", "G", "T", "P", "E", "Z", "Y"};

	//replace the engineering exponent with an SI prefix
	public String format(double source, int decimalPlace, AppPreferences displaySettings) {
		String result = "";
		if (source == 0) {
			result = NumberFormatter.formatEngineering(source, decimalPlace, displaySettings);
		} else {
			result = NumberFormatter.formatEngineering(source, decimalPlace, displaySettings);
			String substring = result.substring(result.indexOf("E") + 1);
			// The exponent is divided by three and offset by 8, the index of the empty prefix. So
			// 1.5E3 maps to 9, giving 1.5k, and 2E-6 maps to 6, giving 2µ. Out-of-range exponents
			// keep the E form.
			int prefixIndex = Integer.parseInt(substring) / 3 + 8;
			if (prefixIndex >= 0 && prefixIndex < prefixes.length) {
				result = result.substring(0, result.indexOf("E")) + prefixes[prefixIndex];
			}
		}
		return result;
	}
}
