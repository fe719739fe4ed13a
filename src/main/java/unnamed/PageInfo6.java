/*
 * Immutable value object recording only whether another page follows; equality, hash and text form
 * all depend on that one flag.
 */
package unnamed;

public final class PageInfo6 {
    public final boolean hasNextPage;

    public PageInfo6(boolean z) {
        this.hasNextPage = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo6)) {
            return false;
        }
        return this.hasNextPage == ((PageInfo6) obj).hasNextPage;
    }

    /**
     * Gives 1 for true and 0 for false, so equal objects always share a hash.
     */
    public int hashCode() {
        boolean z = this.hasNextPage;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "PageInfo(hasNextPage=" + this.hasNextPage + ")";
    }
}
