/*
 * Value holder for an optional total count. Two instances are equal when their counts are equal or
 * both are null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo5 {
    public final Integer totalCount;

    public PageInfo5(Integer num) {
        this.totalCount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo5)) {
            return false;
        }
        PageInfo5 pageInfo5 = (PageInfo5) obj;
        if (!Intrinsics.areEqual(this.totalCount, pageInfo5.totalCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.totalCount;
        // A null count hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as PageInfo, for example PageInfo(totalCount=12), or totalCount=null when absent.
        return "PageInfo(totalCount=" + this.totalCount + ")";
    }
}
