/*
 * Holds a Throwable as a serializable failure value. Equality and hash both come from that
 * exception, and toString prints Failure(...) around the exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure2 implements Serializable {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        Checks.checkNotNull("exception", exception);
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure2) && Checks.areEqual(this.exception, ((Failure2) obj).exception);
    }

    @Override
    public final int hashCode() {
        // The hash is taken directly from the exception, so it matches the exception comparison
        // used in equals.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(");
        sb.append(this.exception);
        sb.append(')');
        return sb.toString();
    }
}
