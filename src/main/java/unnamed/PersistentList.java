/*
 * Immutable singly linked list in which each node holds a head value, the rest of the list and its
 * size. The shared EMPTY node, with size 0, ends every chain built on it. remove and drop return
 * existing nodes where nothing changes and share suffixes instead of copying them. Iteration hands
 * this node to lw6.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentList implements Iterable {

    public static final unnamed.PersistentList EMPTY = new unnamed.PersistentList();

    public final Object head;

    public final int size;

    public final unnamed.PersistentList tail;

    public PersistentList() {
        super();
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    /**
     * tail must be non-null; size counts the nodes down to the end node, so prepending to EMPTY
     * gives size 1.
     */
    public PersistentList(Object head, unnamed.PersistentList tail) {
        super();
        this.head = head;
        this.tail = tail;
        this.size = tail.size + 1;
    }

    /**
     * Removes only the first element equal to obj, rebuilding the nodes before it and sharing the
     * rest; recursion depth grows with the position of the match.
     */
    public final unnamed.PersistentList remove(Object obj) {
        if (this.size == 0) {
            return this;
        }
        Object head = this.head;
        // equals is called on the stored head, so a null head throws NullPointerException, while a
        // null obj never matches a non-null head.
        boolean matches = head.equals(obj);
        unnamed.PersistentList tail = this.tail;
        if (matches) {
            return tail;
        }
        unnamed.PersistentList persistentList = tail.remove(obj);
        // An unchanged tail means nothing matched below, so this node is returned as it is.
        // Removing 9 from [1, 2] returns the same object, which lets callers detect "no change" by
        // identity.
        if (persistentList == tail) {
            return this;
        }
        return new PersistentList(head, persistentList);
    }

    /**
     * Valid indexes run from 0 to size inclusive, and drop(size) returns the size-0 end node. For
     * example, [a, b, c].drop(2) is the node holding c. Anything outside that range throws
     * IndexOutOfBoundsException.
     */
    public final unnamed.PersistentList drop(int index) {
        if (index >= 0) {
            if (index <= this.size) {
                if (index == 0) {
                    return this;
                }
                return this.tail.drop(index - 1);
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Iterator iterator() {
        return new lw6(this.drop(0), 5);
    }
}
