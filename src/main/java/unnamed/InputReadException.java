/*
 * Unchecked exception that carries an IOException from reading input as its cause.
 */
package unnamed;

import java.io.IOException;

public final class InputReadException extends RuntimeException {
    public InputReadException(IOException iOException) {
        super("Failed to read input", iOException);
    }
}
