/*
 * Apollo mutation result holding the single reorderColumnWithinCollection field, which may be
 * null, with value equality on that field.
 */
package unnamed;

public final class ReorderColumnWithinCollection implements com.apollographql.apollo3.api.Mutation.Data {
    public final ReorderColumnResult reorderColumnWithinCollection;

    public ReorderColumnWithinCollection(ReorderColumnResult reorderColumnWithinCollection) {
        this.reorderColumnWithinCollection = reorderColumnWithinCollection;
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ReorderColumnWithinCollection)) return false;

        ReorderColumnWithinCollection that = (ReorderColumnWithinCollection) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reorderColumnWithinCollection, that.reorderColumnWithinCollection);
    }

    @Override
    public final int hashCode() {
        // A null result hashes to 0 and equals only another instance whose result is null.
        return this.reorderColumnWithinCollection == null ? 0 : this.reorderColumnWithinCollection.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the generic Data label, not the class name.
        return "Data(reorderColumnWithinCollection=" + this.reorderColumnWithinCollection + ')';
    }
}
