package app.calc.error;

import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import app.calc.task.CalcCallback;
import parser.error.ParserException;
import parser.error.UnbalancedBracketException;
import parser.error.UnexpectedTokenException;
import app.expr.parse.TokenUtils;
import app.token.base.Placeholder;
import app.token.base.Token;
import app.token.PairableToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.matheclipse.core.eval.EvalEngine;

public class CalcRunner {
    /**
     * Validate and parse the tokens, reporting the tokens or the error to the callback
     */
    public static void runSafely(ArrayList tokens, EvaluateConfig settings, CalcCallback callback) {
        try {
            validate(tokens);
            // Compiling to text and parsing it catches syntax errors that validate() does not
            // detect.
            String text = Compiler.parse(tokens).format(settings);
            EvalEngine.get().parse(text);
            // On success the original tokens are passed back as the partial result.
            callback.onPartial(tokens);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * method to check is token list is ready to compile or evaluate
     */
    public static void validate(List tokens) {
        // Indexes are assigned first so any exception thrown can point at a token's position.
        TokenUtils.assignIndexes(tokens);
        checkNotEmpty(tokens);
        checkNoPlaceholders(tokens);
        checkBrackets(tokens);


    }

    /**
     * check bracket is balance
     *
     * @param tokens list of tokens
     */
    private static void checkBrackets(List tokens) {
        // Openings are pushed and each closing must match the latest unmatched opening, so ( [ )
        // fails at the ")".
        Stack<PairableToken> stack = new Stack<>();
        for (int i = 0; i < tokens.size(); i++) {
            Token token = ((Token) tokens.get(i));
            if (token instanceof PairableToken) {
                if (((PairableToken) token).isOpening()) {
                    stack.push(((PairableToken) token));
                } else {
                    if (stack.isEmpty()) {
                        //bracket is unbalance
                        throw new UnbalancedBracketException(token);
                    } else {
                        Token lastBracket = stack.pop();
                        if (!((PairableToken) token).isPairWith(((PairableToken) lastBracket))) {
                            //bracket is unbalance
                            throw new UnbalancedBracketException(token);
                        }
                    }
                }
            }
        }
    }

    /**
     * throws if a placeholder is left in the tokens
     *
     * @param tokens list of tokens
     * @return always -1
     */
    private static int checkNoPlaceholders(List tokens) {
        for (int i = 0; i < tokens.size(); i++) {
            Token token = ((Token) tokens.get(i));
            if (token instanceof Placeholder) {
                throw new UnexpectedTokenException(token);
            }
        }
        return -1;
    }

    /**
     * throws if there is no token
     *
     * @param tokens list of tokens
     */
    private static void checkNotEmpty(List tokens) {
        if (tokens.isEmpty()) {
            throw new ParserException();
        }
    }
}
