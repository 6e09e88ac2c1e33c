/*
 * Closing token of fixed type 27, counterpart of 26, answering false to isPairable.
 */
package app.token;

public class PrefixToken extends PairableToken {
    public PrefixToken() {
        super("", 27);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
