/*
 * Closing token of fixed type 29 with empty text, paired with type 28.
 */
package app.token;

class ClosingGroupToken extends PairableToken {
    ClosingGroupToken() {
        super("", 29);
    }
}
