/*
 * Value holder wrapping one AllCollections result, which may be null. Equality, hash and text form
 * all derive from that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetSpaceById {
    public final AllCollections allCollections;

    public GetSpaceById(final AllCollections allCollections) {
        super();
        this.allCollections = allCollections;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetSpaceById)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two holders with null fields compare
        // equal.
        if (!Intrinsics.areEqual(this.allCollections, ((GetSpaceById) o).allCollections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final AllCollections allCollections = this.allCollections;
        int hashCode;
        // A null field hashes to 0, which stays consistent with equals accepting two null fields.
        if (allCollections == null) {
            hashCode = 0;
        } else {
            hashCode = allCollections.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("GetSpaceById(allCollections=");
        append.append(this.allCollections);
        append.append(")");
        return append.toString();
    }
}
