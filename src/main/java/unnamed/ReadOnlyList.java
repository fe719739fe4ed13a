/*
 * Abstract base for lists that can be read but not changed. Each index-based mutator throws
 * UnsupportedOperationException, and the queries are built on size() and iterator(). equals and
 * hashCode follow the java.util.List contract, so an instance equals any List with the same
 * elements in the same order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractReadOnlyCollection implements List {

    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        ReadOnlyListCompanion cmp = ReadOnlyList.Companion;
        Collection elements = (Collection) other;
        cmp.getClass();
        Preconditions.checkNotNullParameter("other", elements);
        // Sizes are compared first, so the paired next() calls below never run past either list.
        // For example, [1, 2] against [1, 3] returns false at the second element.
        if (this.size() == elements.size()) {
            Iterator otherIterator = elements.iterator();
            Iterator<Object> thisIterator = this.iterator();
            while (thisIterator.hasNext()) {
                if (!Preconditions.areEqual(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Iterator<Object> elements;
        int result;
        ReadOnlyListCompanion cmp = ReadOnlyList.Companion;
        cmp.getClass();
        elements = this.iterator();
        result = 1;
        while (elements.hasNext()) {
            Object next = elements.next();
            // Null elements count as 0. For example, [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994.
            result = result * 31 + (next != null ? next.hashCode() : 0);
        }
        return result;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int indexOf(Object elements) {
        Iterator<Object> iterator = this.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // Returns the first matching index, or -1 when nothing matches or the list is empty.
            if (Preconditions.areEqual(iterator.next(), elements)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public Iterator iterator() {
        // Plain iteration uses a separate iterator class rather than the list iterator.
        return new IndexedIterator2(this, 7);
    }

    public int lastIndexOf(Object elements) {
        // The iterator starts past the last element and walks back. After previous(), nextIndex()
        // is the index just returned, so [a, b, a] gives 2 for a.
        ListIterator<Object> iterator = this.listIterator(this.size());
        while (iterator.hasPrevious()) {
            if (Preconditions.areEqual(iterator.previous(), elements)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    public List subList(int from, int to) {
        return new ReadOnlySubList(this, from, to);
    }
}
