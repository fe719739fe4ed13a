/*
 * A Map.Entry view onto one index of an eo7 map: the key is read from g and the value from r at
 * the same index, so reads and writes act on the map itself.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView implements Map.Entry, rk6 {
    public final eo7 map;
    public final int index;

    public MapEntryView(eo7 map, int i) {
        jw.r("map", map);
        this.map = map;
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Map.Entry) && jw.i(((Map.Entry) other).getKey(), getKey()) && jw.i(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.map.g[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = this.map.r;
        // jw.o is applied to r before indexing into it.
        jw.o(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Uses the Map.Entry hash rule of key hash XOR value hash, with a null counting as 0.
        return iHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        eo7 backingMap = this.map;
        // c() runs on the map before any value is written.
        backingMap.c();
        Object[] values = backingMap.r;
        // The value array is created lazily on the first write
        if (values == null) {
            // Sized to the key array, so every key index has a value slot.
            values = jme.e(backingMap.g.length);
            backingMap.r = values;
        }
        int i = this.index;
        Object obj = values[i];
        values[i] = value;
        // Returns the previous value, which is null for a slot never written before.
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
