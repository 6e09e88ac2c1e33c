/*
 * Formats a double in engineering notation through DecimalFormat, with symbols taken from the
 * display settings.
 */
package app.numberformat;

import app.settings.AppPreferences;
import com.soltavik.common.debug.DebugLog;

import java.text.DecimalFormat;

class EngineeringFormatter {

	public String format(double value, int decimalPlace,
			AppPreferences displaySettings) {
		StringBuilder builder;
		if (decimalPlace <= 0) {
			builder = new StringBuilder("###");
		} else {
			builder = new StringBuilder("###.");
			for (int i = 0; i < decimalPlace; i++) {
				builder.append("#");
			}
		}
		// Three optional integer digits make DecimalFormat keep exponents at multiples of three;
		// decimalPlace 2 gives the pattern ###.##E0.
		builder.append("E0");
		DecimalFormat formatter = new DecimalFormat(builder.toString());
		formatter.setDecimalFormatSymbols(FormatUtils.createSymbols(displaySettings));
		String s = formatter.format(value);
		if (DebugLog.DEBUG) DebugLog.log("EngineerFlatter", "formatEng() returned: " + s);
		return s;
	}
}
