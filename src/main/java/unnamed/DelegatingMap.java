/*
 * Implements the Map operations shown by forwarding each one to the delegate map held by
 * BackedMap. Every method casts this to BackedMap, so a subclass that is not a BackedMap fails
 * with ClassCastException when one of them runs. Reads and writes go straight through. The keySet,
 * values and entrySet results are the delegate's own.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap implements Map {
    /**
     * toString routes through this method, so the text is exactly the delegate's toString.
     */
    public final String stringRepresentation() {
        return ((BackedMap) this).delegate.toString();
    }

    @Override
    public final Object put(Object k, Object v) {
        return ((BackedMap) this).delegate.put(k, v);
    }

    @Override
    public Object get(Object k) {
        return ((BackedMap) this).delegate.get(k);
    }

    @Override
    public boolean containsKey(Object k) {
        return ((BackedMap) this).delegate.containsKey(k);
    }

    @Override
    public final Object remove(Object k) {
        return ((BackedMap) this).delegate.remove(k);
    }

    @Override
    public int size() {
        return ((BackedMap) this).delegate.size();
    }

    @Override
    public final void clear() {
        ((BackedMap) this).delegate.clear();
    }

    @Override
    public boolean isEmpty() {
        return ((BackedMap) this).delegate.isEmpty();
    }

    @Override
    public Set entrySet() {
        return ((BackedMap) this).delegate.entrySet();
    }

    @Override
    public Set keySet() {
        return ((BackedMap) this).delegate.keySet();
    }

    @Override
    public final Collection values() {
        return ((BackedMap) this).delegate.values();
    }

    @Override
    public final void putAll(Map m) {
        ((BackedMap) this).delegate.putAll(m);
    }

    @Override
    public final String toString() {
        return stringRepresentation();
    }
}
