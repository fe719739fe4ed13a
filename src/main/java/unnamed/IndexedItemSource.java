/*
 * Index-based iterator over an AbstractEntryList; its size is taken once at construction and
 * elements are read with get.
 */
package unnamed;

public final class IndexedItemSource extends IndexedIterator3 {
    public final AbstractEntryList items;

    public IndexedItemSource(AbstractEntryList list, int i) {
        super(list.size(), i);
        this.items = list;
    }

    @Override
    public final Object elementAt(int i) {
        return this.items.get(i);
    }
}
