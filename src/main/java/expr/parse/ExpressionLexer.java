/*
 * Turns a calculator input string into a Vector2 of tokens by scanning it left to right once all
 * whitespace is removed. At each position it first tries the number pattern for the chosen base.
 * If that fails, it reads a run of letters and digits and maps the lowercased word to a constant,
 * variable, function or operator. If no word matches, it maps the single character to a symbol,
 * bracket or operator. Text inside sqrt( ) and inside a parenthesized exponent after ^ is
 * tokenized by a recursive call in the same base and wrapped in start and end marker tokens. Any
 * character that none of these steps accepts ends the scan with a RuntimeException.
 */
package expr.parse;

import app.expr.parse.NumberPatterns;
import app.expr.parse.ParenthesisScanner;
import app.engine.base.NumberBase;
import app.token.TokenFactory;
import app.token.constants.ConstantFactory;
import app.token.special.VariableFactory;
import app.functions.FunctionFactory;
import keys.NumberValue;
import operators.OperatorFactory;
import app.symbols.SymbolFactory;
import app.util.matrix.Vector2;
import com.soltavik.common.debug.DebugLog;

import java.util.regex.Matcher;

/**
 * Class for handle lexical analysis of the expression
 */

public class ExpressionLexer {

    /**
     * Split the string to lexical token
     *
     * @param input - the user input
     * @return - list of token
     */
    public Vector2 tokenize(String input) {
        // Input without an explicit base is read with decimal number patterns.
        return tokenize(input, NumberBase.DECIMAL);
    }

