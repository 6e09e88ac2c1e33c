/*
 * Closing marker, type 37 from TokenFactory.rootEnd, answering false to isPairable.
 */
package app.token;

final class SeparatorToken extends PairableToken {
    SeparatorToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
