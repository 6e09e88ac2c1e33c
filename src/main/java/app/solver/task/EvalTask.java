/*
 * A CalcTask variant with no behaviour of its own; all logic is inherited.
 */
package app.solver.task;

public class EvalTask extends CalcTask {

    public EvalTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        super(operation, callback);
    }
}
