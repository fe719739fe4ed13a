/*
 * Read-only multimap backed by an immutable map of keys to value collections, with a total entry
 * count supplied by the caller. Mutators throw UnsupportedOperationException. The map and key-set
 * factories throw AssertionError because asMap and keySetView hand out the backing map directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapMultimap extends MultimapBase implements Serializable {

    public ImmutableMapMultimap(ImmutableMapImpl map, int size) {
        this.backingMap = map;
        // The size is taken on trust rather than counted from the map.
        this.size = size;
    }

    public final transient int size;
    public final transient ImmutableMap backingMap;

    @Override
    public final Map asMap() {
        return backingMap;
    }

    @Override
    public final boolean containsKey(Object object) {
        // A null key returns false without consulting the superclass lookup.
        return object != null && super.containsKey(object);
    }

    @Override
    public final Map createMap() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Iterator createEntryIterator() {
        return new NestedMapIterator(this);
    }

    @Override
    public final Iterator createValueIterator() {
        return new ValueIterator(this);
    }

    public final ImmutableSet keySetView() {
        return backingMap.keySet();
    }

    @Override
    public final boolean remove(Object object, Object otherObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return size;
    }
}
