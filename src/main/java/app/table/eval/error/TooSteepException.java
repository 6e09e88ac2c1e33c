/*
 * Unchecked exception thrown when (end - start) / step exceeds ten for a table.
 */
package app.table.eval.error;

public class TooSteepException extends RuntimeException {
}
