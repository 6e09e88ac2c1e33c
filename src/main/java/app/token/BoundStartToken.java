/*
 * Opening bound marker, type 44 from TokenFactory.boundStart, answering false to isPairable.
 */
package app.token;

final class BoundStartToken extends PairableToken {
    BoundStartToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
