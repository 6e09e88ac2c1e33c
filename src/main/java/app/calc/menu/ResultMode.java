/*
 * Four result states: normal input, setting a value, and showing an evaluation or a solve result.
 */
package app.calc.menu;

public enum ResultMode {
    NORMAL,
    SET_VALUE,
    EVAL_RESULT,
    SOLVE_RESULT
}
