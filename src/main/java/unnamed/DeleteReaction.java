/*
 * Value object for removing a reaction, with equality based on which reaction type it holds.
 */
package unnamed;

public final class DeleteReaction {
    public final KnownEnum reactionType;

    public DeleteReaction(final KnownEnum reactionType) {
        this.reactionType = reactionType;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteReaction)) {
            return false;
        }
        return this.reactionType == ((DeleteReaction) obj).reactionType;
    }

    @Override
    public final int hashCode() {
        // A null reactionType makes this throw NullPointerException, even though equals compares a
        // null type without failing.
        return this.reactionType.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteReaction(reactionType=" + this.reactionType + ")";
    }
}
