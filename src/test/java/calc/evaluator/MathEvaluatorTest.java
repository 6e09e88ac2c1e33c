/*
 * Builds token lists as the keys would, one token per digit, with each template opened and closed
 * by its start and end tokens. It evaluates them with MathEvaluator under an exact or a decimal
 * EvaluateConfig. The helpers nest: call and power return arrays of parts, join flattens any
 * nesting, keys turns digit strings into key tokens, and eval runs the list and joins the display
 * tokens into a string. Stored values are set through the VariableFactory singleton.
 */
package calc.evaluator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.calc.error.ParseError;
import app.calc.fraction.FractionTerms;
import app.expr.parse.ExpressionUtil;
import app.expression.Expression;
import app.expression.FractionExpression;
import app.expression.RangeExpression;
import app.functions.FunctionFactory;
import app.symbols.ListSeparator;
import app.symbols.PlaceholderFactory;
import app.symbols.SymbolFactory;
import app.token.TokenFactory;
import app.token.base.TextElement;
import app.token.base.Token;
import app.token.constants.ConstantFactory;
import app.token.special.VariableFactory;
import keys.Keys;
import operators.OperatorFactory;
import parser.error.ParserException;
import parser.error.UnbalancedBracketException;
import parser.error.UnexpectedTokenException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Evaluates token lists built as the keys build them.
 */
public class MathEvaluatorTest {

    /**
     * EXACT is used without further settings, and its results stay as fractions and roots; DECIMAL
     * forces decimal output.
     */
    private static final EvaluateConfig EXACT = EvaluateConfig.create();
    private static final EvaluateConfig DECIMAL = EvaluateConfig.create().setEvalMode(EvalMode.DECIMAL);

    /**
     * Digits in strings become key tokens one by one, as typed; anything else is a token.
     */
    private static ArrayList<Token> keys(Object... parts) {
        ArrayList<Token> tokens = new ArrayList<>();
        for (Object part : parts) {
            if (!(part instanceof String)) {
                tokens.add((Token) part);
                continue;
            }
            // Only digits and '.' are expected in a string: any other character would index
            // outside the digits table.
            for (char c : ((String) part).toCharArray()) {
                Token[] digits = {Keys.zero(), Keys.one(), Keys.two(), Keys.three(), Keys.four(),
                        Keys.five(), Keys.six(), Keys.seven(), Keys.eight(), Keys.nine()};
                tokens.add(c == '.' ? Keys.decimalPoint() : digits[c - '0']);
            }
        }
        return tokens;
    }

    /**
     * A function key: the function and its opening bracket, then the argument and the closer.
     */
    private static Object[] call(Token function, Object... argument) {
        List<Object> parts = new ArrayList<>();
        parts.add(function);
        parts.add(TokenFactory.openParen());
        for (Object part : argument) parts.add(part);
        parts.add(TokenFactory.closeParen());
        return parts.toArray();
    }

    /**
     * The exponent sits between start and end tokens, so power(OperatorFactory.subtract(), "1")
     * builds ^(−1).
     */
    private static Object[] power(Object... exponent) {
        List<Object> parts = new ArrayList<>();
        parts.add(OperatorFactory.power());
        parts.add(TokenFactory.exponentStart());
        for (Object part : exponent) parts.add(part);
        parts.add(TokenFactory.exponentEnd());
        return parts.toArray();
    }

    /**
     * Recurses into nested arrays, so call(...) and power(...) groups can be passed in among plain
     * parts and come out flat in order.
     */
    private static Object[] join(Object... groups) {
        List<Object> parts = new ArrayList<>();
        for (Object group : groups) {
            if (group instanceof Object[]) {
                for (Object part : join((Object[]) group)) parts.add(part);
            } else {
                parts.add(group);
            }
        }
        return parts.toArray();
    }

    private static String eval(EvaluateConfig config, Object... parts) {
        return text(MathEvaluator.evaluateWithSpecialOutput(keys(join(parts)), config));
    }

    private static String text(Expression result) {
        return ExpressionUtil.joinTokens(result.getDisplayElements());
    }

