/*
 * Holds page information together with a list of edges. equals compares both fields, and hashCode
 * mixes a reduced page-info value with the hash of the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Columns {
    public final ColumnsPageInfo pageInfo;
    public final List edges;

    public Columns(ColumnsPageInfo pageInfo, List edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageInfo, ((Columns) other).pageInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.edges, ((Columns) other).edges);
    }

    @Override
    public final int hashCode() {
        ColumnsPageInfo pageInfo = this.pageInfo;
        // Only the hasNextPage flag of pageInfo feeds the hash, as 0 or 1, so page infos that
        // differ in any other way hash alike. For example, hasNextPage true with an edges hash of
        // 7 gives 1*31+7 = 38.
        int pageInfoHash = pageInfo == null ? 0 : (pageInfo.hasNextPage ? 1 : 0);
        if (pageInfoHash != 0) {
            pageInfoHash = 1;
        }
        int edgesHash = this.edges == null ? 0 : this.edges.hashCode();
        return pageInfoHash * 0x1F + edgesHash;
    }

    @Override
    public final String toString() {
        return "Columns(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")";
    }
}
