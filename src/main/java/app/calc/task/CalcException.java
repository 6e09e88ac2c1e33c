package app.calc.task;

/**
 * Error on calculate task
 */
class CalcException extends Exception {
}
