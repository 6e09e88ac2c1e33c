/*
 * Replaces each temperature unit token (type 110 or 111), together with the term in front of it,
 * by an arithmetic conversion of that term, editing the given list in place and returning it.
 * TermParser.findTerm2 locates where the preceding term starts. The unit and the term tokens are
 * removed, and the parenthesized formula built around the term is inserted where the term began.
 */
package app.refiner;

import expr.parse.TermParser;
import parser.error.ParseError;
import app.token.base.Token;
import app.token.TokenFactory;
import keys.NumberValue;
import operators.OperatorFactory;
import app.util.matrix.Vector2;

import java.util.ArrayList;

public class TemperatureRefiner {
    public ArrayList refine(ArrayList tokens) {
        for (int i = 0; i < tokens.size(); i++) {
            Token token = (Token) tokens.get(i);
            if (token.getType() == 111 ||
                    token.getType() == 110) { //convert to temperature, C or F
                // A null start means no term precedes the unit, reported as a ParseError on the
                // unit token.
                Integer beginning = TermParser.findTerm2(tokens, i - 1);
                if (beginning == null) {
                    throw new ParseError(token);
                }
                // The unit token is dropped first; it sits above the term, so the indexes from i -
                // 1 down to beginning still point at the term.
                tokens.remove(i);
                Vector2 insideTokens = new Vector2();
                // Removing from the highest index down keeps the lower indexes valid, and add(0,
                // ...) restores the term's original order.
                for (int i1 = i - 1; i1 >= beginning; --i1) {
                    insideTokens.add(0, tokens.remove(i1)); //remove a token
                }
                // Example for type 111: the term 100 becomes ( 100 * 1.8 + 32 ), which evaluates
                // to 212.
                if (token.getType() == 111) { //°C, fahrenheit
                    //°F => (°C * 1.8) + 32
                    Vector2 subTokens = new Vector2();
                    {
                        subTokens.add(TokenFactory.openParen());
                        subTokens.addAll(insideTokens); //(°C)
                        subTokens.add(OperatorFactory.multiply()); //*
                        subTokens.add(new NumberValue(1.8)); //1.8
                        subTokens.add(OperatorFactory.add()); //+
                        subTokens.add(new NumberValue(32)); //32
                        subTokens.add(TokenFactory.closeParen());
                    }
                    tokens.addAll(beginning, subTokens);
                } else {
                    // C = (°F -32) / 1.8
                    Vector2 subTokens = new Vector2();
                    {
                        // Example for type 110: the term 212 becomes ( ( 212 - 32 ) / 1.8 ), which
                        // evaluates to 100.
                        subTokens.add(TokenFactory.openParen());
                        subTokens.add(TokenFactory.openParen());
                        subTokens.addAll(insideTokens);
                        subTokens.add(OperatorFactory.subtract());
                        subTokens.add(new NumberValue(32));
                        subTokens.add(TokenFactory.closeParen());
                        subTokens.add(OperatorFactory.divide()); //divide 1.8
                        subTokens.add(new NumberValue(1.8));
                        subTokens.add(TokenFactory.closeParen());
                    }
                    tokens.addAll(beginning, subTokens);
                }
            }
        }
        return tokens;
    }

}
