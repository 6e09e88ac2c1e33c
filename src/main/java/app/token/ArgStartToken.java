/*
 * Opening argument marker, type 48 from TokenFactory.argStart, answering false to isPairable.
 */
package app.token;

final class ArgStartToken extends PairableToken {
    ArgStartToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
