/*
 * Holds a non-null type name and an optional OnVideoData, with equality, hash and string form
 * derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Details {
    public final String __typename;
    public final OnVideoData onVideoData;

    public Details(String __typename, OnVideoData onVideoData) {
        // A null type name is rejected here, so hashCode can call __typename.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.__typename = __typename;
        this.onVideoData = onVideoData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Details)) {
            return false;
        }
        Details other = (Details) o;
        String otherTypename = other.__typename;
        if (!Intrinsics.areEqual(this.__typename, otherTypename)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two instances with null onVideoData are
        // equal when their type names match.
        if (!Intrinsics.areEqual(onVideoData, other.onVideoData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, type name "a" (hash 97) with null onVideoData gives 97 * 31 + 0 = 3007.
        int i = __typename.hashCode() * 31;
        OnVideoData onVideoData = this.onVideoData;
        return i + (onVideoData == null ? 0 : onVideoData.hashCode());
    }

    @Override
    public final String toString() {
        return "Details(__typename=" + __typename + ", onVideoData=" + onVideoData + ")";
    }
}
