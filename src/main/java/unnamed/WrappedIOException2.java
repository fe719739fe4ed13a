/*
 * IOException that carries a message and attaches a CauseException as its cause through initCause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException2 extends IOException {
    public WrappedIOException2(String message, CauseException cause) {
        super(message);
        initCause(cause);
    }
}
