/*
 * Value pairing a numeric index with an optional cursor string. Equality, hashing and the text
 * form cover both fields. INITIAL is the shared starting value: index 1 with no cursor.
 */
package unnamed;

public final class IndexedCursor {
    public static final IndexedCursor INITIAL = new IndexedCursor(1, null);
    public final int index;
    public final String cursor;

    public IndexedCursor(int index, String cursor) {
        this.index = index;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IndexedCursor)) {
                return false;
            } else {
                IndexedCursor other2 = (IndexedCursor) other;
                if (this.index != other2.index) {
                    return false;
                } else {
                    // Intrinsics.areEqual treats two null cursors as equal, so INITIAL equals any
                    // new IndexedCursor(1, null).
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, other2.cursor)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = Integer.hashCode(this.index) * 31;
        String str = this.cursor;
        // A null cursor adds 0 to the hash, so INITIAL hashes to 31 * 1 + 0 = 31.
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndexedCursor(index=");
        sb.append(this.index);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(')');
        return sb.toString();
    }
}
