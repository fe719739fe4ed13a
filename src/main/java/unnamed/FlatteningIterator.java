/*
 * Lazily iterates the concatenation of inner iterators, one obtained through the transform for
 * each item of an outer sequence. advance keeps the current inner iterator until it runs out, then
 * pulls outer items until one yields a non-empty iterator. hasNext and next both go through
 * advance, so repeated hasNext calls consume nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator implements Iterator, RangeMarker {
    public final Iterator outerIterator;
    public Iterator currentIterator;
    public final nj4 transform;

    public FlatteningIterator(nj4 flatteningSequence) {
        this.transform = flatteningSequence;
        // The outer iterator is taken once, at construction, from the transform's source.
        this.outerIterator = flatteningSequence.a.iterator();
    }

    public final boolean advance() {
        Iterator current;
        Iterator it = this.currentIterator;
        // A spent inner iterator is cleared so the loop below fetches the next one.
        boolean exhausted = false;
        if (it != null && !it.hasNext()) {
            exhausted = true;
        }
        if (exhausted) {
            this.currentIterator = null;
        }
        while (true) {
            current = this.currentIterator;
            if (current != null) {
                break;
            }

            Iterator outer = this.outerIterator;
            if (!outer.hasNext()) {
                return false;
            }

            nj4 sequence = this.transform;
            Object item = outer.next();
            Iterator nextIterator = (Iterator) sequence.c.invoke(sequence.b.invoke(item));
            // Empty inner iterators are skipped, so currentIterator is set only when it has an
            // element; outer items giving [] then [x] yield just x.
            if (nextIterator.hasNext()) {
                this.currentIterator = nextIterator;
                return true;
            }
        }
        // Reached only when the kept inner iterator still has elements.
        return true;
    }

    @Override
    public final boolean hasNext() {
        return advance();
    }

    @Override
    public final Object next() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        Iterator it = this.currentIterator;
        // advance returned true, so currentIterator is non-null here.
        jw.o(it);
        return it.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