    private static Token x() {
        return VariableFactory.getInstance().variable();
    }

    /**
     * −2² + 2(1 + 2×3): the square binds before the sign, giving −4, and 2(7) = 14, so the total
     * is 10.
     */
    @Test
    public void arithmeticKeepsPrecedenceSignsAndImpliedMultiplication() {
        // −2² + 2(1 + 2×3)
        assertEquals("10", eval(EXACT, OperatorFactory.subtract(), "2", power("2"), OperatorFactory.add(),
                "2", TokenFactory.openParen(), "1", OperatorFactory.add(), "2", OperatorFactory.multiply(), "3",
                TokenFactory.closeParen()));
        // 8 ÷ −(2): the sign belongs to the bracket, not to 8 ÷ −1
        assertEquals("-4", eval(EXACT, "8", OperatorFactory.divide(), OperatorFactory.subtract(),
                TokenFactory.openParen(), "2", TokenFactory.closeParen()));
        // 3! − (2): after a postfix operator the minus subtracts
        assertEquals("4", eval(EXACT, "3", OperatorFactory.factorial(), OperatorFactory.subtract(),
                TokenFactory.openParen(), "2", TokenFactory.closeParen()));
    }

    /**
     * Int truncates toward zero, so Int(−2.5) = −2, while Intg floors, so Intg(−2.5) = −3.
     */
    @Test
    public void functionsOfOneArgument() {
        // log(100) + ln(e) + √9 + Abs(−3) + Int(−2.5) + Intg(−2.5) = 2 + 1 + 3 + 3 − 2 − 3
        assertEquals("4", eval(EXACT, call(FunctionFactory.log10(), "100"), OperatorFactory.add(),
                call(FunctionFactory.ln(), ConstantFactory.euler()), OperatorFactory.add(),
                FunctionFactory.sqrt(), TokenFactory.rootStart(), "9", TokenFactory.rootEnd(),
                OperatorFactory.add(), FunctionFactory.abs(), TokenFactory.absStart(),
                OperatorFactory.subtract(), "3", TokenFactory.absEnd(), OperatorFactory.add(),
                call(FunctionFactory.integerPart(), OperatorFactory.subtract(), "2.5"), OperatorFactory.add(),
                call(FunctionFactory.floor(), OperatorFactory.subtract(), "2.5")));
    }

    @Test
    public void typedTextKeepsItsFunctions() {
        // Parses typed text instead of key tokens, and the result's elements must still spell
        // Tanh(1).
        Expression result = MathEvaluator.evaluateInput("Tanh(1)", DECIMAL, MathEvaluator.create());
        assertEquals("Tanh(1)", ExpressionUtil.joinTokens(result.getElements()));
    }

    @Test
    public void functionsOfSeveralArgumentsCountTheirArguments() {
        // GCD(12,18) + LCM(4,6) + log₂8 + 5P2 + 5C2 = 6 + 12 + 3 + 20 + 10
        ArrayList<Token> tokens = keys(join(call(FunctionFactory.gcd(), "12", SymbolFactory.createComma(), "18"),
                OperatorFactory.add(), call(FunctionFactory.lcm(), "4", SymbolFactory.createComma(), "6"),
                OperatorFactory.add(), FunctionFactory.log(), TokenFactory.subscriptStart(), "2",
                TokenFactory.subscriptEnd(), TokenFactory.logBaseStart(), "8", TokenFactory.logBaseEnd(),
                OperatorFactory.add(), "5", OperatorFactory.permutation(), "2",
                OperatorFactory.add(), "5", OperatorFactory.combination(), "2"));
        // Commas separate the arguments inside GCD and LCM; log₂8 takes its base from the
        // subscript slot.
        assertEquals("51", text(MathEvaluator.evaluateWithSpecialOutput(tokens, EXACT)));
        // the live preview evaluates the same tokens again
        assertEquals("51", text(MathEvaluator.evaluateWithSpecialOutput(tokens, EXACT)));
    }

