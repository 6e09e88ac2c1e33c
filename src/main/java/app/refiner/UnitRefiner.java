/*
 * Turns degree, minute and second notation into a parenthesized sum in degrees. refine copies
 * tokens into a new list; on a degree mark it takes back the number it just copied. It then emits
 * the degrees plus minutes times (1 / 60) plus seconds times (1 / 3600), taken from the numbers
 * and quote marks that follow, and advances its index past everything consumed. The two append
 * helpers supply the scaling terms.
 */
package app.refiner;

import parser.error.ParseError;
import app.token.base.Token;
import app.token.TokenFactory;
import keys.NumberValue;
import operators.OperatorFactory;
import app.symbols.DegreeSymbol;
import app.symbols.DoubleQuoteSymbol;
import app.symbols.QuoteSymbol;

import java.util.ArrayList;

public class UnitRefiner {
    private void appendMinutesTerm(ArrayList output) {
        //"* (1 / 60)"
        ArrayList tokens = new ArrayList();
        {
            tokens.add(OperatorFactory.multiply());
            tokens.add(TokenFactory.openParen());
            tokens.add(new NumberValue(1));
            tokens.add(OperatorFactory.divide());
            tokens.add(new NumberValue(60));
            tokens.add(TokenFactory.closeParen());
        }
        output.addAll(tokens);
    }

    private void appendSecondsTerm(ArrayList output) {
        //"* (1 / 3600)"
        ArrayList tokens = new ArrayList();
        {
            tokens.add(OperatorFactory.multiply());
            tokens.add(TokenFactory.openParen());
            tokens.add(new NumberValue(1));
            tokens.add(OperatorFactory.divide());
            tokens.add(new NumberValue(3600));
            tokens.add(TokenFactory.closeParen());
        }
        output.addAll(tokens);
    }

    /**
     * Example: 30°20'15" becomes ( 30 + 20 * (1 / 60) + 15 * (1 / 3600) ), that is 30 + 0.3333 +
     * 0.0042 = 30.3375, and 30° alone becomes ( 30 ).
     */
    public ArrayList refine(ArrayList tokens) {
        ArrayList processed = new ArrayList(); //add result here
        for (int i = 0, tokensSize = tokens.size(); i < tokensSize; ) {
            Token token = (Token) tokens.get(i);
            if (token instanceof DegreeSymbol) {
                // A DegreeSymbol that is also a QuoteSymbol or DoubleQuoteSymbol throws here;
                // quote marks after a degree are consumed further down in this branch instead.
                if (token instanceof QuoteSymbol || token instanceof DoubleQuoteSymbol) {
                    throw new ParseError(token);
                }

                // A degree mark at the very start has no number before it.
                if (i == 0) {
                    throw new ParseError(token);
                }
                // The number before the degree mark was copied on the previous pass, so it is
                // taken back and re-added after the open parenthesis.
                processed.remove(processed.size() - 1); //remove lasted token
                processed.add(TokenFactory.openParen());

                int low = i - 1; //begin
                i++; //skip degree symbol token
                if (!(tokens.get(low) instanceof NumberValue)) {
                    //if expression is -30° => 30 is inside bracket, - is outside
                    throw new ParseError(token);
                } else {
                    processed.add(tokens.get(low));
                }
                // A number right after the degree mark is read as minutes even without a quote
                // after it, as in 30°20.
                if (i < tokensSize && tokens.get(i) instanceof NumberValue) {
                    //minutes: 30°20' or 30°20

                    processed.add(OperatorFactory.add());
                    processed.add(tokens.get(i));

                    i++;
                    // A number with no quote after it, as in 30°20 or 30°20+1, is still read as
                    // minutes.
                    if (i < tokensSize) {
                        // A mark after the minutes must be a quote, so a second degree mark, as in
                        // 30°20°, throws with that mark reported.
                        if (tokens.get(i) instanceof DegreeSymbol) {
                            if (!(tokens.get(i) instanceof QuoteSymbol)) {
                                throw new ParseError((Token) tokens.get(i));
                            }
                            appendMinutesTerm(processed);
                            i++; //skip quote symbol
                            // Seconds are only read after a quote; 30°20 followed by another
                            // number gets no seconds term.
                            if (i < tokensSize && tokens.get(i) instanceof NumberValue) {
                                processed.add(OperatorFactory.add());
                                processed.add(tokens.get(i));
                                i++;
                                if (i < tokensSize) {
                                    // Once a seconds number is read, any following token must be a
                                    // double quote, so 30°20'15 followed by anything else throws,
                                    // reporting the degree token.
                                    if (!(tokens.get(i) instanceof DoubleQuoteSymbol)) {
                                        throw new ParseError(token);
                                    }
                                    appendSecondsTerm(processed); //seconds: 1/3600
                                    i++; //skip double quote
                                } else {
                                    // Seconds at the end of the input are scaled even with no
                                    // double quote.
                                    appendSecondsTerm(processed);
                                }
                            }
                        } else {
                            appendMinutesTerm(processed);
                        }
                    } else {
                        appendMinutesTerm(processed);
                    }
                }
                // Closes the parenthesis opened above, so the whole angle acts as one operand.
                processed.add(TokenFactory.closeParen());
            } else {
                processed.add(token);
                i++;
            }
        }

        return processed;
    }


}
