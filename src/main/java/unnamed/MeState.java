/*
 * Holds a possibly null FollowerStats as a value object, with equality, hash and text all based
 * only on that field.
 */
package unnamed;

public final class MeState {
    public final FollowerStats followers;

    public MeState(FollowerStats followers) {
        this.followers = followers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeState)) {
            return false;
        }
        MeState other = (MeState) o;
        if (!Preconditions.areEqual(followers, other.followers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FollowerStats followers = this.followers;
        // A null followers hashes to 0, so two states that both lack stats are equal and also
        // share a hash.
        return followers == null ? 0 : followers.hashCode();
    }

    @Override
    public final String toString() {
        return "Me(followers=" + followers + ")";
    }
}
