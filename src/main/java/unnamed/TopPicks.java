/*
 * Value type holding page info and a list of edges, with equality, hashing and text form built
 * from both fields.
 */
package unnamed;

import java.util.List;

public final class TopPicks {
    public final PageInfo pageInfo;

    public final List edges;

    public TopPicks(PageInfo pageInfo, List edges) {
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopPicks)) {
            return false;
        }
        TopPicks topPicks = (TopPicks) obj;
        if (!jw.i(pageInfo, topPicks.pageInfo)) {
            return false;
        }
        if (!jw.i(edges, topPicks.edges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 * first + second scheme with 0 for a null edges list. For example, a
        // pageInfo hash of 2 with null edges gives 62. pageInfo must be non-null here.
        int iHashCode = pageInfo.hashCode() * 31;
        List list = edges;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "TopPicks(pageInfo=" + pageInfo + ", edges=" + edges + ")";
    }
}
