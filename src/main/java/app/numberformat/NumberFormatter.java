/*
 * Turns a number token into display tokens for a chosen format mode, handing each mode to its own
 * formatter class. The short overload takes digit counts from the settings, or 10 each without
 * settings. The long overload then formats the number and converts the string back into tokens.
 * The other static methods are thin wrappers that create a new formatter for each call.
 */
package app.numberformat;

import app.parser.ExpressionParser;
import app.settings.AppPreferences;
import app.token.base.TextElement;
import keys.NumberValue;
import app.util.matrix.Vector2;

public class NumberFormatter {
	/**
	 * Format number with specify mode
	 *
	 * @param source   - source number
	 * @param mode     - format mode
	 * @param settings - display settings, may be null
	 * @return - formatted expression
	 */
	public static Vector2 formatWithMode(NumberValue source, FormatMode mode, AppPreferences settings) {
		// For example, SCI mode with no settings shows 10 fraction digits.
		int sciDigits = settings != null ? settings.getSciDigits() : 10;
		int fixedDigits = settings != null ? settings.getFixDigits() : 10;
		int engDigits = settings != null ? settings.getEngDigits() : 10;
		return formatWithMode(source, mode, settings, sciDigits, fixedDigits, engDigits);
	}

	public static Vector2 formatWithMode(NumberValue source, FormatMode mode, AppPreferences settings,
			int sciDigits, int fixedDigits, int engDigits) {
		try {
			// ENG, ENG_SI, SCI and FIXED work on the double value, while NORMAL formats the
			// token's own text through BigDecimal.
			double value = source.doubleValue();

			String formatted;
			switch (mode) {
				case ENG:
					formatted = formatEngineering(value, engDigits, settings);
					break;
				case ENG_SI:
					formatted = formatEngineeringSi(value, engDigits, settings);
					break;
				case SCI:
					formatted = formatScientific(value, sciDigits, settings);
					break;
				case FIXED:
					formatted = formatFixed(value, fixedDigits, settings);
					break;
				case NORMAL:
					formatted = formatNormal(source.getText(), settings);
					break;
				default:
					formatted = source.getText();
					break;
			}
			// A result that contains an exponent is parsed into tokens; any other result becomes a
			// single text token.
			if (formatted.contains("E") || formatted.contains("e")) {
				return ExpressionParser.parseExpression(formatted);
			} else {
				return new Vector2(new TextElement(formatted));
			}
		} catch (Exception e) {
			return new Vector2(source);
		}
	}

	public static String formatFixed(double value, int decimalPlace,
			AppPreferences displaySettings) {
		return new FixedFormatter().format(value, decimalPlace, displaySettings);
	}

	public static String formatNormal(String plainValue,
			AppPreferences displaySettings) {
		return new ExactFormatter().format(plainValue, displaySettings);
	}

	public static String formatScientific(double value, int decimalPlace,
			AppPreferences displaySettings) {
		return new ScientificFormatter().format(value, decimalPlace, displaySettings);
	}

	public static String formatPlain(String plainValue,
			AppPreferences displaySettings) {
		return new PlainFormatter().format(plainValue, displaySettings);
	}

	public static String formatEngineering(double source, int decimalPlace,
			AppPreferences displaySettings) {
		return new EngineeringFormatter().format(source, decimalPlace, displaySettings);
	}

	public static String formatEngineeringSi(double source, int decimalPlace,
			AppPreferences displaySettings) {
		return new EngineeringSiFormatter().format(source, decimalPlace, displaySettings);
	}
}
