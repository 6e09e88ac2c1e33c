/*
 * Shared helpers that build DecimalFormat symbols and grouping patterns from display settings.
 * Without settings they default to '.' for decimals and ',' for grouping.
 */
package app.numberformat;

import app.settings.AppPreferences;
import com.soltavik.common.debug.DebugLog;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {

	public static String repeat(String str, int repeat) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < repeat; i++) {
			builder.append(str);
		}
		return builder.toString();
	}

	public static DecimalFormatSymbols createSymbols(
			AppPreferences settings) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		char decimalSeparator = settings != null && !settings.isCommaDecimal() ? ',' : '.';
		symbols.setDecimalSeparator(decimalSeparator);
		char thousandsSeparator = settings != null ? settings.getThousandsSeparator() : ',';
		symbols.setGroupingSeparator(thousandsSeparator);
		return symbols;
	}

	/**
	 * Accepts any string BigDecimal can parse, including exponent forms such as 1E5.
	 */
	public static boolean isNumber(String text) {
		try {
			new BigDecimal(text);
			return true;

		} catch (Exception ignored) {

		}
		return false;
	}

	public static String createGroupPattern(AppPreferences settings) {
		// A thousands separator of char 0 turns grouping off.
		if (settings != null && settings.getThousandsSeparator() == 0) {
			return "0";
		}
		// Grouping size is the number of digits after the comma. Scale 3 gives #,##0 and scale 4
		// gives #,###0, while a scale of 1 or less means no grouping.
		int scale = settings != null ? settings.getDefaultScale() : 3;
		if (scale <= 1) {
			return "0";
		}
		StringBuilder builder = new StringBuilder("#,");
		for (int i = 0; i < scale; i++) {
			if (i == scale - 1) {
				builder.append("0");
			} else {
				builder.append("#");
			}
		}
		if (DebugLog.DEBUG) DebugLog.log("DecimalFormatUtils", "createGroupPattern() returned: " + builder);
		return builder.toString();
	}
}
