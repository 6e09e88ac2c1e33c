/*
 * Opening token of fixed type 30, pairing with 31, answering false to isPairable.
 */
package app.token;

public class OpenBlockToken extends PairableToken {
    OpenBlockToken() {
        super("", 30);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
