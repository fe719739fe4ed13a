/*
 * Value holder for a session id, with equality, hash and text form all derived from that id alone.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(final String sessionId) {
        // Passes the id to checkNotNullParameter before storing it, and equals and hashCode then
        // use it directly.
        Preconditions.checkNotNullParameter("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal without comparing ids.
        if (this != o) {
            if (!(o instanceof SessionDetails)) return false;
            final SessionDetails sessionDetails = (SessionDetails) o;
            return Preconditions.areEqual(sessionId, sessionDetails.sessionId);
        } else return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
