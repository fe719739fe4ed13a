/*
 * Collects key-value pairs in one interleaved array and turns them into a FeatureMap; keys sit at
 * even slots and values at the following odd slots. put appends a pair and grows the array when
 * needed. build optionally sorts the pairs with the stored comparator and hands the array to
 * FeatureMap.create. copyNeeded tracks whether the array is already shared with a built map, and
 * deferredError holds a duplicate-key error that build throws instead of returning a map.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class FeatureMapBuilder {
    public Object[] keyValues;
    public int size;
    public Object deferredError;
    public KeyComparator comparator;
    public boolean copyNeeded;

    public FeatureMapBuilder(int i) {
        // Capacity is given in pairs, so n entries reserve 2n slots.
        this.keyValues = new Object[i * 2];
        this.size = 0;
        this.copyNeeded = false;
    }

    /**
     * Starts from an existing Feature array that already holds size pairs; copyNeeded tells build
     * whether that array must be copied before sorting.
     */
    public FeatureMapBuilder(PendingError pendingError, KeyComparator keyComparator, Feature[] featureArr, boolean z, int i) {
        this.deferredError = pendingError;
        this.comparator = keyComparator;
        this.keyValues = featureArr;
        this.copyNeeded = z;
        this.size = i;
    }

    public final FeatureMap build() {
        DuplicateKeyError error = (DuplicateKeyError) this.deferredError;
        if (error != null) {
            throw error.toException();
        }
        int i = this.size;
        Object[] objArr = this.keyValues;
        Comparator keyOrder = (Comparator) (Object) this.comparator;
        if (keyOrder != null) {
            // The array may be shared with a map already built, so sort a private copy.
            if (this.copyNeeded) {
                // The copy is trimmed to exactly size pairs: with 3 pairs it has 6 slots, and any
                // spare capacity is dropped.
                this.keyValues = Arrays.copyOf(objArr, i * 2);
                objArr = this.keyValues;
            }
            // Pairs are lifted into immutable entries so they are sorted as units, which keeps
            // each value beside its key. A null slot fails fast here.
            Map.Entry[] entryArr = new Map.Entry[i];
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i3 * 2;
                Object obj = objArr[i4];
                Objects.requireNonNull(obj);
                Object obj2 = objArr[i4 + 1];
                Objects.requireNonNull(obj2);
                entryArr[i3] = new AbstractMap.SimpleImmutableEntry(obj, obj2);
            }
            OrderingBase ordering = OrderingBase.from(keyOrder);
            EntryFunction valueFunction = EntryFunctions.VALUE;
            // The ordering is built from the stored comparator and applied to each entry through
            // EntryFunctions.VALUE.
            Arrays.sort(entryArr, 0, i, new ByFunctionComparator(valueFunction, ordering));
            // Writes the sorted pairs back into the same interleaved layout.
            for (int i5 = 0; i5 < i; i5++) {
                int i6 = i5 * 2;
                objArr[i6] = entryArr[i5].getKey();
                objArr[i6 + 1] = entryArr[i5].getValue();
            }
        }
        // From here the array also belongs to the new map, so a later sort must copy it first.
        this.copyNeeded = true;
        FeatureMap featureMap = FeatureMap.create(i, objArr, this);
        // FeatureMap.create receives this builder, so the error field is read again; an error
        // present at this point is thrown instead of returning the map.
        DuplicateKeyError error2 = (DuplicateKeyError) this.deferredError;
        if (error2 != null) {
            throw error2.toException();
        }
        return featureMap;
    }

    public final void put(Object obj, Object obj2) {
        // Counts the slots needed after adding one pair. For example, size 3 in a 6-slot array
        // needs 8 slots, so the array grows to expandedCapacity(6, 8).
        int i = (this.size + 1) * 2;
        Object[] objArr = this.keyValues;
        if (i > objArr.length) {
            this.keyValues = Arrays.copyOf(objArr, CapacityUtils.expandedCapacity(objArr.length, i));
            // The grown array is a fresh copy that no built map shares.
            this.copyNeeded = false;
        }
        WireFormatHelpers.requireKeyValueNonNull(obj, obj2);
        Object[] objArr2 = this.keyValues;
        int i2 = this.size;
        int i3 = i2 * 2;
        objArr2[i3] = obj;
        objArr2[i3 + 1] = obj2;
        this.size = i2 + 1;
    }
}
