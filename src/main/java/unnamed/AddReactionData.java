/*
 * Wraps the single addReaction result of an Apollo mutation response as an immutable value, with
 * equality, hashing and text form all taken from that one field.
 */
package unnamed;

import com.apollographql.apollo3.api.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class AddReactionData implements Mutation.Data {
    public final AddReaction addReaction;

    public AddReactionData(AddReaction addReaction) {
        this.addReaction = addReaction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AddReactionData)) {
            return false;
        } else {
            AddReactionData other = (AddReactionData) o;
            // Intrinsics.areEqual treats two nulls as equal, so two responses without an
            // addReaction compare equal.
            if (!Intrinsics.areEqual(this.addReaction, other.addReaction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        AddReaction addReaction = this.addReaction;
        // A null field hashes to 0, which keeps this consistent with equals.
        return addReaction == null ? 0 : addReaction.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(addReaction=" + this.addReaction + ')';
    }
}
