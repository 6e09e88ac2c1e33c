/*
 * Closing argument marker, type 49 from TokenFactory.argEnd, answering false to isPairable.
 */
package app.token;

final class ArgEndToken extends PairableToken {
    ArgEndToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
