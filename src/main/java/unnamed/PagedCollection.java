/*
 * One page of results: page info plus a list of edges, which may be null. Equality compares both
 * fields, and the text form is labelled PublicCollections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PagedCollection {
    public final PageInfo pageInfo;
    public final List edges;

    public PagedCollection(PageInfo pageInfo, List list) {
        this.pageInfo = pageInfo;
        this.edges = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedCollection)) {
            return false;
        }
        PagedCollection publicCollections = (PagedCollection) obj;
        if (!Intrinsics.areEqual(this.pageInfo, publicCollections.pageInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.edges, publicCollections.edges);
    }

    @Override
    public final int hashCode() {
        int hasNextPage = this.pageInfo.hasNextPage ? 1 : 0;
        // Only hasNextPage from pageInfo enters the hash, as 1 or 0, times 31. For example,
        // hasNextPage true with null edges gives 31, and false with null edges gives 0.
        int hash = (hasNextPage != 0 ? 1 : hasNextPage) * 31;
        List edges = this.edges;
        return hash + (edges == null ? 0 : edges.hashCode());
    }

    @Override
    public final String toString() {
        return "PublicCollections(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
