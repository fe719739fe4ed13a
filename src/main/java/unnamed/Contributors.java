/*
 * Holds one page of contributor results, the page info plus a list of edges, with value-style
 * equality and a readable string form.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Contributors {

    public final PageInfo6 pageInfo;
    public final List edges;

    public Contributors(PageInfo6 pageInfo, List edges) {
        super();
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Contributors) {
            Contributors that = (Contributors)other;
            return Intrinsics.areEqual(this.pageInfo, that.pageInfo) ? Intrinsics.areEqual(this.edges, that.edges) : false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only pageInfo.hasNextPage, so objects that differ elsewhere in pageInfo
        // can share a hash, which still agrees with equals. For example, true gives 1, times 31 is
        // 31, plus the edges hash, and a null edges list adds 0.
        boolean hasNextPage = this.pageInfo.hasNextPage;
        int result = hasNextPage ? 1 : 0;
        if (hasNextPage) {
            result = 1;
        }

        result *= 31;
        List edges = this.edges;
        return result + (edges == null ? 0 : edges.hashCode());
    }

    @Override
    public final String toString() {
        return "Contributors(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
