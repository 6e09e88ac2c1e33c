package app.calc.error;

/**
 * Error when calculating an expression
 */
public class CalcError extends RuntimeException {

}
