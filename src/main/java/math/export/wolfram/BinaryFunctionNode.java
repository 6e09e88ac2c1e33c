/*
 * Renders a two-operand operator node as Wolfram Language text. format requires exactly two
 * children and picks a rendering by the token id. The choices are a named function such as Mod,
 * Surd or Binomial, a product or power helper, a magnitude-and-angle expansion, or the generic
 * parenthesised infix form. The product and power helpers use kindOf to choose Cross, Dot or
 * MatrixPower when the operands are vectors or matrices. Children are formatted recursively
 * through their own format methods with the same config. formatPower may first turn off the exact
 * flag on the exponent's numbers, which changes how NumberNode prints them.
 */
package math.export.wolfram;

import matrix.AbstractMatrix;
import operators.Operator;
import app.token.base.Token;
import app.tokens.vectors.VectorValue;
import keys.NumberValue;
import parser.error.ParseError;
import calc.evaluator.EvaluateConfig;

public class BinaryFunctionNode extends ExprNode {

    public BinaryFunctionNode(Operator token) {
        super(token);
    }

    // returns true if there's an inexact number, or a binary operator with id 13 or 4
    private boolean hasInexactNumber(ExprNode node) {
        boolean hasInexact = false;
        Token el = node.getToken();
        if (node instanceof NumberNode) {
            // The token's text decides: "2.5" or "3e4" counts as inexact, "25" does not.
            String numString = ((NumberValue) el).getText();
            hasInexact |= (numString.contains(".") ||
                    numString.contains("e") ||
                    numString.contains("E"));
        }
        if (node instanceof BinaryFunctionNode &&
                (el.getId() == 13 || el.getId() == 4))
            hasInexact = true;
        // The walk covers the whole subtree, so one decimal anywhere in a nested exponent such as
        // 2*(1+0.5) marks the entire exponent as inexact.
        for (ExprNode n : node.getChildren()) {
            hasInexact |= hasInexactNumber(n);
        }
        return hasInexact;
    }

    private String formatProduct(EvaluateConfig mode) {
        ExprNode left = children.get(0);
        ExprNode right = children.get(1);
        // Cross() is used only when both operands are vectors, and Dot(), the matrix product,
        // when both are matrices; any other operand pair is printed as the plain infix operator.
        int kind = kindOf(left);
        if (kind == 2 && kindOf(right) == 2)
            return String.format("Cross(%s,%s)", left.format(mode), right.format(mode));
        else if (kind == 1 && kindOf(right) == 1)
            return String.format("Dot(%s,%s)", left.format(mode), right.format(mode));
        else
            return formatBinary(mode);
    }

    /**
     * Tells what a node's value is: 1 for a matrix, 2 for a vector, 0 for a number. A memory is
     * what it holds; a sum, difference, product, quotient, power, negation or Trn of one is what
     * its operands are, so a bracketed group, a number times a matrix and Trn(MatA) are matrices.
     */
    static int kindOf(ExprNode node) {
        Token el = node.getToken();
        if (el instanceof AbstractMatrix)
            return el instanceof VectorValue ? 2 : 1;
        // For operator nodes, ids above 4 other than 8, 13 and 20 stop the descent, and so does
        // any node that is neither an operator nor a general function; for general functions, only
        // id 104 descends.
        int id = el.getId();
        if (node instanceof GeneralFunctionNode ? id != 104
                : !(node instanceof BinaryFunctionNode || node instanceof UnaryOperatorNode)
                || id > 4 && id != 8 && id != 13 && id != 20)
            return 0;
        // Takes the largest kind among the children, so a vector anywhere beats a matrix and a
        // matrix beats a number; a product of a number node and a matrix node gives max(0,1) = 1.
        int kind = 0;
        for (ExprNode child : node.getChildren())
            kind = Math.max(kind, kindOf(child));
        return kind;
    }

    /**
     * Turns off the exact flag on every number token in the subtree, so NumberNode.format stops
     * wrapping them in Rationalize and prints integers with a trailing .0; the change is made on
     * the tokens themselves and stays for any later formatting.
     */
    private void clearExactFlag(ExprNode node) {
        Token el = node.getToken();
        if (el instanceof NumberValue)
            ((NumberValue) el).setEnabled(false);
        for (ExprNode n : node.getChildren())
            clearExactFlag(n);
    }

