/*
 * Base for list iterators over a fixed number of positions. Subclasses supply elementAt, and index
 * is a cursor that sits between elements.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedIterator3 extends AbstractListIterator {
    public final int size;
    public int index;

    public abstract Object elementAt(int i);

    /**
     * The first argument is the size and the second is the starting cursor. Any start from 0 to
     * size inclusive is accepted, so a start equal to size begins past the last element.
     */
    public IndexedIterator3(int i, int i2) {
        super(0);
        if (i2 < 0 || i2 > i) {
            throw new IndexOutOfBoundsException(UiComposables.outOfBoundsMessage(i2, i, "index"));
        }
        this.size = i;
        this.index = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor and then moves the cursor forward. With size 3 and
        // index 0, next returns elementAt(0) and leaves index at 1. A previous call then returns
        // elementAt(0) again.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
