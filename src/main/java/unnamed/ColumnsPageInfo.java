/*
 * Immutable holder of one flag, whether a further page of columns exists; equality and hashing use
 * only that flag, and toString labels it PageInfo.
 */
package unnamed;

public final class ColumnsPageInfo {

    public final boolean hasNextPage;

    public ColumnsPageInfo(boolean z) {
        this.hasNextPage = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every other type fail instanceof and are unequal.
        if (!(obj instanceof ColumnsPageInfo)) {
            return false;
        }
        return this.hasNextPage == ((ColumnsPageInfo) obj).hasNextPage;
    }

    /**
     * true hashes to 1 and false to 0, so equal objects always share a hash.
     */
    public final int hashCode() {
        boolean z = this.hasNextPage;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "PageInfo(hasNextPage=" + this.hasNextPage + ")";
    }
}
