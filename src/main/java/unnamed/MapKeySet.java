/*
 * Read-only key set view: iteration and copying come from the key list, while membership and size
 * come from the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends FrozenSet {
    public final transient FrozenMap map;
    public final transient FrozenList list;

    public MapKeySet(FrozenMap frozenMap, IndexedFrozenList keyList) {
        this.map = frozenMap;
        this.list = keyList;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final boolean contains(Object object) {
        // A key that maps to null counts as absent, since only a non-null lookup means present.
        return map.get(object) != null;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final int copyTo(Object[] dst) {
        return list.copyTo(dst);
    }
}
