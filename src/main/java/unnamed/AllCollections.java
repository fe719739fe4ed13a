/*
 * Holds one page of a paged collections result as page info plus a list of edges, with equality
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllCollections {
    public final List edges;
    public final PageInfo pageInfo;

    public AllCollections(PageInfo pageInfo, List list) {
        this.pageInfo = pageInfo;
        this.edges = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCollections)) {
            return false;
        }
        AllCollections allCollections = (AllCollections) obj;
        return Intrinsics.areEqual(this.pageInfo, allCollections.pageInfo) && Intrinsics.areEqual(this.edges, allCollections.edges);
    }

    /**
     * Only pageInfo.hasNextPage counts from the page info, as 1 or 0 times 31, plus the list hash
     * (0 for a null list); e.g. true with an empty list gives 31 + 1 = 32. pageInfo must be
     * non-null, since its field is read directly.
     */
    public final int hashCode() {
        boolean z = this.pageInfo.hasNextPage;
        int i = z ? 1 : 0;
        int i2 = i * 31;
        List list = this.edges;
        return i2 + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "AllCollections(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
