/*
 * Opening marker, type 50 from TokenFactory.altArgStart, answering false to isPairable.
 */
package app.token;

final class AltParenStartToken extends PairableToken {
    AltParenStartToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
