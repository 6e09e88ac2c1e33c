/*
 * Run by SetValueHandler after the last pending variable, in place of its default
 * restore-and-evaluate step, when one is set.
 */
package app.calc.solve;

public interface DoneCallback {
    void onDone();
}
