/*
 * A data holder for one nullable UninviteUser, with equality, hash and string form derived from
 * that single field.
 */
package unnamed;

public final class UninviteDataWrapper implements OperationData {
    public final UninviteUser uninviteUserFromCollection;

    public UninviteDataWrapper(UninviteUser uninviteUserFromCollection) {
        this.uninviteUserFromCollection = uninviteUserFromCollection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UninviteDataWrapper)) {
            return false;
        }
        UninviteDataWrapper other = (UninviteDataWrapper) o;
        if (!Preconditions.areEqual(uninviteUserFromCollection, other.uninviteUserFromCollection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UninviteUser uninviteUserFromCollection = this.uninviteUserFromCollection;
        // A null field hashes to 0.
        return uninviteUserFromCollection == null ? 0 : uninviteUserFromCollection.hashCode();
    }

    @Override
    public final String toString() {
        // The string form is labelled "Data" rather than with the class name.
        return "Data(uninviteUserFromCollection=" + uninviteUserFromCollection + ")";
    }
}
