/*
 * Renders a constant or variable token as Wolfram text. Four built-in constant ids map to fixed
 * symbols, and a variable the config asks to keep prints by name. Every other token is expanded by
 * parsing its stored token list with Compiler.parse and formatting the result in parentheses.
 */
package math.export.wolfram;

import app.tokens.variables.ConstantToken;
import app.token.value.OperatorToken;
import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;

public class ConstantNode extends ExprNode {

    public ConstantNode(OperatorToken token) {
        super(token);
    }

    @Override
    public String format(EvaluateConfig mode) {
        String out;
        if (token instanceof ConstantToken) {
            switch (token.getId()) {
                case 106: // PI
                    out = "Pi";
                    break;

                case 107: // E
                    out = "E";
                    break;

                case 108: // complex i
                    out = "I";
                    break;

                case 109: // infinity
                    out = "Infinity";
                    break;

                default:
                    // Constants without a fixed symbol are inlined: their stored tokens are parsed
                    // into a tree and formatted with the same config.
                    ExprNode child = Compiler.parse(((OperatorToken) token).getTokens());
                    out = "(" + child.format(mode) + ")";
                    break;
            }
        } else {
            if (mode.containsVariable(token.getId()))
                out = "(" + token.getName() + ")";
            else if (token.getId() == 82) // randDecimal
                out = "RandomReal()";
            else {
                ExprNode child = Compiler.parse(((OperatorToken) token).getTokens());
                out = "(" + child.format(mode) + ")";
            }
        }
        return out;
    }


}
