/*
 * Collects the tokens between a pairable opening token and its matching closing token, walking
 * forward from the opening or backward from the closing. Each method keeps a depth counter that
 * starts at 1 for the given delimiter, rises on another token of the same kind and falls on its
 * partner, so nested pairs of that kind stay inside the result. Pairable tokens with other codes
 * leave the counter unchanged. collectInner and collectOpening leave out both delimiters, while
 * collectWithStart and collectPreceding keep both. When no partner is found, the walk runs to the
 * end of the list, or to its start.
 */
package app.expr.parse;

import parser.error.TokenMismatchException;
import app.token.base.Token;
import app.token.PairableToken;
import app.util.matrix.Vector2;

import java.security.InvalidParameterException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class BlockCollector {

	public static Vector2 collectInner(List tokens, int start, int opening,
			int closing) {
		// Only this method checks the start index against the list size before reading the token.
		if (tokens.size() <= start) {
			throw new RuntimeException("Index " + start + " out of bound: "
					+ tokens);
		} else if (!(tokens.get(start) instanceof PairableToken)
				|| ((Token) tokens.get(start)).getCode() != opening) {
			throw new InvalidParameterException("the start index not given type = "
					+ opening + " current is " + tokens.get(start));
		} else {
			/* Set the return list */
			Vector2 result = new Vector2();
			/*
			 * The counter start from position of parameter plus 1 for next
			 * digit, Start position
			 * for the next element except the start call
			 */
			int pCounter = 1;
			Token element;
			for (int i = start + 1; i < tokens.size(); i++) {
				element = (Token) tokens.get(i);
				if (element instanceof PairableToken) {
					if (element.getCode() == opening)
						++pCounter;
					else if (element.getCode() == closing) {
						--pCounter;
					}
				}
				// When the counter reaches zero, the matching closing token is not added. For (,
				// a, (, b, ), ), c with start 0 the counter goes 1, 2, 1, 0, and the result is a (
				// b ).
				if (pCounter != 0) {
					result.add(element);

				} else {
					break;
				}
			}

			return result;
		}
	}

	public static Vector2 collectOpening(List tokens,
			int end, int opening, int closing) {
		if (tokens.get(end) instanceof PairableToken
				&& ((Token) tokens.get(end)).getCode() == closing) {
			LinkedList result = new LinkedList();
			int pCounter = 1;

			// Walks backward from the token just before the closing one, so addFirst keeps the
			// original left-to-right order.
			for (int i = end - 1; i >= 0; --i) {
				Token element = (Token) tokens.get(i);
				if (element instanceof PairableToken && element.getCode() == opening)
					pCounter--;
				else if (element instanceof PairableToken && element.getCode() == closing) {
					++pCounter;
				}

				if (pCounter != 0) {
					result.addFirst(element);
				} else {
					// The matching opening token drops the counter to zero and is left out of the
					// result.
					return new Vector2(result);
				}
			}

			return new Vector2(result);
		} else {
			throw new InvalidParameterException("the end index not given type = "
					+ closing);
		}
	}

	public static Vector2 collectWithStart(List tokens,
			int start, int begin, int end) {
		if (tokens.get(start) instanceof PairableToken
				&& ((Token) tokens.get(start)).getCode() == begin) {
			Vector2 result = new Vector2();
			// The opening token goes in first, and each later token is added before the counter is
			// checked, so the matching closing token is kept as well.
			result.add(tokens.get(start));
			int pCounter = 1;

			for (int i = start + 1; i < tokens.size(); ++i) {
				Token element = (Token) tokens.get(i);
				if (element instanceof PairableToken) {
					if (element.getCode() == begin) {
						++pCounter;
					} else if (element.getCode() == end) {
						--pCounter;
					}
				}

				result.add(element);
				if (pCounter == 0) {
					break;
				}
			}

			return result;
		} else {
			throw new TokenMismatchException(tokens, begin);
		}
	}

	/**
	 * Collect sub-expressions preceding the index element
	 * @param tokens list to iterate upon
	 * @param end index of last in line
	 * @param begin begin type
	 * @param close closing type
	 * @return collected expression
	 */
	public static LinkedList collectPreceding(List tokens, int end,
			int begin, int close) {
		if (!(tokens.get(end) instanceof PairableToken)
				|| ((Token) tokens.get(end)).getCode() != close)
			throw new InvalidParameterException(String.format(Locale.US,
					"The end index not given type = %d; expression is %s", close,
					tokens.toString()));

		LinkedList result = new LinkedList();
		/* Add the closing element as the first element in the list */
		result.addFirst(tokens.get(end));

		// The token that brings the counter to zero is added before the loop condition is checked
		// again, so the matching opening token ends up first in the result; if none is found, the
		// walk stops after index 0.
		for (int pCounter = 1, i = end - 1; pCounter != 0 && i > -1; --i) {
			Token element = (Token) tokens.get(i);
			if (element instanceof PairableToken && element.getCode() == begin)
				pCounter--;
			else if (element instanceof PairableToken && element.getCode() == close) {
				++pCounter;
			}

			result.addFirst(element);
		}

		return result;
	}
}
