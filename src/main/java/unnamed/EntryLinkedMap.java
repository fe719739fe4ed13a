/*
 * Insertion-ordered map: a HashMap indexes each key to its MapEntry, while the inherited start and
 * end pointers chain the entries in the order they were added.
 */
package unnamed;

import java.util.HashMap;

public final class EntryLinkedMap extends IterableEntryMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public final MapEntry findEntry(Object key) {
        return (MapEntry) this.entries.get(key);
    }

    @Override
    public final Object putEntry(Object key, Object value) {
        // An existing key keeps its old value; that value is returned and nothing is relinked.
        MapEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap map = this.entries;
        MapEntry entry = new MapEntry(key, value);
        this.size++;
        MapEntry last = this.end;
        // Appends at the tail: putting a and then b gives start a, end b, a.next b and b.previous
        // a.
        if (last == null) {
            this.start = entry;
        } else {
            last.next = entry;
            entry.previous = last;
        }
        this.end = entry;
        map.put(key, entry);
        return null;
    }

    @Override
    public final Object removeEntry(Object key) {
        // The inherited removal runs before the index entry is dropped.
        Object removed = super.removeEntry(key);
        this.entries.remove(key);
        return removed;
    }
}
