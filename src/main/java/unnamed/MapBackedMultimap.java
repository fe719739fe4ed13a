/*
 * Stores several values per key in a backing map of collections and keeps a running count of all
 * values, so size never walks the map. put creates a key's list through the subclass's factory on
 * first use, and clear empties every list before clearing the map. Iterators and the values and
 * map views are built on demand over the same backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Multimap backed by a {@link Map} whose values are {@link Collection}s.
 */
public abstract class MapBackedMultimap extends AbstractMultimap implements Serializable {

    public final transient Map map;
    /**
     * Sum of the sizes of all value collections, raised by each successful put and reset to 0 by
     * clear.
     */
    public transient int totalSize;

    public MapBackedMultimap(Map map) {
        // The backing map must start out empty.
        if (!map.isEmpty()) {
            // A filled map would leave totalSize at 0 while values already exist.
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    @Override
    public final Iterator entryIterator() {
        return new MultimapIterator(this, 1);
    }

    @Override
    public final Iterator valueIterator() {
        return new MultimapIterator(this, 0);
    }

    public final Collection createValues() {
        return new MultimapValues(this, 0);
    }

    @Override
    public final int size() {
        return totalSize;
    }

    /**
     * For a new key, e.g. put(1.5, 7) on an empty multimap, the factory's list takes 7, the key is
     * stored and totalSize becomes 1; a second put(1.5, 8) adds to that list and totalSize becomes
     * 2. The key is mapped only after the add succeeds, and this path requires the object to be a
     * SupplierListMultimap.
     */
    public final boolean put(Double key, Integer value) {
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            collection = (List) ((SupplierListMultimap) this).factory.get();
            if (collection.add(value)) {
                totalSize++;
                map.put(key, collection);
                return true;
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else if (collection.add(value)) {
            totalSize++;
            return true;
        } else {
            // A collection that refuses the value leaves totalSize unchanged.
            return false;
        }
    }

    @Override
    public final void clear() {
        for (Collection collection : (Collection<Collection>) map.values()) {
            // The collections themselves are emptied, so any reference to one still held elsewhere
            // reads as empty after the map is cleared.
            collection.clear();
        }
        map.clear();
        totalSize = 0;
    }

    /**
     * Values view, created on first request.
     */
    public final Collection values() {
        Collection result = valuesCollection;
        // The view is cached in the field, so repeated calls return the same object.
        return (result == null) ? valuesCollection = createValues() : result;
    }

    @Override
    public final boolean equals(Object object) {
        return super.equals(object);
    }

    /**
     * Map view, created on first request.
     */
    @Override
    public final Map asMap() {
        Map result = asMapImpl;
        return (result == null) ? asMapImpl = createAsMap() : result;
    }

}
