/*
 * Read-only list view over a shared array whose entries sit two slots apart, starting at offset.
 */
package unnamed;

public final class RegularImmutableList2 extends AbstractEntryList {
    public final transient Object[] array;
    public final transient int size;
    public final transient int offset;

    public RegularImmutableList2(int offset, int size, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    public final Object get(int i) {
        UiComposables.checkIndex(i, this.size);
        // Element i comes from offset + 2i, so offset 1 and i 3 read array[7]. The getClass() call
        // makes a null entry throw NullPointerException.
        Object obj = this.array[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    public final int size() {
        return this.size;
    }
}
