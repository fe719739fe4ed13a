package unnamed;

import java.util.NoSuchElementException;

/**
 * A map entry whose value changes are written through to the map builder behind its parent iterator.
 */
public final class SubMapEntry extends MapEntry implements MarkerInterface {
    public final EntriesIterator parentIterator;
    public Object value;

    public SubMapEntry(EntriesIterator sharedEntryParentIterator, Object key, Object value) { super(key, value);
        NullChecks.checkParameter("parentIterator", sharedEntryParentIterator);
    this.parentIterator = sharedEntryParentIterator;
        this.value = value;
    }

    @Override public final Object getValue() { return this.value; }

    /**
     * The old value is returned and this entry is updated even when the key is gone from the
     * builder; in that case the builder is not changed.
     */
    @Override public final Object setValue(Object newValue) { Object value = this.value; this.value = newValue; EntriesIterator parent = this.parentIterator; BuilderBaseIterator imMap32 = (BuilderBaseIterator)parent.baseIterator;
        MapBuilder imDeltaCtxPersistentHashMap = imMap32.builder;

        Object key = this.key;
        if (!imDeltaCtxPersistentHashMap.containsKey(key)) { return value;
        }
        if (imMap32.hasNext()) {
            if(!imMap32.hasNext())throw new NoSuchElementException(); NodeIterator oc = imMap32.path[imMap32.pathLastIndex];
            Object currentKey = oc.buffer[oc.index];
            imDeltaCtxPersistentHashMap.put(key, newValue);
            // The put may restructure the trie, so the iterator path is rebuilt for the current key.
            imMap32.resetPath(currentKey != null ? currentKey.hashCode() : 0, imDeltaCtxPersistentHashMap.root, currentKey, 0);
        } else { imDeltaCtxPersistentHashMap.put(key, newValue); }

        // Matching modCount keeps the iterator from treating this write as a concurrent change.
        imMap32.expectedModCount = imDeltaCtxPersistentHashMap.modCount;
        return value;
    }
}