    /**
     * The root index 3 is typed as an exponent group before the root operator. 20% is read as
     * 20/100, so 50×20% = 10.
     */
    @Test
    public void postfixAndPowerOperators() {
        // 2⁻¹ + 3! + 50×20% + 1.5×10² + ³√8 = 0.5 + 6 + 10 + 150 + 2
        assertEquals("168.5", eval(DECIMAL, "2", power(OperatorFactory.subtract(), "1"), OperatorFactory.add(),
                "3", OperatorFactory.factorial(), OperatorFactory.add(),
                "50", OperatorFactory.multiply(), "20", OperatorFactory.percent(), OperatorFactory.add(),
                "1.5", OperatorFactory.timesPowerOfTen(), "2", OperatorFactory.add(),
                TokenFactory.exponentStart(), "3", TokenFactory.exponentEnd(), OperatorFactory.squareRoot(),
                TokenFactory.rootStart(), "8", TokenFactory.rootEnd()));
    }

    @Test
    public void randomNumbersStayInTheirRange() {
        // Thirty draws only make it likely that a value outside 1 and 2 would show up; this is not
        // a proof.
        for (int i = 0; i < 30; i++) {
            String n = eval(EXACT, call(FunctionFactory.randomInteger(), "1", SymbolFactory.createComma(), "2"));
            assertTrue(n, n.equals("1") || n.equals("2"));
        }
        double r = Double.parseDouble(eval(DECIMAL, VariableFactory.getInstance().createRandom()));
        assertTrue(r >= 0 && r < 1);
    }

    @Test
    public void storedVariablesAndAnswer() {
        // Sets A to 5 and records 7 as the answer. "2" followed by Ans is implied multiplication:
        // 5 + 2×7 = 19.
        VariableFactory.getInstance().createStoreA().setValues(keys("5"));
        VariableFactory.getInstance().record(keys("7"));
        // A + 2Ans
        assertEquals("19", eval(EXACT, VariableFactory.getInstance().createStoreA(), OperatorFactory.add(), "2",
                VariableFactory.getInstance().createAns()));
    }

    @Test
    public void fractionWithDecimalAndMixedForms() {
        // 7÷2 stays an exact fraction, and simplify gives the mixed form 3 1/2.
        Expression half = MathEvaluator.evaluateWithSpecialOutput(keys("7", OperatorFactory.divide(), "2"), EXACT);
        assertTrue(half instanceof FractionTerms);
        assertEquals("((7)/(2))", text(half));
        assertEquals("3((1)/(2))", text(half.simplify(null)));
        assertEquals("3.5", eval(DECIMAL, "7", OperatorFactory.divide(), "2"));
        // the fraction key's template, 1/3, as a repeating decimal
        Expression third = MathEvaluator.evaluateWithSpecialOutput(keys(TokenFactory.fractionStart(),
                TokenFactory.numeratorStart(), "1", TokenFactory.numeratorEnd(), OperatorFactory.slash(),
                TokenFactory.denominatorStart(), "3", TokenFactory.denominatorEnd(),
                TokenFactory.fractionEnd()), EXACT);
        // computeFraction marks the repeating digits with brackets: 1/3 = 0.333… becomes 0.(3).
        FractionExpression repeating = (FractionExpression) ((FractionTerms) third).getSimplified(null);
        assertEquals("0.(3)", ExpressionUtil.joinTokens(repeating.computeFraction()));
    }

    @Test
    public void degreesMinutesSeconds() {
        // 30 degrees 30 minutes is 30 + 30/60 = 30.5.
        assertEquals("30.5", eval(DECIMAL, "30", SymbolFactory.createDegree(), "30", SymbolFactory.createQuote()));
        // minutes with no quote, followed by more
        assertEquals("31.5", eval(DECIMAL, "30", SymbolFactory.createDegree(), "30", OperatorFactory.add(), "1"));
        EvaluateConfig dms = EvaluateConfig.create().setEvalMode(EvalMode.DMS);
        assertEquals("30°30'0.00\"", eval(dms, "30.5"));
        // 0.1° × 60 = 6 minutes.
        assertEquals("0°6'0.00\"", eval(dms, "0.1"));
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so the degree part must be kept in a
        // wider type to print unchanged.
        assertEquals("3000000000°30'0.00\"", eval(dms, "3000000000.5"));
    }

