/*
 * Socket timeout whose getCause returns the cause passed to the constructor.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class SocketTimeoutWithCause extends SocketTimeoutException {

    public final Throwable cause;

    public SocketTimeoutWithCause(String message, Throwable th) {
        super(message);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