    /**
     * split expression to list of token
     *
     * @param input      - the user input
     * @param numberBase - number base to parse number
     * @return - list of token
     */
    public Vector2 tokenize(String input, NumberBase numberBase) {
        // Whitespace is stripped before scanning, so every index used below, including those
        // passed to ParenthesisScanner, refers to the compacted string; "2 + 3" is scanned as
        // "2+3".
        String expression = input.replaceAll("\\s+", "");
        Vector2 tokens = new Vector2();
        Matcher matcher;
        // The loop has no increment: each branch either advances i itself and continues, or breaks
        // out of the symbol switch and reaches the single i++ at the bottom.
        for (int i = 0; i < expression.length(); ) {
            char c = expression.charAt(i);
            // buffer collects the letter-or-digit run read from i, while c keeps the character at
            // i from before that run is read, and only c is tested by the symbol switch.
            String buffer = "";

            // Only the pattern for the selected base is tried. On a match the text becomes a
            // NumberValue and i moves past the match end, taken relative to i. With no match the
            // switch breaks, and the word and symbol steps run at the same i.
            switch (numberBase) {
                case BINARY:
                    matcher = NumberPatterns.BINARY_PATTERN.matcher(expression.substring(i));
                    if (matcher.find()) {
                        String str = expression.substring(i + matcher.start(), i + matcher.end());
                        tokens.add(new NumberValue(str));
                        i += matcher.end();
                        continue;
                    }
                    break;
                case OCTAL:
                    matcher = NumberPatterns.OCTAL_PATTERN.matcher(expression.substring(i));
                    if (matcher.find()) {
                        String str = expression.substring(i + matcher.start(), i + matcher.end());
                        tokens.add(new NumberValue(str));
                        i += matcher.end();
                        continue;
                    }
                    break;
                case DECIMAL:
                    matcher = NumberPatterns.DECIMAL_PATTERN.matcher(expression.substring(i));
                    if (matcher.find()) {
                        String str = expression.substring(i + matcher.start(), i + matcher.end());
                        tokens.add(new NumberValue(str));
                        i += matcher.end();
                        continue;
                    }
                    break;
                case HEXADECIMAL:
                    matcher = NumberPatterns.HEX_PATTERN.matcher(expression.substring(i));
                    if (matcher.find()) {
                        String str = expression.substring(i + matcher.start(), i + matcher.end());
                        tokens.add(new NumberValue(str));
                        i = i + matcher.end();
                        continue;
                    }
                    break;
            }

            // The run is greedy over letters and digits, so adjacent names are read as one word:
            // "sinx" gives buffer "sinx", which matches no case below and then fails in the symbol
            // switch.
            while (i < expression.length() && Character.isLetterOrDigit(expression.charAt(i))) {
                buffer += expression.charAt(i);
                i++;
            }
            // Matching is case-insensitive because the buffer is lowercased, so "PI" and "Sin"
            // give the same tokens as "pi" and "sin". Each matched word adds its token and
            // continues without the bottom i++, since i already points past the word.
            switch (buffer.toLowerCase()) {
                case "π":
                case "pi":
                    tokens.add(ConstantFactory.pi());
                    continue;
                case "x":
                    tokens.add(VariableFactory.getInstance().variable());
                    continue;
                case "e":
                    tokens.add(ConstantFactory.euler());
                    continue;
                case "i":
                    tokens.add(ConstantFactory.imaginaryUnit());
                    continue;
                case "abs":
                    tokens.add(FunctionFactory.abs());
                    continue;
                case "arcsinh":
                case "zarcsinh":
                    tokens.add(FunctionFactory.arcSinh());
                    continue;
                case "sinh":
                    tokens.add(FunctionFactory.sinh());
                    continue;
                case "arcsin":
                    tokens.add(FunctionFactory.arcSin());
                    continue;
                case "sin":
                    tokens.add(FunctionFactory.sin());
                    continue;
                case "zarccosh":
                case "arccosh":
                    tokens.add(FunctionFactory.arcCosh());
                    continue;
                case "cosh":
                    tokens.add(FunctionFactory.cosh());
                    continue;
                case "arccos":
                    tokens.add(FunctionFactory.arcCos());
                    continue;
                case "cos":
                    tokens.add(FunctionFactory.cos());
                    continue;
                case "zarctanh":
                case "arctanh":
                    tokens.add(FunctionFactory.arcTanh());
                    continue;
                case "arctan":
                    tokens.add(FunctionFactory.arcTan());
                    continue;
                case "tanh":
                    tokens.add(FunctionFactory.tanh());
                    continue;
                case "tan":
                    tokens.add(FunctionFactory.tan());
                    continue;
                case "csc":
                    tokens.add(FunctionFactory.csc());
                    continue;
                case "sec":
                    tokens.add(FunctionFactory.sec());
                    continue;
                case "cot":
                    tokens.add(FunctionFactory.cot());
                    continue;
                case "zarccsch":
                case "arccsch":
                    tokens.add(FunctionFactory.arcCsch());
                    continue;
                // "log" and "ln" give the same function token; the log10 token needs the full word
                // "log10", which the letter-digit run reads whole.
                case "log":
                case "ln":
                    tokens.add(FunctionFactory.ln());
                    continue;
                case "log10":
                    tokens.add(FunctionFactory.log10());
                    continue;
                case "sqrt":
                    tokens.add(FunctionFactory.sqrt());
                    // The closing paren is found starting at i, which points at the "(" after
                    // "sqrt". The inner text is tokenized recursively in the same numberBase.
                    int end = ParenthesisScanner.findClosingParen(expression, i);
                    // Worked through "sqrt(4)+1": after the word, i is 4 at "(". With end at 6,
                    // the index of the matching ")", the recursive call gets substring(5, 6) = "4"
                    // and scanning resumes at 7 on "+". The inner tokens sit between rootStart and
                    // rootEnd rather than paren tokens.
                    tokens.add(TokenFactory.rootStart());
                    i++;
                    tokens.addAll(tokenize(expression.substring(i, end), numberBase));
                    tokens.add(TokenFactory.rootEnd());
                    i = end + 1;
                    continue;
                case "combination":
                    tokens.add(OperatorFactory.combination());
                    continue;
                case "permutation":
                    tokens.add(OperatorFactory.permutation());
                    continue;
                case "gcd":
                    tokens.add(FunctionFactory.gcd());
                    continue;
                case "lcm":
                    tokens.add(FunctionFactory.lcm());
                    continue;
                // "surd" adds only an operator token, unlike "sqrt", which also consumes and wraps
                // its parenthesized argument.
                case "surd":
                    tokens.add(OperatorFactory.squareRoot());
                    continue;
                case "derivative":
                    tokens.add(FunctionFactory.derivative());
                    continue;
                case "randominteger":
                    tokens.add(FunctionFactory.randomInteger());
                    continue;
                case "randomreal":
                    tokens.add(VariableFactory.getInstance().randomReal());
                    continue;
                case "mod":
                    tokens.add(OperatorFactory.mod());
                    continue;
                case "quotient":
                    tokens.add(OperatorFactory.remainder());
                    continue;
                case "arg":
                    tokens.add(FunctionFactory.arg());
                    continue;
                case "re":
                case "real":
                    tokens.add(FunctionFactory.re());
                    continue;
                case "im":
                    tokens.add(FunctionFactory.im());
                    continue;
                case "infinity":
                    tokens.add(ConstantFactory.infinity());
                    continue;
                case "pol":
                    tokens.add(FunctionFactory.polar());
                    continue;
                case "rationalize":
                    tokens.add(FunctionFactory.rationalize());
                    continue;
            }
            // Reached only when no number or word matched. A letter-or-digit run that matched no
            // word leaves c as a letter or digit, which no case lists, so it falls to default and
            // throws. With an empty buffer, c is a single symbol and the bottom i++ steps over it.
            switch (String.valueOf(c)) {
                case ",":
                    tokens.add(SymbolFactory.createComma());
                    break;
                // A backslash produces no token and is skipped by the i++ below.
                case "\\":
                    break;
                case "'":
                    tokens.add(SymbolFactory.createQuote());
                    break;
                case "\"":
                    tokens.add(SymbolFactory.createDoubleQuote());
                    break;
                case "°":
                    tokens.add(SymbolFactory.createDegree());
                    break;
                case "∠":
                    tokens.add(OperatorFactory.angle());
                    break;

                case "=":
                    tokens.add(OperatorFactory.equalTo());
                    break;

                case "%":
                    tokens.add(OperatorFactory.percent());
                    break;

                // Square brackets give the same tokens as parentheses, so "[2+3]" and "(2+3)"
                // tokenize alike.
                case "(":
                case "[":
                    tokens.add(TokenFactory.openParen());
                    break;
                case ")":
                case "]":
                    tokens.add(TokenFactory.closeParen());
                    break;
                case "{":
                    tokens.add(TokenFactory.openBrace());
                    break;
                case "}":
                    tokens.add(TokenFactory.closeBrace());
                    break;

                case "+":
                    tokens.add(OperatorFactory.add());
                    break;
                case "-":
                    tokens.add(OperatorFactory.subtract());
                    break;
                case "*":
                case "\u00D7":
                    tokens.add(OperatorFactory.multiply());
                    break;
                case "/":
                    tokens.add(OperatorFactory.divide());
                    break;
                case "!":
                    tokens.add(OperatorFactory.factorial());
                    break;
                case "^":
                    tokens.add(OperatorFactory.power());
                    // An exponent in parentheses is tokenized recursively in the same numberBase
                    // and wrapped in exponent bracket tokens, not plain parens. The i is
                    // incremented twice to skip "^" and "(".
                    if (i + 1 < expression.length() && expression.charAt(i + 1) == '(') {
                        // For "2^(3)+1", i is 1 at "^" and the closing index is 4. The exponent
                        // call gets substring(3, 4) = "3", and scanning resumes at 5 on "+".
                        int parenIndex = ParenthesisScanner.findClosingParen(expression, i + 1);
                        tokens.add(TokenFactory.exponentStart());
                        i++;
                        i++;
                        tokens.addAll(tokenize(expression.substring(i, parenIndex), numberBase));
                        tokens.add(TokenFactory.exponentEnd());
                        i = parenIndex + 1;
                        continue;
                    }
                    // A ^ not followed by "(" leaves whatever follows to later iterations, with no
                    // exponent marker tokens.
                    break;

                default:
                    // The message shows buffer, which is empty when c was a lone unlisted symbol
                    // such as "#".
                    throw new RuntimeException("Can not convert '" + buffer + "' to token");
            }
            i++;
        }
        // Logging runs only when DebugLog.ENABLED is set and shows the whitespace-stripped string.
        if (DebugLog.ENABLED) {
            DebugLog.log("ExpressionLexer", "stringToTokens() " + " called with: str = [" + expression + "] returned: " + tokens);
        }
        return tokens;
    }
}