    @Test
    public void polarAndRectangularConversions() {
        EvaluateConfig degrees = EvaluateConfig.create().setTrigMode(AngleUnit.DEGREE);
        // Pol(3,4): r = √(9 + 16) = 5 and θ = atan(4/3) ≈ 53.13°.
        assertEquals("5∠53.13010235416",
                eval(degrees, call(FunctionFactory.polar(), "3", SymbolFactory.createComma(), "4")));
        // the same config again: Pol must not have switched it to complex mode
        assertEquals("X=1 ; Y=Sqrt(3)",
                eval(degrees, call(FunctionFactory.rectangular(), "2", SymbolFactory.createComma(), "60")));
    }

    @Test
    public void complexResultAndItsPolarForm() {
        EvaluateConfig complex = EvaluateConfig.create().setComplexMode(true).setCoordMode(EvalMode.COMPLEX)
                .setEvalMode(EvalMode.DECIMAL);
        complex.setTrigMode(AngleUnit.DEGREE);
        Expression result = MathEvaluator.evaluateWithSpecialOutput(keys("2", OperatorFactory.angle(), "60"), complex);
        // 2∠60° = 2cos60° + 2sin60°i = 1 + 1.732…i.
        assertEquals("1+1.73205080757i", text(result));
        // without settings the polar form is in radians
        assertEquals("2∠1.0471975512", text(((RangeExpression) result).toNumeric(null)));
        // with r∠θ results set, the a+bi template still asks for a+bi
        complex.setCoordMode(EvalMode.POLAR_COORS);
        assertEquals("1+1.73205080757i", eval(complex, "2", OperatorFactory.angle(), "60",
                SymbolFactory.createComplexTemplate()));
    }

    @Test
    public void divisionWithRemainder() {
        ArrayList<Token> tokens = keys("7", OperatorFactory.remainder(), "3");
        Expression result = MathEvaluator.evaluateWithSpecialOutput(tokens, EXACT);
        // 7 = 3×2 + 1, and the display holds both the 1 and the 2.
        assertEquals("R=1;2", text(result));
        // the result keeps the input it was worked from
        assertEquals(ExpressionUtil.joinTokens(tokens), ExpressionUtil.joinTokens(result.getElements()));
    }

    @Test
    public void primeFactors() {
        // 360 = 8 × 9 × 5 = 2³ × 3² × 5; a prime with power 1 is written without an exponent.
        assertEquals("2^(3)*3^(2)*5", ExpressionUtil.joinTokens(MathEvaluator.primeFactors(keys("360"))));
    }

    @Test
    public void calculusTemplates() {
        // The derivative's subscript holds an empty text element and then the point 3, and d/dx X²
        // at 3 = 2×3 = 6. ∫₀¹X = 1/2, Σ₁⁴X = 10 and Π₁⁴X = 24.
        Object[] derivative = {FunctionFactory.derivative(), TokenFactory.derivativeStart(), x(), power("2"),
                TokenFactory.derivativeEnd(), TokenFactory.subscriptStart(), new TextElement(""), "3",
                TokenFactory.subscriptEnd()};
        Object[] integral = {FunctionFactory.integrate(), TokenFactory.subscriptStart(), "0",
                SymbolFactory.createArrow(), "1", TokenFactory.subscriptEnd(), TokenFactory.boundStart(), x(),
                TokenFactory.boundEnd()};
        Object[] sum = {FunctionFactory.sum(), TokenFactory.subscriptStart(), new TextElement("x="), "1",
                SymbolFactory.createArrow(), "4", TokenFactory.subscriptEnd(), TokenFactory.argStart(), x(),
                TokenFactory.argEnd()};
        Object[] product = {FunctionFactory.product(), TokenFactory.subscriptStart(), new TextElement("x="),
                "1", SymbolFactory.createArrow(), "4", TokenFactory.subscriptEnd(), TokenFactory.altArgStart(), x(),
                TokenFactory.altArgEnd()};
        ListSeparator pipe = new ListSeparator("");
        // An empty ListSeparator divides the limit's expression from its point, so lim X² at 3 =
        // 9.
        Object[] limit = call(FunctionFactory.limit(), x(), power("2"), pipe, "3");
        // d/dx(X²) at 3 + ∫₀¹X + Σ₁⁴X + Π₁⁴X + lim X² at 3 = 6 + 1/2 + 10 + 24 + 9
        assertEquals("((99)/(2))", eval(EXACT, derivative, OperatorFactory.add(), integral, OperatorFactory.add(),
                sum, OperatorFactory.add(), product, OperatorFactory.add(), limit));
    }

