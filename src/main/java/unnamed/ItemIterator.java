/*
 * Walks an IndexedCollection by position and fails fast when the collection's modCount moves away
 * from the count captured at construction. The concrete IndexedCollectionIterator subclass
 * supplies the target and a mode, and next() uses them to return an element, an entry or a value
 * for each index. nextIndex holds the position to return next, or a negative value once iteration
 * is over. lastIndex remembers the position last returned so that remove() can delete it.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ItemIterator
implements Iterator {

    public final IndexedCollection collection;

    public int expectedModCount;
    public int nextIndex;
    /**
     * Stays -1 until next() runs and is reset to -1 by remove(), which is how remove() refuses a
     * second call without an intervening next().
     */
    public int lastIndex;

    public ItemIterator(IndexedCollection collection) {
        this.collection = collection;
        expectedModCount = collection.modCount;
        // An empty collection starts at -1, so hasNext() is false before any call to next().
        nextIndex = ((collection.isEmpty()) ? (-1) : (0));
        lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        // This runs before the hasNext() test, so a modification is reported even when iteration
        // has already ended.
        if (collection.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        else if (!hasNext()) { throw new NoSuchElementException(); }
        else {
            int index = nextIndex;
            lastIndex = index;
            // The concrete iterator decides whether keys, entries or values are returned.
            IndexedCollectionIterator self = (IndexedCollectionIterator) this;
            IndexedCollection target = self.target;
            Object r;
            // Mode 0 yields the element, mode 1 an IndexedEntry holding the target and index, and
            // any other mode the value at that index.
            switch (self.mode) {
                case 0:
                    r = target.elementAt(index);
                    break;
                case 1:
                    r = new IndexedEntry(target, index);
                    break;
                default:
                    r = target.valueAt(index);
                    break;
            }
            // The bound is collection.size. With size 3, returning index 2 bumps nextIndex to 3,
            // which is not below 3, so it becomes -1 and hasNext() turns false.
            nextIndex = (((nextIndex += 1) >= collection.size) ? (-1) : (nextIndex));
            return r;
        }
    }

    @Override
    public final void remove() {
        if (collection.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            UiUtils2.checkState("no calls to next() since the last call to remove()", (lastIndex >= 0));
            expectedModCount += 32;
            collection.remove(collection.elementAt(lastIndex));
            // Steps back over the removed slot. If iteration had ended, -1 becomes -2, which keeps
            // hasNext() false.
            nextIndex -= 1;
            lastIndex = -1;
        }
    }
}
