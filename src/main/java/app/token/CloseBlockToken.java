/*
 * Closing token of fixed type 31, counterpart of 30, answering false to isPairable.
 */
package app.token;

public class CloseBlockToken extends PairableToken {
    public CloseBlockToken() {
        super("", 31);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
