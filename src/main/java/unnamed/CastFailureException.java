/*
 * Unchecked exception carrying a message and its causing ClassCastException.
 */
package unnamed;

public final class CastFailureException extends RuntimeException {
    public CastFailureException(String str, ClassCastException classCastException) {
        super(str, classCastException);
    }
}
