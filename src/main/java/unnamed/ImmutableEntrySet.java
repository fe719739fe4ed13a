/*
 * Read-only entry set backed by a ReadOnlyMap. Membership is answered by looking the key up in the
 * map. Iteration and array copying both go through one EntryListView, built lazily over this set
 * and cached in the inherited cachedList field. size reports the count given at construction, not
 * the map's own size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ReadOnlySet {
    public final transient int count;
    public final transient Object[] entries;
    public final transient ReadOnlyMap map;

    public ImmutableEntrySet(ReadOnlyMap readOnlyMap, Object[] objArr, int size) {
        this.map = readOnlyMap;
        this.entries = objArr;
        this.count = size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The view is created on first use and then reused here and by iterator.
        ReadOnlyList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals map.get(key). For example,
        // entry (a, 1) is found when the map holds 1 for a, and any entry with a null value is
        // never found.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
