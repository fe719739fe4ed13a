/*
 * Values view over one of two sources, fixed by kind: 0 for an indexed collection and 1 for a map.
 * Map-backed views answer contains and isEmpty from the map. Their remove, removeAll and retainAll
 * first try the iterator-based AbstractCollection versions. If the iterator rejects removal, they
 * fall back to finding matching keys and removing by key. Indexed views use the AbstractCollection
 * defaults except for clear, size and iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValueCollection extends AbstractCollection {

    public ValueCollection(IndexedCollection collection) {
        this.kind = 0;
        this.source = collection;
    }

    public ValueCollection(Map map) {
        this.kind = 1;
        this.source = map;
    }

    public final Map source;

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((IndexedCollection) source).clear();
                return;
            default:
                ((Map) source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (kind) {
            default:
                // The default branch covers kind 0 and any other kind, falling back to a scan
                // through iterator.
                return super.contains(object);
            case 1:
                final Map map = ((Map) source);
                return map.containsValue(object);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            default:
                return super.isEmpty();
            case 1:
                final Map map = ((Map) source);
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                final IndexedCollection collection = (IndexedCollection) source;
                final Map backingMap = collection.backingMap();
                // When the indexed collection exposes a backing map, its values are iterated
                // directly. Otherwise an IndexedDelegate walks the collection.
                return backingMap == null ? new IndexedDelegate(collection, 2) : backingMap.values().iterator();
            default:
                // The map's entry iterator is wrapped instead of iterating values directly.
                final Iterator iterator = (((Map) source).entrySet().iterator());
                return new EntryValueIterator(iterator);
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (kind) {
            default:
                return super.remove(object);
            case 1:
                final Map map = ((Map) source);
                try {
                    return super.remove(object);
                } catch (UnsupportedOperationException e) {
                    // Only the first matching entry is removed. For example, remove(1) on {a=1,
                    // b=1} drops one entry and returns true. Returning right after map.remove
                    // keeps the loop from advancing over the changed map.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (UiComposables.equalsNullSafe(object, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            default:
                return super.removeAll(collection);
            case 1:
                final Map map = ((Map) source);
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are collected first and removed afterwards through keySet, so the map
                    // is not changed mid-iteration. For example, {a=1, b=2, c=1} with
                    // removeAll([1]) collects a and c and removes both.
                    final HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    // Returns true if at least one key was removed.
                    return map.keySet().removeAll(set);
                }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            default:
                return super.retainAll(collection);
            case 1:
                final Map map = ((Map) source);
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The keys whose values are in the collection are the ones kept. For example,
                    // {a=1, b=2, c=1} with retainAll([1]) keeps a and c and drops b.
                    final HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(set);
                }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((IndexedCollection) source).size();
            default:
                return ((Map) source).size();
        }
    }

    public final int kind;
}
