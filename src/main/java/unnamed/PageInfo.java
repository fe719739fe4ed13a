/*
 * An immutable pagination result with an optional partial count, a has-next flag and an optional
 * end cursor. Equality is by value over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    public final String endCursor;
    public final boolean hasNextPage;
    public final Integer partialCount;

    /**
     * Arguments come in a different order from the field declarations: count, cursor, then flag.
     */
    public PageInfo(Integer partialCount, String endCursor, boolean hasNextPage) {
        this.partialCount = partialCount;
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) other;
        // Comparisons are null-safe: two values with null count and null cursor are equal when
        // their flags match.
        if (!Intrinsics.areEqual(this.partialCount, pageInfo.partialCount)) {
            return false;
        }
        if (this.hasNextPage != pageInfo.hasNextPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endCursor, pageInfo.endCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.partialCount;
        // Combines the fields as ((countHash * 31) + flag) * 31 + cursorHash, counting null as 0.
        // For example, null count, hasNextPage true and null cursor give (0 + 1) * 31 + 0 = 31.
        return (this.endCursor == null ? 0 : this.endCursor.hashCode()) + ((((num == null ? 0 : num.hashCode()) * 31) + (this.hasNextPage ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as PageInfo(partialCount=null, hasNextPage=false, endCursor=null).
        StringBuilder builder = new StringBuilder("PageInfo(partialCount=");
        builder.append(this.partialCount);
        builder.append(", hasNextPage=");
        builder.append(this.hasNextPage);
        builder.append(", endCursor=");
        return builder.append(this.endCursor).append(")").toString();
    }
}
