/*
 * Adapts the list iterator of one of six wrapper lists into a read-only ListIterator over Strings.
 * Each constructor asks the wrapper's delegate for an iterator starting at i and records a kind
 * code for the source. Every later call forwards to that iterator, which holds all position state.
 * Reads cast each element to String, and add, set and remove throw UnsupportedOperationException
 * for every kind. Kind only chooses between equivalent branches: kind 2 handles add, set, next and
 * previous inline, while the others go through the helper methods.
 */
package unnamed;

import java.util.ListIterator;

public final class MultiListIterator implements ListIterator {
    /**
     * Set once per constructor: 0 ReadOnlyStringList, 1 LockedStringList, 2 ReadOnlyListWrapper2,
     * 3 SealedStringList, 4 FixedStringList, 5 StringListView. No method's result depends on it.
     */
    public final int kind;
    /**
     * The delegate's iterator and the only holder of cursor position. Indices reported here are
     * those of the delegate list.
     */
    public final ListIterator iterator;

    public MultiListIterator(LockedStringList lockedStringList, int i) {
        this.kind = 1;
        // i is passed straight through, so the start position and any range check on it come from
        // the delegate.
        this.iterator = lockedStringList.delegate.listIterator(i);
    }

    public MultiListIterator(SealedStringList sealedStringList, int i) {
        this.kind = 3;
        this.iterator = sealedStringList.delegate.listIterator(i);
    }

    public MultiListIterator(FixedStringList fixedStringList, int i) {
        this.kind = 4;
        this.iterator = fixedStringList.delegate.listIterator(i);
    }

    public MultiListIterator(StringListView stringListView, int i) {
        this.kind = 5;
        this.iterator = stringListView.delegate.listIterator(i);
    }

    public MultiListIterator(ReadOnlyListWrapper2 readOnlyListWrapper2, int i) {
        this.kind = 2;
        this.iterator = readOnlyListWrapper2.delegate.listIterator(i);
    }

    public MultiListIterator(ReadOnlyStringList readOnlyStringList, int i) {
        this.kind = 0;
        this.iterator = readOnlyStringList.delegate.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        switch (this.kind) {
            case 0:
                rejectAdd();
                throw null;
            case 1:
                rejectAdd();
                throw null;
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                rejectAdd();
                throw null;
            case 4:
                rejectAdd();
                throw null;
            default:
                rejectAdd();
                throw null;
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return listIterator.hasNext();
            case 1:
                return listIterator.hasNext();
            case 2:
                return listIterator.hasNext();
            case 3:
                return listIterator.hasNext();
            case 4:
                return listIterator.hasNext();
            default:
                return listIterator.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return listIterator.hasPrevious();
            case 1:
                return listIterator.hasPrevious();
            case 2:
                return listIterator.hasPrevious();
            case 3:
                return listIterator.hasPrevious();
            case 4:
                return listIterator.hasPrevious();
            default:
                return listIterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return nextString();
            case 1:
                return nextString();
            case 2:
                return (String) listIterator.next();
            case 3:
                return nextString();
            case 4:
                return nextString();
            default:
                return nextString();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return listIterator.nextIndex();
            case 1:
                return listIterator.nextIndex();
            case 2:
                return listIterator.nextIndex();
            case 3:
                return listIterator.nextIndex();
            case 4:
                return listIterator.nextIndex();
            default:
                return listIterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return previousString();
            case 1:
                return previousString();
            case 2:
                return (String) listIterator.previous();
            case 3:
                return previousString();
            case 4:
                return previousString();
            default:
                return previousString();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return listIterator.previousIndex();
            case 1:
                return listIterator.previousIndex();
            case 2:
                return listIterator.previousIndex();
            case 3:
                return listIterator.previousIndex();
            case 4:
                return listIterator.previousIndex();
            default:
                return listIterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        switch (this.kind) {
            case 0:
                rejectSet();
                throw null;
            case 1:
                rejectSet();
                throw null;
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                rejectSet();
                throw null;
            case 4:
                rejectSet();
                throw null;
            default:
                rejectSet();
                throw null;
        }
    }

    /**
     * Throws UnsupportedOperationException on every path. It has no case 2 because add handles
     * that kind itself, and a kind 2 call would still throw through default.
     */
    public final void rejectAdd() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Helper for kinds other than 2. Kinds without their own case, such as 5, use default, which
     * behaves the same way.
     */
    public final String nextString() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return (String) listIterator.next();
            case 1:
                return (String) listIterator.next();
            case 3:
                return (String) listIterator.next();
            case 4:
                return (String) listIterator.next();
            default:
                return (String) listIterator.next();
        }
    }

    /**
     * Same shape as nextString but moves backwards; the cast follows the delegate's previous().
     */
    public final String previousString() {
        int i = this.kind;
        ListIterator listIterator = this.iterator;
        switch (i) {
            case 0:
                return (String) listIterator.previous();
            case 1:
                return (String) listIterator.previous();
            case 3:
                return (String) listIterator.previous();
            case 4:
                return (String) listIterator.previous();
            default:
                return (String) listIterator.previous();
        }
    }

    /**
     * Same shape as rejectAdd: it is declared void but never returns normally.
     */
    public final void rejectSet() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
