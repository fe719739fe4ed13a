package unnamed;

public final class PageInfo3 {

    public final boolean hasNextPage;

    public PageInfo3(boolean z) {
        this.hasNextPage = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo3)) {
            return false;
        }
        return this.hasNextPage == ((PageInfo3) obj).hasNextPage;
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
