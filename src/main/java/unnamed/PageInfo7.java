package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo7 {
    public final boolean hasNextPage;
    public final String endCursor;

    public PageInfo7(boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo7)) {
            return false;
        }
        PageInfo7 that = (PageInfo7) other;
        return this.hasNextPage == that.hasNextPage && Intrinsics.areEqual(this.endCursor, that.endCursor);
    }

    @Override
    public final int hashCode() {
        // true hashes as 1 and false as 0, and a null cursor adds 0. So (true, null) hashes to 31.
        int result = this.hasNextPage ? 1 : 0;
        return 31 * result + (this.endCursor == null ? 0 : this.endCursor.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is PageInfo, not the class name.
        return "PageInfo(hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + ')';
    }
}
