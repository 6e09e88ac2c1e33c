/*
 * Opening token of fixed type 34 whose closing counterpart is type 35.
 */
package app.token;

public class StopToken extends PairableToken {
    public StopToken() {
        super("", 34);
    }
}
