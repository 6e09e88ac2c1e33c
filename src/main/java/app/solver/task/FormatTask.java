/*
 * A named CalcTask variant; constructing it only forwards to CalcTask.
 */
package app.solver.task;

public class FormatTask extends CalcTask {

    public FormatTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        super(operation, callback);
    }
}