    private String formatPower(EvaluateConfig mode) {
        // A base whose value is a matrix (kindOf) becomes MatrixPower(base, exponent) instead of
        // element-wise ^.
        if (kindOf(children.get(0)) != 0) {
            return String.format("MatrixPower(%s,%s)",
                    children.get(0).format(mode),
                    children.get(1).format(mode)
            );
        } else {
            String left = children.get(0).format(mode);
            ExprNode right = children.get(1);

            // If any part of the exponent is inexact, all of its numbers print as decimals: in an
            // exponent 2*0.5, the 0.5 stays 0.5 rather than Rationalize(0.5), and the 2 becomes
            // 2.0.
            if (hasInexactNumber(right))
                clearExactFlag(right);

            return String.format("((%s)^(%s))",
                    left,
                    right.format(mode)
            );


        }
    }

    private String formatBinary(EvaluateConfig mode) {
        // Emits "(", left, the operator text, right, ")"; each operand is bracketed again unless
        // it is a number or a general function, whose output needs no further grouping.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        ExprNode n0 = children.get(0);
        if (n0 instanceof NumberNode || n0 instanceof GeneralFunctionNode)
            sb.append(n0.format(mode));
        else
            sb.append("(").append(n0.format(mode)).append(")");
        sb.append(token.toString());

        ExprNode n1 = children.get(1);
        if (n1 instanceof NumberNode || n1 instanceof GeneralFunctionNode)
            sb.append(n1.format(mode));
        else
            sb.append("(").append(n1.format(mode)).append(")");
        sb.append(")");
        return sb.toString();
    }

    /**
     * Expands a magnitude m and angle a into rectangular form m*Cos(a)+m*Sin(a)*I, converting the
     * angle by trig mode: degrees get the degree suffix, gradians are scaled by Pi/200 because 200
     * gradians equal Pi radians, radians pass through, and any other mode throws ParseError.
     */
    private String formatTrig(EvaluateConfig mode) {
        String mag = children.get(0).format(mode);
        String angle = children.get(1).format(mode);
        String trigArgument;
        switch (mode.getTrigMode()) {
            case DEGREE:
                trigArgument = "(" + angle + ")degree";
                break;
            case RADIAN:
                trigArgument = angle;
                break;
            case GRADIAN:
                trigArgument = "(" + angle + ")*Pi/200";
                break;
            default:
                throw new ParseError("Invalid trig mode");
        }
        String interpreted_cos = "(" + mag + ")*Cos(" + trigArgument + ")";
        String interpreted_sin = "(" + mag + ")*Sin(" + trigArgument + ")";
        return "(" + interpreted_cos + "+" + interpreted_sin + "*I)";
    }

    @Override
    public String format(EvaluateConfig mode) {
        // Every branch reads children 0 and 1, so any other child count is rejected up front with
        // the operator token.
        if (children.size() != 2)
            throw new ParseError(token);

        ExprNode left = children.get(0);
        ExprNode right = children.get(1);
        String out;
        switch (token.getId()) {
            case 8: // power
                out = formatPower(mode);
                break;
            case 3: // product
                out = formatProduct(mode);
                break;
            case 5: // mod
                out = String.format("Mod(%s)", formatAll(mode));
                break;
            case 12: // kth root
                // Wolfram's Surd takes the radicand first and the root index second, so the right
                // child goes first and the left child, the index, second.
                out = String.format("Surd(%s,%s)",
                        right.format(mode),
                        left.format(mode)
                );
                break;
            case 10: // binomial
                out = String.format("Binomial(%s)",
                        formatAll(mode)
                );
                break;
            case 9: // permutation
                out = String.format("Permutation(%s)",
                        formatAll(mode)
                );
                break;
            case 7: // scinot
                // Left times ten to the right: operands 3 and 4 give ((3)*10^(4)).
                String rightOut = right.format(mode);
                out = String.format("((%s)*10^(%s))",
                        left.format(mode),
                        rightOut
                );
                break;
            case 16: // quotient
                out = String.format("Quotient(%s)",
                        formatAll(mode)
                );
                break;
            case 6: { // trig
                out = formatTrig(mode);
                break;
            }
            default:
                out = formatBinary(mode);
                break;
        }

        return out;
    }
}
