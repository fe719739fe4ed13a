/*
 * Holds the RingBuffer varargs array exactly as passed, with no copy made.
 */
package unnamed;

public final class ItemArray {

    public final RingBuffer[] items;

    public ItemArray(RingBuffer... items) {
        this.items = items;
    }
}
