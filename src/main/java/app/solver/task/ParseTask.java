/*
 * A CalcTask variant that adds nothing beyond the inherited background binding.
 */
package app.solver.task;

public class ParseTask extends CalcTask {

    public ParseTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        super(operation, callback);
    }
}
