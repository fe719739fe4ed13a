/*
 * Immutable pair of the latest collection scope and the long time at which it became latest.
 * Equality, hashing and text form use both fields, and the scope must be non-null.
 */
package unnamed;

public final class ScopedVersionState {
    public final CollectionScope latestVersion;
    public final long latestVersionAt;

    public ScopedVersionState(CollectionScope latestVersion, long latestVersionAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        this.latestVersion = latestVersion;
        this.latestVersionAt = latestVersionAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedVersionState)) {
            return false;
        }
        ScopedVersionState scopedVersionState = (ScopedVersionState) other;
        // The scope is compared through areEqual and the time as a plain number, so both must
        // match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.latestVersion, scopedVersionState.latestVersion) && this.latestVersionAt == scopedVersionState.latestVersionAt;
    }

    @Override
    public final int hashCode() {
        // The hash is the scope's hash times 31 plus the hash of the long time.
        return Long.hashCode(this.latestVersionAt) + (this.latestVersion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScopedVersionState(latestVersion=" + this.latestVersion + ", latestVersionAt=" + this.latestVersionAt + ")";
    }
}