    @Test
    public void angleUnits() {
        Object[] sine = call(FunctionFactory.sin(), "30");
        // Sine of 30° is kept exact as 1/2.
        assertEquals("((1)/(2))", eval(EvaluateConfig.create().setTrigMode(AngleUnit.DEGREE), sine));
        // 100 gradians is 90°, so the sine is 1.
        assertEquals("1", eval(EvaluateConfig.create().setTrigMode(AngleUnit.GRADIAN),
                call(FunctionFactory.sin(), "100")));
        // The same 30, read as radians, gives sin 30 ≈ −0.988.
        assertEquals("-0.9880316240928617", eval(EvaluateConfig.create().setTrigMode(AngleUnit.RADIAN), sine));
        // sec follows the unit too
        assertEquals("2", eval(EvaluateConfig.create().setTrigMode(AngleUnit.DEGREE),
                call(FunctionFactory.sec(), "60")));
    }

    @Test
    public void exactOrDecimalResults() {
        Object[] root = {FunctionFactory.sqrt(), TokenFactory.rootStart(), "8", TokenFactory.rootEnd()};
        // √8 = √(4×2) = 2√2 in exact mode.
        assertEquals("2*Sqrt(2)", eval(EXACT, root));
        assertEquals("2.8284271247461903", eval(DECIMAL, root));
    }

    @Test
    public void keptVariablesSurviveATemplate() {
        // Only checks that the kept variable id is still in the config after the template has been
        // turned into text.
        EvaluateConfig config = EvaluateConfig.create().setVariablesToKeep(131);
        ExpressionUtil.toTextWith(keys(FunctionFactory.integrate(), TokenFactory.subscriptStart(), "0",
                SymbolFactory.createArrow(), "1", TokenFactory.subscriptEnd(), TokenFactory.boundStart(), x(),
                TokenFactory.boundEnd()), config);
        assertTrue(config.containsVariable(131));
    }

    @Test
    public void syntaxErrors() {
        // fail() throws AssertionError, which none of these catch blocks stop, so each block
        // passes only if its own exception type is thrown.
        try {
            MathEvaluator.evaluateWithSpecialOutput(new ArrayList(), EXACT);
            fail();
        } catch (ParserException expected) {
        }
        try {
            // A placeholder left empty after + counts as an unexpected token.
            MathEvaluator.evaluateWithSpecialOutput(keys("1", OperatorFactory.add(),
                    PlaceholderFactory.createPlaceholder()), EXACT);
            fail();
        } catch (UnexpectedTokenException expected) {
        }
        try {
            MathEvaluator.evaluateWithSpecialOutput(keys("1", TokenFactory.closeParen()), EXACT);
            fail();
        } catch (UnbalancedBracketException expected) {
        }
    }

    @Test
    public void mathErrorOnAComplexResultInRealMode() {
        // √−4 has no real value. In the default real mode this is a ParseError whose message names
        // the complex result.
        try {
            eval(EXACT, FunctionFactory.sqrt(), TokenFactory.rootStart(), OperatorFactory.subtract(), "4",
                    TokenFactory.rootEnd());
            fail();
        } catch (ParseError expected) {
            assertEquals("Complex number", expected.getMessage());
        }
    }
}
