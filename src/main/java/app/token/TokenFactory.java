/*
 * Creates the structural marker tokens of the token stream, each a new PairableToken or subclass
 * carrying a fixed type code. Every start and end factory pair uses an opening code and its
 * closing code from PairableToken's counterparts table, so a token from a start method pairs with
 * one from the matching end method. The refiners call these factories to wrap rewritten terms.
 */
package app.token;

import app.token.base.Token;

public class TokenFactory {
    /**
     * The alternate argument markers share the texts ( and ) with argStart and argEnd, so only the
     * types 50/51 against 48/49 tell them apart when pairing.
     */
    public static PairableToken altArgStart() {
        return new AltParenStartToken("(", 50);
    }

    public static PairableToken altArgEnd() {
        return new AltParenEndToken(")", 51);
    }

    /**
     * These markers of the repeating digits have no text and are paired as 52 with 53.
     */
    public static Token repeatStart() {
        return new PairableToken("", 52);
    }

    public static Token repeatEnd() {
        return new PairableToken("", 53);
    }
    /**
     * Plain type 22/23 tokens; the refiners wrap converted terms in these.
     */
    public static PairableToken openParen() {
        return new PairableToken("(", 22);
    }

    public static PairableToken closeParen() {
        return new PairableToken(")", 23);
    }

    /**
     * The opening brace is type 32 and the closing brace 33, its pair in the counterparts table.
     */
    public static PairableToken openBrace() {
        return new PairableToken("{", 32);
    }

    public static PairableToken closeBrace() {
        return new PairableToken("}", 33);
    }

    /**
     * Type 26 opens and its closing counterpart 27 is what exponentEnd creates.
     */
    public static PairableToken exponentStart() {
        return new SuffixToken();
    }

    public static PairableToken exponentEnd() {
        return new PrefixToken();
    }

    /**
     * Numerator 28/29, denominator 30/31 and fraction 34/35 markers; each call builds a new
     * object, so no token is shared between uses.
     */
    public static PairableToken numeratorStart() {
        return new OpeningGroupToken();
    }

    public static PairableToken numeratorEnd() {
        return new ClosingGroupToken();
    }

    public static PairableToken denominatorStart() {
        return new OpenBlockToken();
    }

    public static PairableToken denominatorEnd() {
        return new CloseBlockToken();
    }

    public static PairableToken fractionStart() {
        return new StopToken();
    }

    public static PairableToken fractionEnd() {
        return new DelimiterToken();
    }

    /**
     * Root and absolute markers close with the SeparatorToken and TernaryToken subclasses, types
     * 37 and 39.
     */
    public static PairableToken rootStart() {
        return new PairableToken("", 36);
    }

    public static PairableToken rootEnd() {
        return new SeparatorToken("", 37);
    }

    public static PairableToken absStart() {
        return new PairableToken("", 38);
    }

    public static PairableToken absEnd() {
        return new TernaryToken("", 39);
    }

    /**
     * CommaToken type 41 is the closing counterpart of ListSeparatorToken type 40 from
     * subscriptStart.
     */
    public static PairableToken subscriptEnd() {
        return new CommaToken();
    }
    public static PairableToken subscriptStart() {
        return new ListSeparatorToken();
    }

    /**
     * ExpressionRefiner.parseDerivative places these around the variable and the expression.
     */
    public static PairableToken derivativeStart() {
        return new PairableToken("", 42);
    }

    public static PairableToken derivativeEnd() {
        return new PairableToken("", 43);
    }

    public static PairableToken logBaseStart() {
        return new LogBaseStartToken("", 46);
    }

    public static PairableToken logBaseEnd() {
        return new LogBaseEndToken("", 47);
    }

    /**
     * Bound markers wrap the type 89 rewrite, and argStart/argEnd wrap the type 92 and 93 rewrites
     * in ExpressionRefiner.
     */
    public static PairableToken boundStart() {
        return new BoundStartToken("{", 44);
    }

    public static PairableToken boundEnd() {
        return new BoundEndToken("}", 45);
    }

    public static PairableToken argStart() {
        return new ArgStartToken("(", 48);
    }

    public static PairableToken argEnd() {
        return new ArgEndToken(")", 49);
    }
}
