/*
 * Outcome subtype holding one Throwable cause, which is not checked for null.
 */
package unnamed;

public final class Failure extends Outcome {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
