package app.model.core;

import app.token.base.Token;

/**
 * A blank of one digit's width in a laid-out line (FormulaLayout).
 */
public class SpaceToken extends Token {
    public SpaceToken() {
        // The token's text is one space character and it holds no other state.
        super(" ");
    }
}
