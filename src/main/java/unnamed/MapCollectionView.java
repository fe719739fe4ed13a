/*
 * Presents a MapBacking as a collection chosen by kind: 0 gives the keys, and any other kind gives
 * entries pairing a key with one of the values in its collection. size and clear act on the
 * backing map in every kind, so changes through this view change the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapCollectionView extends AbstractCollection {

    public final int kind;
    public final MapBacking map;

    public MapCollectionView(MapBacking map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    public final void clearEntries() {
        map.clear();
    }

    /**
     * The key's values come from asMap() as a collection. For example, with a mapped to [1, 2],
     * the entry (a, 2) is contained, (a, 3) is not, and (b, 1) is not because b has no collection.
     */
    public final boolean containsEntry(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Collection collection = (Collection) this.map.asMap().get(key);
            return collection != null && collection.contains(value);
        }
        return false;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                clearEntries();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return this.map.containsKey(element);
            default:
                return containsEntry(element);
        }
    }

    public final boolean removeEntry(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry element2 = (Map.Entry) element;
            Object key = element2.getKey();
            Object value = element2.getValue();
            return this.map.remove(key, value);
        }
        return false;
    }

    /**
     * Returns the backing map's size, the same value that kind 0 uses.
     */
    public final int entryCount() {
        return map.size();
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        MapBacking map = this.map;
        switch (kind) {
            case 0:
                return map.keyIterator();
            default:
                return map.entryIterator();
        }
    }

    @Override
    public final boolean remove(Object element) {
        // Only kind 1 removes by key and value. Every other kind, 0 included, uses
        // AbstractCollection.remove, which scans iterator() and removes the first equal element
        // through it.
        switch (this.kind) {
            case 1:
                return removeEntry(element);
            default:
                return super.remove(element);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        MapBacking map = this.map;
        switch (kind) {
            case 0:
                return map.size();
            default:
                return entryCount();
        }
    }
}
