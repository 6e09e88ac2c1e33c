/*
 * Closing marker, type 39 from TokenFactory.absEnd, answering false to isPairable.
 */
package app.token;

final class TernaryToken extends PairableToken {
    TernaryToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
