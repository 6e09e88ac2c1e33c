/*
 * Closing token of fixed type 35, pairing with 34, answering false to isPairable.
 */
package app.token;

public class DelimiterToken extends PairableToken {
    public DelimiterToken() {
        super("", 35);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
