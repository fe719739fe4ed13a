/*
 * Value object that pairs a GraphQL __typename with a server image entry. Equality, hash and
 * toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetImageByWidth1 {
    public final String typename;
    public final ServerImageEntry serverImageEntry;

    public GetImageByWidth1(String typename, ServerImageEntry serverImageEntry) {
        this.typename = typename;
        this.serverImageEntry = serverImageEntry;
    }

    @Override
    public String toString() {
        return "GetImageByWidth1(__typename=" + this.typename + ", serverImageEntry=" + this.serverImageEntry + ")";
    }

    @Override
    public int hashCode() {
        // The hash is the typename hash times 31 plus the entry's hash. It calls hashCode on both
        // fields directly, so both must be non-null, while equals compares them through
        // Intrinsics.areEqual.
        int h = typename.hashCode();
        h = h * 31 + serverImageEntry.hashCode();
        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetImageByWidth1)) {
            return false;
        }
        GetImageByWidth1 other = (GetImageByWidth1) obj;
        if (!Intrinsics.areEqual(this.typename, other.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverImageEntry, other.serverImageEntry)) {
            return false;
        }
        return true;
    }
}
