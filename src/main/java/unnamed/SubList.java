/*
 * View of a window of a parent ArrayBackedList that starts offset elements in and runs length
 * elements, sharing the parent's backing array. Indexes are checked against length and then
 * shifted by offset into the parent. A subList of this view is taken from the parent directly, so
 * views do not nest.
 */
package unnamed;

public final class SubList extends ArrayBackedList {
    public final ArrayBackedList parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ArrayBackedList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public ArrayBackedList subList(int fromIndex, int toIndex) {
        AppUtils3.checkFromToIndexFallback(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // With offset 3, subList(1, 4) becomes parent.subList(4, 7) after being checked against
        // this view's length.
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public int startIndex() {
        return this.parent.startIndex() + this.offset;
    }

    @Override
    public int endIndex() {
        // With a parent start of 2, offset 3 and length 4, this view covers backing positions 5 up
        // to 9.
        return this.parent.startIndex() + this.offset + this.length;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public Object get(int index) {
        AppUtils3.checkIndexFallback(index, this.length);
        return this.parent.get(index + this.offset);
    }
}
