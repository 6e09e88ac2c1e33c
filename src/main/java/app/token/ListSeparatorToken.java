/*
 * Opening token of fixed type 40 whose closing counterpart is type 41.
 */
package app.token;

public class ListSeparatorToken extends PairableToken {
    public ListSeparatorToken() {
        super("", 40);
    }
}
