/*
 * An IOException carrying the given message, with the wrapped IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(String str, IOException iOException) {
        super(str);
        initCause(iOException);
    }
}
