/*
 * Immutable holder for one hasNextPage flag, with equality and hashing based only on that flag.
 */
package unnamed;

public final class PageInfo4 {
    public final boolean hasNextPage;

    public PageInfo4(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo4)) {
            return false;
        }
        return this.hasNextPage == ((PageInfo4) obj).hasNextPage;
    }

    /**
     * Equal objects share a hash: true maps to 1 and false to 0.
     */
    public final int hashCode() {
        boolean z = this.hasNextPage;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "PageInfo1(hasNextPage=" + this.hasNextPage + ")";
    }
}
