/*
 * A CalcTask variant with no extra behaviour; it only forwards its constructor arguments.
 */
package app.solver.task;

public class RenderTask extends CalcTask {
    public RenderTask(app.parser.ValueBinder operation, solve.SolveCallback callback) {
        super(operation, callback);
    }
}
