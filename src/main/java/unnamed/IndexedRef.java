/*
 * Immutable pairing of a Track with an int index, plus a shared IndexSorter.
 */
package unnamed;

public final class IndexedRef {
    public static final IndexSorter SORTER = new IndexSorter(23);
    public final Track track;
    public final int index;

    public IndexedRef(Track track, int index) {
        this.track = track;
        this.index = index;
    }
}
