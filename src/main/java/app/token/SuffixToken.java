/*
 * Opening token of fixed type 26 whose closing counterpart is type 27.
 */
package app.token;

public class SuffixToken extends PairableToken {
    public SuffixToken() {
        super("", 26);
    }
}
