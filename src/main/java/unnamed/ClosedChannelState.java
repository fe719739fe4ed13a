/*
 * Failure state that records the optional cause of a closed channel. Equality and hashing use only
 * that cause, and the string form is "Closed(cause)".
 */
package unnamed;

public final class ClosedChannelState extends FailureState {

    public final Throwable cause;
    
    public ClosedChannelState(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if(obj instanceof ClosedChannelState) {
            obj = (ClosedChannelState)obj;
            if(jw.i(cause, ((ClosedChannelState) (obj)).cause)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A null cause hashes to 0.
        if(cause != null) {
            return cause.hashCode();
        } else {
            return 0;
        }
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("Closed(");
        s.append(cause);
        s.append(')');
        return s.toString();
    }
}
