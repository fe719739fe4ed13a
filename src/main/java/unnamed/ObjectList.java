/*
 * Growable array list in which elements holds the items in slots 0 to size-1, with spare capacity
 * after them that removals and clear reset to null. Each add or insert first calls ensureCapacity.
 * When the array is too small, ensureCapacity replaces it with a copy at least twice as long.
 * Inserts and removals then move the tail with p30.C0 to open or close a gap. asList returns one
 * cached o88 view built on this list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList implements RandomAccess {
    public o88 listView;
    public Object[] elements;
    public int size;

    /**
     * The given array is used directly as storage, and its current contents count as empty because
     * size starts at 0.
     */
    public ObjectList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    /**
     * index must lie in 0 to size; for [a, b, c], insert(1, x) moves b and c up one slot and gives
     * [a, x, b, c].
     */
    public final void insert(int index, Object element) {
        this.ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int size = this.size;
        if (index != size) {
            p30.C0(index + 1, index, size, array, array);
        }

        array[index] = element;
        ++this.size;
    }

    public final void add(Object element) {
        this.ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int size = this.size;
        array[size] = element;
        this.size = size + 1;
    }

    /**
     * With size 3, other of size 2 and index 1, this list's slots 1 and 2 move to 3 and 4, then
     * other's two items fill slots 1 and 2; an empty other changes nothing.
     */
    public final void insertList(int index, ObjectList other) {
        jw.r("elements", other);
        if (!other.isEmpty()) {
            this.ensureCapacity(this.size + other.size);
            Object[] array = this.elements;
            int size = this.size;
            if (index != size) {
                p30.C0(other.size + index, index, size, array, array);
            }

            Object[] source = other.elements;
            p30.C0(index, 0, other.size, source, array);
            this.size += other.size;
        }
    }

    /**
     * Returns false and changes nothing for an empty collection; otherwise items are written in
     * iteration order from index on, and size grows by the collection's size.
     */
    public final boolean insertAll(int index, Collection elements) {
        jw.r("elements", elements);
        if (elements.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size;
            this.ensureCapacity(elements.size() + oldSize);
            Object[] array = this.elements;
            if (index != this.size) {
                p30.C0(elements.size() + index, index, this.size, array, array);
            }

            int offset = 0;
            for (Object element : elements) {
                int next = offset + 1;
                if (offset < 0) {
                    rme.B();
                    throw null;
                }

                array[index + offset] = element;
                offset = next;
            }

            this.size = oldSize + elements.size();
            return true;
        }
    }

    public final List asList() {
        o88 view = this.listView;
        if (view == null) {
            view = new o88(this);
            this.listView = view;
        }

        return view;
    }

    public final void clear() {
        Object[] array = this.elements;
        int size = this.size;

        for(int i = size - 1; -1 < i; --i) {
            array[i] = null;
        }

        this.size = 0;
    }

    public final boolean contains(Object element) {
        int size = this.size;
        boolean found = false;
        int last = size - 1;
        if (last >= 0) {
            int i = 0;

            while(true) {
                if (jw.i(this.elements[i], element)) {
                    found = true;
                    break;
                }

                if (i == last) {
                    break;
                }

                ++i;
            }
        }

        return found;
    }

    /**
     * For length 4, a need of 5 grows to max(5, 8) = 8 and a need of 20 grows to 20; the array
     * never shrinks.
     */
    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        if (array.length < capacity) {
            array = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
            jw.q("copyOf(this, newSize)", array);
            this.elements = array;
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    /**
     * Removes only the first matching item, found by a scan from slot 0, and returns whether one
     * was found.
     */
    public final boolean remove(Object element) {
        int size = this.size;
        int index = -1;
        if (size > 0) {
            Object[] array = this.elements;
            int i = 0;
            do {
                if (jw.i(element, array[i])) {
                    index = i;
                    break;
                }
            } while (++i < size);
        }

        if (index >= 0) {
            this.removeAt(index);
            return true;
        }

        return false;
    }

    /**
     * index must be below size; later items move down one slot and the freed last slot is set to
     * null.
     */
    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object removed = array[index];
        int size = this.size;
        if (index != size - 1) {
            p30.C0(index, index + 1, size, array, array);
        }

        array[--this.size] = null;
        return removed;
    }

    /**
     * Removes the half-open range from start to end. With size 6, removeRange(1, 3) moves slots 3
     * to 5 down to 1, sets size to 4 and nulls slots 4 and 5. Nothing happens when end is not
     * above start.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            int size = this.size;
            if (end < size) {
                Object[] array = this.elements;
                p30.C0(start, end, size, array, array);
            }

            int oldSize = this.size;
            int newSize = oldSize - (end - start);
            int last = oldSize - 1;
            if (newSize <= last) {
                int i = newSize;
                while(true) {
                    this.elements[i] = null;
                    if (i == last) {
                        break;
                    }

                    ++i;
                }
            }

            this.size = newSize;
        }
    }
}
