/*
 * Holds a page-info object and an edge list as a value type: equals compares both fields with
 * null-tolerant equality, and toString prints both.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Children {

    public final PageInfo pageInfo;

    public final List edges;

    public Children(PageInfo pageInfo, List edges) {
        super();
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof Children)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pageInfo, ((Children)o).pageInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.edges, ((Children)o).edges);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the hasNextPage flag of pageInfo, as 1 or 0, times 31, plus the edge
        // list's hash or 0 for a null list; for example, true with null edges gives 31.
        int hasNextPage = this.pageInfo.hasNextPage ? 1 : 0;
        List edges = this.edges;
        return hasNextPage * 31 + (edges == null ? 0 : edges.hashCode());
    }

    @Override
    public final String toString() {
        return "Children(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
