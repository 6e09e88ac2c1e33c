/*
 * A named CalcTask variant; all of its behaviour comes from CalcTask.
 */
package app.solver.task;

public class PrintTask extends CalcTask {
    public PrintTask(app.parser.ValueBinder operation,
                     solve.SolveCallback callback) {
        super(operation, callback);
    }
}
