/*
 * Closing bound marker, type 45 from TokenFactory.boundEnd, answering false to isPairable.
 */
package app.token;

final class BoundEndToken extends PairableToken {
    BoundEndToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
