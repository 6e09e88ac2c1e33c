package solve;

/**
 * Receives the outcome of one solve run; a run reports through onResult with its value or through
 * onError.
 */
public interface SolveCallback {
    void onResult(Object o);
    void onError(Exception e);
}
