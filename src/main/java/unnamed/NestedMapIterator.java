/*
 * Flattens a multimap's backing map into a single run of key/value entries. It walks the outer
 * entries one by one, drains each inner iterator, and pairs every inner element with the key of
 * the entry it came from.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Iterates over every (key, value) pair of a map whose values are themselves collections. */
public final class NestedMapIterator extends Iterator2 {
    public final Iterator2
            outerIterator;

    public Object currentKey;

    public Iterator2 innerIterator;

    public NestedMapIterator(ImmutableMapMultimap multimap) {
        super(2);
        outerIterator = multimap.backingMap.entrySet().unmodifiableIterator();
        currentKey = null;
        // Starting with an empty inner iterator makes the first next() fetch the first outer
        // entry.
        innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next outer entry only after the current inner iterator is drained. The key
        // is then replaced together with the inner iterator.
        if (!innerIterator.hasNext()) {
            Map.Entry nextOuter = (Map.Entry) outerIterator.next();
            currentKey = nextOuter.getKey();
            innerIterator = ((InnerMap) nextOuter.getValue()).unmodifiableIterator();
        }
        return new MapEntry3( Objects.requireNonNull(currentKey), innerIterator.next());
    }
}
