/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException. toArray
 * follows the Collection contract: it copies a slice of a subclass's backing array when there is
 * one, and otherwise sizes an array and lets fillArray write the elements. A subclass that returns
 * a non-null backingArray must also override startIndex and endIndex, because the base versions
 * throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class FixedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray(Object[] array) {
        Object[] dest;
        // Forces a NullPointerException for a null argument before any other work is done.
        array.getClass();
        final int size = this.size();
        final int length = array.length;
        if (length < size) {
            final Object[] backingArray = this.backingArray();
            if (backingArray != null) {
                // Passing array.getClass() keeps the runtime type of the caller's array. For
                // example, a String[0] argument yields a String[] slice.
                return Arrays.copyOfRange(backingArray, this.startIndex(), this.endIndex(), array.getClass());
            }
            // Shrinking to zero length first and then growing to size gives a new array of the
            // caller's type that holds only nulls, ready for fillArray.
            if (length != 0) array = Arrays.copyOf(array, 0);
            dest = Arrays.copyOf(array, size);
        } else {
            dest = array;
            // When the caller's array is longer, the slot right after the last element is set to
            // null, as the Collection contract requires. For example, size 3 into length 5 sets
            // index 3 to null.
            if (length > size) {
                array[size] = null;
                dest = array;
            }
        }
        // fillArray writes from index 0. Its int result is not used here.
        this.fillArray(dest);
        return dest;
    }

    @Override
    public final Object[] toArray() {
        // A non-empty collection gets a new Object[] of exactly its size. An empty one gets the
        // shared EMPTY_ARRAY back.
        return this.toArray(FixedCollection.EMPTY_ARRAY);
    }

    abstract int fillArray(final Object[] objArray);

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection entries) {
        throw new UnsupportedOperationException();
    }

    int endIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object o);

    int startIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null sends toArray down the allocate-and-fill path.
     */
    Object[] backingArray() {
        return null;
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection entries) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection entries) {
        throw new UnsupportedOperationException();
    }
}
