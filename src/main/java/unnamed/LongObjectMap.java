/*
 * Maps long keys to objects through two parallel arrays sorted by key over the first size slots.
 * indexOfKey binary-searches those keys. copyWith builds a new map with one more pair rather than
 * changing this one, keeping key order and dropping entries whose value is null.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int i, long[] jArr, Object[] values) {
        this.size = i;
        this.keys = jArr;
        this.values = values;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when it is absent. For keys [10, 20, 30]
     * and key 25, the search narrows to i4 = 2 and returns -3.
     */
    public final int indexOfKey(long key) {
        int i = this.size;
        int i3 = i - 1;
        // size 0 means no keys, so insertion point 0 gives -1.
        if (i3 == -1) {
            return -1;
        }
        long[] jArr = this.keys;
        // With one key the answer is direct: -1 places the key before it, -2 after it.
        if (i3 == 0) {
            long j = jArr[0];
            if (j == key) {
                return 0;
            }
            return j > key ? -1 : -2;
        }
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum correctly even if i4 + i3 passes
            // Integer.MAX_VALUE.
            int i5 = (i4 + i3) >>> 1;
            long j2 = jArr[i5] - key;
            if (j2 < 0) {
                i4 = i5 + 1;
            } else {
                if (j2 <= 0) {
                    return i5;
                }
                i3 = i5 - 1;
            }
        }
        return -(i4 + 1);
    }

    /**
     * Sizes the result as the count of non-null values plus one. Example: keys [10, 30], values
     * [a, b], key 20 gives 3 slots; 10 is copied, 30 > 20 places 20 at index 1, then 30 fills
     * index 2, giving [10, 20, 30].
     */
    public final LongObjectMap copyWith(long key, Object value) {
        long[] jArr;
        Object[] objArr = this.values;
        int length = objArr.length;
        int i2 = 0;
        // Counts across the whole values array, not only the first size slots.
        for (int i3 = 0; i3 < length; i3++) {
            if ((objArr[i3] != null) != false) {
                i2++;
            }
        }
        int i4 = i2 + 1;
        long[] jArr2 = new long[i4];
        Object[] objArr2 = new Object[i4];
        // i4 == 1 means no non-null value survived, so the result holds just the new pair.
        if (i4 > 1) {
            int i5 = 0;
            int i6 = 0;
            while (true) {
                jArr = this.keys;
                if (i5 >= i4 || i6 >= this.size) {
                    break;
                }
                long j = jArr[i6];
                Object obj = objArr[i6];
                // The new pair goes before the first key strictly greater than it; an equal key
                // does not stop the scan.
                if (j > key) {
                    jArr2[i5] = key;
                    objArr2[i5] = value;
                    i5++;
                    break;
                }
                if (obj != null) {
                    jArr2[i5] = j;
                    objArr2[i5] = obj;
                    i5++;
                }
                i6++;
            }
            // If the scan used up all size entries, no greater key exists and the new pair takes
            // the last slot.
            if (i6 == this.size) {
                jArr2[i4 - 1] = key;
                objArr2[i4 - 1] = value;
            } else {
                // Copies the remaining non-null entries after the inserted pair until every result
                // slot is filled.
                while (i5 < i4) {
                    long j2 = jArr[i6];
                    Object obj2 = objArr[i6];
                    if (obj2 != null) {
                        jArr2[i5] = j2;
                        objArr2[i5] = obj2;
                        i5++;
                    }
                    i6++;
                }
            }
        } else {
            jArr2[0] = key;
            objArr2[0] = value;
        }
        return new LongObjectMap(i4, jArr2, objArr2);
    }
}
