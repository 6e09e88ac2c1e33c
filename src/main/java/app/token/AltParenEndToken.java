/*
 * Closing marker, type 51 from TokenFactory.altArgEnd, answering false to isPairable.
 */
package app.token;

final class AltParenEndToken extends PairableToken {
    AltParenEndToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
