/*
 * Converts a fraction to repeating-decimal tokens by long division, recording each digit with the
 * remainder left after it until such a pair recurs. The static factory keeps the expression only
 * when a repeat is found. computeFraction caches its tokens. The settings-aware getElements
 * returns those tokens in NORMAL mode, and the double value formatted in the chosen mode
 * otherwise.
 */
package app.expression;

import android.support.v4.util.Pair;

import calc.evaluator.EvaluateConfig;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import app.expr.parse.FractionTokens;
import app.settings.AppPreferences;
import app.token.base.Token;
import app.token.TokenFactory;
import keys.Keys;
import keys.NumberValue;
import operators.OperatorFactory;
import app.util.matrix.Lists;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Vector;

import org.hipparchus.fraction.BigFraction;

/**
 * Shows a fraction as a repeating decimal
 * Ex: 1/3 = 0.(3)
 */
public class FractionExpression extends BaseExpression {

	private ArrayList computed;
	private BigFraction fraction;
	private ArrayList values;
	private ArrayList decimal;

	public FractionExpression() {
	}

	private FractionExpression(BigFraction fraction) {
		this.values = FractionTokens.buildFractionTokens(fraction);
		this.fraction = fraction;
		// Decimal form as one double token, used for display and for every mode other than NORMAL.
		this.decimal = Lists.listOf(new Token[]{new NumberValue(this.fraction.doubleValue())});
	}

	/**
	 * Create fraction token from fraction number
	 * Ex: 4/3 = 1.(3)
	 *
	 * @param fraction source fraction
	 * @return the expression, or null if the decimal form does not repeat
	 */
	public static FractionExpression of(BigFraction fraction) {
		FractionExpression converted = new FractionExpression(fraction);
		// Terminating decimals such as 1/4, and whole numbers, yield null here, so the factory
		// returns null for them.
		if (converted.computeFraction() != null) {
			return converted;
		}
		return null;
	}

	@Override
	public ArrayList getElements() {
		return values;
	}

	@Override
	public ArrayList getElements(AppPreferences settings, EvaluateConfig config) {
		if (settings != null) {
			if (settings.getDisplayModeSetting() == FormatMode.NORMAL) {
				return computeFraction();
			} else {
				return NumberFormatter.formatWithMode((NumberValue) decimal.get(0),
						settings.getDisplayModeSetting(), settings);
			}
		} else {
			return getDisplayElements();
		}
	}

	@Override
	public ArrayList getDisplayElements() {
		return decimal;
	}

	public ArrayList computeFraction() {
		if (computed != null) {
			return computed;
		}
		boolean isMinus = false;
		//check and change minus value
		if (fraction.compareTo(new BigFraction(new BigInteger("0"))) < 0) {
			// The sign is noted and the field is made positive so the division works on
			// magnitudes; a leading minus token is added back when the result is built.
			isMinus = true;
			fraction = fraction.negate();
		}
		BigInteger numerator = fraction.getNumerator();
		BigInteger denominator = fraction.getDenominator();
		Vector vector = new Vector();
		BigInteger integerPart = new BigInteger("0");
		// The whole part is split off first; 4/3 gives integer part 1 and numerator 1, which then
		// expands to 1.(3).
		if (numerator.compareTo(denominator) > 0) {
			integerPart = numerator.divide(denominator);
			numerator = numerator.subtract(numerator.divide(denominator).multiply(denominator));
		}
		int repAt = -1;
		int repeatCountMax = 0;
		while (true) {
			int index = -1;
			if (numerator.compareTo(new BigInteger("0")) == 0) {
				break;
			}
			// Gives up after more than 100 digits without a repeat, leaving repAt at -1 so the
			// method returns null.
			if (repeatCountMax > 100) {
				break;
			}
			//next digit of the decimal expansion
			BigInteger rem = new BigInteger("0");
			// If the scaled numerator is still below the denominator, the digit stays 0 and the
			// remainder carries on. For 1/30 this records (0,10) and then (3,10), giving 0.0(3).
			if (numerator.compareTo(denominator) < 0) {
				numerator = numerator.multiply(new BigInteger("10"));
			}
			if (numerator.compareTo(denominator) >= 0) {
				rem = numerator.divide(denominator);
				numerator = numerator.subtract(rem.multiply(denominator));
			}
			// A repeat means the same digit and remainder pair recurs. For 1/6 the pairs are
			// (1,4), (6,4), then (6,4) again, so repAt is 1 and the tokens read 0.1(6).
			for (int i = 0; i < vector.size(); i++) {
				Pair pair = (Pair) vector.get(i);
				if (pair.first.equals(rem) && pair.second.equals(numerator)) {
					index = i;
					break;

				}
			}
			if (index != -1) {
				repAt = index;
				break;
			}
			vector.add(new Pair(rem, numerator));
			repeatCountMax++;
		}
		ArrayList result = new ArrayList();
		boolean hasEnd = repAt != -1;
		if (hasEnd) {
			if (isMinus) {
				result.add(OperatorFactory.subtract());
			}

			result.add(new NumberValue(integerPart));

			result.add(Keys.decimalPoint());

			for (int i = 0; i < vector.size(); i++) {
				Pair pair = (Pair) vector.get(i);
				if (repAt == i) {
					result.add(TokenFactory.repeatStart());
				}
				result.add(new NumberValue(pair.first));
			}
			result.add(TokenFactory.repeatEnd());
			computed = result;
			return result;
		}

		return null;
	}


}
