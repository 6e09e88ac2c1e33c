/*
 * Receives a solve's outcome: onResult with the value, onError with the failure.
 */
package solve;

public interface SolveCallback<T> {
    void onResult(T o);
    void onError(Exception e);
}
