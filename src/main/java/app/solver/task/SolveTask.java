/*
 * A named CalcTask variant that adds nothing to the inherited background binding.
 */
package app.solver.task;

public class SolveTask extends CalcTask {

    public SolveTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        super(operation, callback);
    }
}
