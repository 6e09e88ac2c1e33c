/*
 * Rewrites a flat token list so that special function calls carry explicit marker tokens around
 * their parts. refine walks the list left to right, copying ordinary tokens and handing each token
 * of type 79, 80, 89, 92 or 93 to a parse method. That method collects the bracket blocks that
 * follow the token, refines their contents recursively and appends the rebuilt sequence to the
 * shared result. Each parse method returns the index just past the blocks it consumed, and refine
 * resumes there, so those blocks are never copied a second time.
 */
package app.refiner;

import calc.evaluator.EvaluateConfig;
import app.expr.parse.BlockCollector;
import app.token.base.Token;
import app.token.TokenFactory;
import app.functions.FunctionFactory;
import app.functions.MathFunction;
import app.symbols.ArrowSymbol;
import app.symbols.SymbolFactory;
import app.util.matrix.Vector2;
import com.soltavik.common.debug.DLog;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class ExpressionRefiner {
    /**
     * Rewrites a type 89 call. The first block after the function holds a start part and an end
     * part split by an ArrowSymbol, and the next block holds the bound variables. The output is
     * the function token, a bound start, the refined variables, a comma, range(start, end) and a
     * bound end; the returned index points just past both blocks.
     */
    private int parseIntegral(List tokens, int start, ArrayList output, EvaluateConfig config) {
        int next = start + 1; //skip function token

        //tokens inside the bracket followed the function
        ArrayList tree = BlockCollector.collectWithStart(tokens, next, 40, 41);
        // Adding each block's size moves the index past it, so the second collection starts right
        // after the first; the code treats the first and last collected tokens as the block's
        // brackets.
        next += tree.size();
        ArrayList boundedVariables = BlockCollector.collectWithStart(tokens, next,
                44, 45); //tokens inside the brackets
        next += boundedVariables.size();
        // The braces are dropped because boundStart and boundEnd are put around the refined
        // variables instead; this needs at least two collected tokens.
        boundedVariables.remove(0); //remove { at beginning
        boundedVariables.remove(boundedVariables.size() - 1); //}

        // Finds the first ArrowSymbol in the block, and the parts are cut around it, so the block
        // must contain one or the subList calls below fail. Example: a block (, 1, arrow, 10, )
        // gives x = 2, begin = subList(1, 2) = [1] and end = subList(3, 4) = [10].
        int x = 0;
        for (; x < tree.size() && !(tree.get(x) instanceof ArrowSymbol); x++) {

        }
        List end = tree.subList(x + 1, tree.size() - 1); //get everything from > to the bracket end
        List begin = tree.subList(1, x); // get everything inside bracket and before >

        //begin convert to target tokens
        ArrayList subTokens = new ArrayList();
        subTokens.add(tokens.get(start)); //add the function begin

        subTokens.add(TokenFactory.boundStart());//{
        // The bound variables are refined under the config returned by EvaluateConfig.copyOf with
        // setVariablesToKeep applied, while begin and end below use the caller's config as given.
        ArrayList myTokens = refine(boundedVariables, EvaluateConfig.copyOf(config)
                .setVariablesToKeep(new int[]{0x8a}));
        subTokens.addAll(myTokens); // x=1]
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.add(FunctionFactory.range()); //range(
        subTokens.add(TokenFactory.openParen()); //(
        subTokens.addAll(refine(begin, config)); //1
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.addAll(refine(end, config)); //10
        subTokens.add(TokenFactory.closeParen()); //)
        subTokens.add(TokenFactory.boundEnd()); //}

        // The rewrite is built in subTokens and appended in one call, so output is left untouched
        // if any recursive refine call throws.
        output.addAll(subTokens);
        return next;
    }

    /**
     * Rewrites a type 79 call: the 42/43 block after the function is the variable part and the
     * following 40/41 block the expression. Both are refined recursively and placed,
     * comma-separated, between derivativeStart and derivativeEnd after the function token.
     */
    private int parseDerivative(List tokens, int start, List result, EvaluateConfig config) {
        //derivative(x,x^2)
        Token function = (Token) tokens.get(start);
        // When reached from refine the type is already 79, so this check then rejects only a token
        // that is not a MathFunction.
        if (!(function instanceof MathFunction) || function.getType() != 79) {
            throw new InvalidParameterException("the index not given DERIVATIVE function");
        }
        int conside = start + 1;

        ArrayList varInside = BlockCollector.collectWithStart(tokens, conside, 42, 43);
        conside += varInside.size();

        ArrayList inside = BlockCollector.collectWithStart(tokens, conside, 40, 41);
        conside += inside.size();
        inside.remove(1);

        ArrayList subTokens = new ArrayList();
        {
            subTokens.add(tokens.get(start));//derivative(
            subTokens.add(TokenFactory.derivativeStart());

            List refinedVaInside = refine(varInside, config); //x]
            subTokens.addAll(refinedVaInside);

            subTokens.add(SymbolFactory.createComma()); // ,

            subTokens.addAll(refine(inside, config)); //x^2]

            subTokens.add(TokenFactory.derivativeEnd());
        }
        result.addAll(subTokens);
        return conside; //add index
    }

    /**
     * Rewrites a type 80 call like parseDerivative, but takes a 40/41 block and then a 46/47 block
     * and wraps their refined contents, comma-separated, in logBaseStart and logBaseEnd.
     */
    private int parseLogarithm(List tokens, int start, List result, EvaluateConfig config) {
        //"logarithm(n, 2)"
        if (!(tokens.get(start) instanceof MathFunction) ||
                ((Token) tokens.get(start)).getType() != 80) {
            throw new UnsupportedOperationException("Token is not a logn function");
        }
        int conside = start + 1;

        ArrayList first = BlockCollector.collectWithStart(tokens, conside, 40, 41);
        conside += first.size();

        ArrayList second = BlockCollector.collectWithStart(tokens, conside, 46, 47);
        conside += second.size();

        ArrayList subTokens = new ArrayList();
        {
            subTokens.add(tokens.get(start));//log(

            subTokens.add(TokenFactory.logBaseStart());
            subTokens.addAll(refine(first, config));// n]
            subTokens.add(SymbolFactory.createComma()); // ,
            subTokens.addAll(refine(second, config));// 2]

            subTokens.add(TokenFactory.logBaseEnd());
        }
        result.addAll(subTokens);
        return conside;
    }

    /**
     * Like parseIntegral, but the variables come from a type 48/49 block and the result is
     * wrapped in argument markers.
     */
    private int parseSum(List tokens, int start, List result, EvaluateConfig config) {
        int next = start + 1; //skip function token

        //tokens inside the bracket followed the function
        ArrayList tree = BlockCollector.collectWithStart(tokens, next, 40, 41);
        next += tree.size();
        ArrayList innner = BlockCollector.collectWithStart(tokens, next, 48, 49);
        next += innner.size();

        int x = 0;
        for (; x < tree.size() && !(tree.get(x) instanceof ArrowSymbol); x++) {

        }
        List end = tree.subList(x + 1, tree.size() - 1); //get everything from > to the bracket end
        List begin = tree.subList(2, x); // get everything inside bracket and before >

        //begin convert to target tokens
        ArrayList subTokens = new ArrayList();
        subTokens.add(tokens.get(start)); //add the function begin

        subTokens.add(TokenFactory.argStart());//(
        ArrayList myTokens = refine(innner, EvaluateConfig.copyOf(config)
                .setVariablesToKeep(new int[]{0x8a}));
        subTokens.addAll(myTokens); // x=1]
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.add(FunctionFactory.range()); //range(
        subTokens.add(TokenFactory.openParen()); //(
        subTokens.addAll(refine(begin, config)); //1
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.addAll(refine(end, config)); //10
        subTokens.add(TokenFactory.closeParen()); //)
        subTokens.add(TokenFactory.argEnd()); //)

        result.addAll(subTokens);
        return next;
    }

    /**
     * Same rewrite as parseSum, but the variables come from a type 50/51 block.
     */
    private int parseProduct(List tokens, int start, List result, EvaluateConfig config) {
        int next = start + 1; //skip function token

        //tokens inside the bracket followed the function
        ArrayList tree = BlockCollector.collectWithStart(tokens, next, 40, 41);
        next += tree.size();
        ArrayList inner = BlockCollector.collectWithStart(tokens, next, 50, 51);
        next += inner.size();

        int arrow = 0;
        for (; arrow < tree.size() && !(tree.get(arrow) instanceof ArrowSymbol); arrow++) {

        }
        List end = tree.subList(arrow + 1, tree.size() - 1); //get everything from > to the bracket end
        List begin = tree.subList(2, arrow); // get everything inside bracket and before >

        //begin convert to target tokens
        ArrayList subTokens = new ArrayList();
        subTokens.add(tokens.get(start)); //add the function begin

        subTokens.add(TokenFactory.argStart());//(
        ArrayList myTokens = refine(inner, EvaluateConfig.copyOf(config)
                .setVariablesToKeep(new int[]{0x8a}));
        subTokens.addAll(myTokens); // [x=1]
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.add(FunctionFactory.range()); //range(
        subTokens.add(TokenFactory.openParen()); //(
        subTokens.addAll(refine(begin, config)); //1
        subTokens.add(SymbolFactory.createComma()); //,
        subTokens.addAll(refine(end, config)); //10
        subTokens.add(TokenFactory.closeParen()); //)

        subTokens.add(TokenFactory.argEnd()); //)

        result.addAll(subTokens);
        return next;
    }

    /**
     * Walks the tokens once. Types 79, 80, 89, 92 and 93 each start a construct whose parse method
     * appends the rewrite to result and returns the next index to read; any other token is copied
     * as is. Because the parse methods call refine on their blocks, constructs nested inside a
     * block are rewritten too, and an empty list yields an empty result.
     */
    public Vector2 refine(List tokens, EvaluateConfig config) {
        Vector2 result = new Vector2();
        int i = 0;
        while (i < tokens.size()) {
            final Token token = (Token) tokens.get(i);
            switch (token.getType()) {
                case 79: //derivative
                    i = parseDerivative(tokens, i, result, config);
                    break;
                case 80: //logn
                    i = parseLogarithm(tokens, i, result, config);
                    break;
                case 89:
                    i = parseIntegral(tokens, i, result, config);
                    break;
                case 92:
                    i = parseSum(tokens, i, result, config);
                    break;
                case 93:
                    i = parseProduct(tokens, i, result, config);
                    break;
                default:
                    result.add(token);
                    ++i;
                    break;
            }
        }
        // The message string is only built when DLog.DEBUG is set.
        if (DLog.DEBUG) DLog.d("ExpressionRefiner", "refineExpr() returned: " + result);
        return result;
    }

}
