/*
 * Wraps a cause in an unchecked RuntimeException, with or without a message.
 */
package unnamed;

public class WrappedException extends RuntimeException {
    public WrappedException(Exception exc) {
        super(exc);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
