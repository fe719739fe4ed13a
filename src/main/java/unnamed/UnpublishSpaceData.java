/*
 * Value wrapper around one unpublish-space input, with equality, hash and text all derived from
 * that single field.
 */
package unnamed;

public final class UnpublishSpaceData implements SpaceDataMarker {
    public final UnpublishSpaceInput unpublishSpace;

    public UnpublishSpaceData(UnpublishSpaceInput unpublishSpaceInput) {
        this.unpublishSpace = unpublishSpaceInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpublishSpaceData)) {
            return false;
        }
        return Preconditions.areEqual(this.unpublishSpace, ((UnpublishSpaceData) obj).unpublishSpace);
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers around equal inputs hash alike, because the hash is the input's
        // own hash.
        return this.unpublishSpace.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Data(unpublishSpace=...), using the input's own toString inside the
        // parentheses.
        StringBuilder sb = new StringBuilder("Data(unpublishSpace=");
        sb.append(this.unpublishSpace);
        sb.append(')');
        return sb.toString();
    }
}
