/*
 * Pairs an IndexedCollection with a fixed index, on top of an ItemIterator over that collection.
 */
package unnamed;

public final class IndexedDelegate extends ItemIterator {

    public final IndexedCollection collection;
    public final int index;

    public IndexedDelegate(final IndexedCollection collection, final int index) {
        super(collection);
        this.collection = collection;
        this.index = index;
    }
}
