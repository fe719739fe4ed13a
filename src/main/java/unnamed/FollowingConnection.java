/*
 * Value holder for one page of edges plus its page info. equals compares both fields, and toString
 * prints both.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FollowingConnection {
    public final List edges;
    public final PageInfo pageInfo;

    public FollowingConnection(PageInfo pageInfo, List list) {
        this.pageInfo = pageInfo;
        this.edges = list;
    }

    public final boolean equals(Object obj) {
        // The identity check returns true before any field is compared.
        if (this != obj) {
            if (!(obj instanceof FollowingConnection)) {
                return false;
            }
            FollowingConnection followingConnection = (FollowingConnection) obj;
            if (!Intrinsics.areEqual(this.pageInfo, followingConnection.pageInfo) || !Intrinsics.areEqual(this.edges, followingConnection.edges)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Only pageInfo's hasNextPage flag enters the hash, so pageInfo must be non-null here. For
        // example, true with null edges hashes to 31.
        boolean z = this.pageInfo.hasNextPage;
        List list = this.edges;
        // Null edges add 0. Otherwise the list's own hash is added.
        return ((z ? 1 : 0) * 31) + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "Following(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
