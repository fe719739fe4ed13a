/*
 * Value holding whether another page of results follows and the cursor where this page ended, with
 * equality on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CursorPageInfo {
    public final boolean hasNextPage;
    public final String endCursor;

    public CursorPageInfo(boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CursorPageInfo)) {
            return false;
        }
        CursorPageInfo that = (CursorPageInfo) other;
        // endCursor may be null, and a null cursor equals only another null cursor.
        return this.hasNextPage == that.hasNextPage && Intrinsics.areEqual(this.endCursor, that.endCursor);
    }

    @Override
    public final int hashCode() {
        // The boolean counts as 1 or 0 and a null cursor as 0, so (true, null) hashes to 31.
        int result = this.hasNextPage ? 1 : 0;
        return 31 * result + (this.endCursor == null ? 0 : this.endCursor.hashCode());
    }

    @Override
    public final String toString() {
        // Prints under the label PageInfo, not the class name.
        return "PageInfo(hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + ')';
    }
}
