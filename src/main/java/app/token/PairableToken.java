/*
 * Bracket-like tokens whose behavior is decided by an integer type code: the odd codes from 23 to
 * 53 count as closing, and any other code counts as opening. A static table maps each opening code
 * to its closing code, and isPairWith and isCounterpartOf use it so that a closing token matches
 * only the opening token of its own kind. Precedence, depth change and toString all follow from
 * the opening or closing split, not from the stored text.
 */
package app.token;

import app.token.base.Token;

import java.util.HashMap;

public class PairableToken extends Token {
    //opening type -> matching closing type
    private static final HashMap counterparts = new HashMap();

    static {
        counterparts.clear();
        counterparts.put(28, 29);
        counterparts.put(30, 31);
        counterparts.put(42, 43);
        counterparts.put(46, 47);
        counterparts.put(36, 37);
        counterparts.put(38, 39);
        counterparts.put(26, 27);
        counterparts.put(40, 41);
        counterparts.put(44, 45);
        counterparts.put(48, 49);
        counterparts.put(50, 51);
        counterparts.put(22, 23);
        counterparts.put(24, 25);
        counterparts.put(34, 35);
        counterparts.put(32, 33);
        counterparts.put(52, 53);
    }


    /**
     * The type is kept in the inherited code field that getType returns, apart from the text
     * passed to Token.
     */
    protected PairableToken(String text, int type) {
        super(text);
        this.code = type;
    }

    /**
     * Example: closeParen (23) and absEnd (39) count as closing; openParen (22) and fractionStart
     * (34) count as opening.
     */
    public static boolean isClosingType(PairableToken token) {
        boolean result;
        switch (token.getType()) {
            case 23:
            case 25:
            case 27:
            case 29:
            case 31:
            case 33:
            case 35:
            case 37:
            case 39:
            case 41:
            case 43:
            case 45:
            case 47:
            case 49:
            case 51:
            case 53:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;

    }

    public static boolean isOpeningType(PairableToken token) {
        return !isClosingType(token);
    }

    /**
     * Pairing is asked of the closing side: closeParen (23) pairs with openParen (22) because
     * counterparts maps 22 to 23, while the reverse call returns false.
     */
    @Override
    public boolean isPairWith(Token token) {
        return isClosing() && token instanceof PairableToken
                && ((PairableToken) token).isOpening()
                && isCounterpartOf((PairableToken) token);
    }

    public boolean isClosing() {
        return isClosingType(this);
    }

    /**
     * Works in either direction by looking up the opening token's code; that code needs an entry
     * in counterparts, since the looked-up value is dereferenced.
     */
    public boolean isCounterpartOf(PairableToken token) {
        return this.isOpening() && token.isClosing()
                ? ((Integer) counterparts.get(getType())).equals(token.getType())
                : (this.isClosing() && token.isOpening()
                ? ((Integer) counterparts.get(token.getType())).equals(getType())
                : false);
    }

    public boolean isOpening() {
        return isOpeningType(this);
    }

    @Override
    public int getType() {
        return code;
    }

    @Override
    public int getPrecedence() {
        return isOpening() ? 1 : 3;
    }

    @Override
    public int getDepthChange() {
        return isOpening() ? 1 : 0;
    }

    @Override
    public String toString() {
        return isOpening() ? "(" : ")";
    }
}
