/*
 * Declares one action by which a caller asks a view to step its entry selection right.
 */
package app.calc.science;

public interface EntryNavigable {
    void moveRightEntry();
}
