/*
 * Opening token of fixed type 28 with empty text, paired with type 29.
 */
package app.token;

class OpeningGroupToken extends PairableToken {
    OpeningGroupToken() {
        super("", 28);
    }
}
