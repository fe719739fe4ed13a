/*
 * One page of results: a content list, an optional cursor string and an optional total, with
 * value-based equality, hashing and toString. mapIndexed builds a new page from transformed items
 * and keeps the cursor and total unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Paginated {
    public static final int $stable = 0;
    public final List content;
    public final String cursor;
    public final Integer total;

    public Paginated(List content, String cursor, Integer total) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.cursor = cursor;
        this.total = total;
    }

    public final boolean hasCursor() {
        CharSequence cursor = this.cursor;
        // Both a null cursor and an empty cursor count as having no cursor, so "" returns false.
        return !(cursor == null || cursor.length() == 0);
    }

    public final Paginated mapIndexed(Function1 block) {
        String cursor = this.cursor;
        // The block receives the cursor and returns the per-item transform. That transform is then
        // called with each item's index and the item.
        Function2 transform = (Function2) block.invoke(cursor);
        Iterable content = this.content;
        // The list is sized from the content's size when it is known, and otherwise from a default
        // of 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
        int index = 0;
        for (Object item : content) {
            int next = index + 1;
            // index turns negative only after the int overflows past Integer.MAX_VALUE items. In
            // that case throwIndexOverflow throws before any wrong index is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            list.add(transform.invoke(Integer.valueOf(index), item));
            index = next;
        }
        return new Paginated(list, cursor, this.total);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof Paginated;
        if (!z) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.content, (Object) ((Paginated) obj).content)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cursor, (Object) ((Paginated) obj).cursor)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.total, (Object) ((Paginated) obj).total)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with factor 31, counting a null field as 0. With a content hash of h
        // and a null cursor and total, the result is h*31*31.
        int result = this.content.hashCode() * 31;
        int hashCode = (result + (this.cursor == null ? 0 : this.cursor.hashCode())) * 31;
        Integer num = this.total;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "Paginated(content=" + this.content + ", cursor=" + this.cursor + ", total=" + this.total + ')';
    }

    /**
     * Bits in i select defaults. Bit 1 replaces the list with an empty list and bit 2 replaces the
     * cursor with null, and total is always null. For example, i = 3 gives Paginated([], null,
     * null).
     */
    public Paginated(List list, String str, int i) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : str, (Integer) null);
    }
}
