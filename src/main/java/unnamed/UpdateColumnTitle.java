/*
 * Holds an event id, with equality, hash code and text form all based only on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateColumnTitle {

    public final String eventId;

    public UpdateColumnTitle(final String eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateColumnTitle)) {
            return false;
        }
        final UpdateColumnTitle other = (UpdateColumnTitle) o;
        // Intrinsics.areEqual treats two null ids as equal, so equality needs no separate null
        // check.
        if (!Intrinsics.areEqual(eventId, other.eventId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventId must be non-null here, because a null id throws NullPointerException.
        return eventId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpdateColumnTitle(eventId=").append(eventId).append(")").toString();
    }
}
