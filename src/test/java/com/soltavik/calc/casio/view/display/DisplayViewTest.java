package com.soltavik.calc.casio.view.display;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.functions.FunctionFactory;
import app.symbols.PlaceholderFactory;
import app.token.TokenFactory;
import app.token.base.Token;
import keys.Keys;
import operators.OperatorFactory;

/**
 * The places the cursor can stand on: the hidden tokens that open a part of a template belong to
 * the place on their left, so a key's "one step on" lands inside the part.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayViewTest {

    /**
     * Shows the tokens, puts the cursor at a display place and returns the token index that place
     * maps to.
     */
    private static int realIndex(int displayIndex, Token... tokens) {
        DisplayView view = new DisplayView(RuntimeEnvironment.getApplication());
        view.display(Arrays.asList(tokens));
        view.setCursorIndex(displayIndex);
        return view.getRealCursorIndex();
    }

    @Test
    public void oneStepOnEntersTheTemplatePart() {
        // sin( : after the bracket
        assertEquals(2, realIndex(1, FunctionFactory.sin(), TokenFactory.openParen()));
        // √□ : before the radicand
        assertEquals(2, realIndex(1, FunctionFactory.sqrt(), TokenFactory.rootStart(),
                PlaceholderFactory.createPlaceholder(), TokenFactory.rootEnd()));
        // 2^□ : in the exponent, then at its end, then out of it
        Token[] power = {Keys.two(), OperatorFactory.power(), TokenFactory.exponentStart(),
                PlaceholderFactory.createPlaceholder(), TokenFactory.exponentEnd()};
        // With tokens two, power, exponentStart, placeholder, exponentEnd: place 2 gives 3 (before
        // the placeholder), place 3 gives 4 (before exponentEnd), place 4 gives 5 (past it).
        assertEquals(3, realIndex(2, power));
        assertEquals(4, realIndex(3, power));
        assertEquals(5, realIndex(4, power));
        // □/□ : in the numerator, at its end, in the denominator
        Token[] fraction = {TokenFactory.fractionStart(), TokenFactory.numeratorStart(),
                PlaceholderFactory.createPlaceholder(), TokenFactory.numeratorEnd(), OperatorFactory.slash(),
                TokenFactory.denominatorStart(), PlaceholderFactory.createPlaceholder(),
                TokenFactory.denominatorEnd(), TokenFactory.fractionEnd()};
        // Place 1 gives 2, skipping fractionStart and numeratorStart. Place 3 gives 6, because
        // numeratorEnd, slash and denominatorStart take no place of their own. Place 20 is clamped
        // to the token count, 9.
        assertEquals(2, realIndex(1, fraction));
        assertEquals(3, realIndex(2, fraction));
        assertEquals(6, realIndex(3, fraction));
        // past the end the cursor stays at the end
        assertEquals(9, realIndex(20, fraction));
    }
}
