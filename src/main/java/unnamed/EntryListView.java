/*
 * Read-only list view that builds an entry for each index from a set's interleaved key-value
 * array.
 */
package unnamed;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.source;
        IndexChecks.checkElementIndex(i, immutableEntrySet.count);
        // keys and values are stored interleaved
        int i2 = i + i;
        Object[] objArr = immutableEntrySet.entries;
        Object obj2 = objArr[i2];
        // getClass throws NullPointerException on a null key or value.
        obj2.getClass();
        Object obj3 = objArr[i2 + 1];
        obj3.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj2, obj3);
    }

    public final ImmutableEntrySet source;


    public EntryListView(ImmutableEntrySet immutableEntrySet) {
        this.source = immutableEntrySet;
    }

    @Override
    public final int size() {
        return this.source.count;
    }


}
