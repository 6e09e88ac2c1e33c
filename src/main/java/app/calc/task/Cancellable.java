/*
 * Lets CalcTask stop a background task through abort() without knowing its type.
 */
package app.calc.task;

interface Cancellable {
    public void abort();
}
