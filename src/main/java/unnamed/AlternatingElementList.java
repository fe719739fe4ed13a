/*
 * Exposes a fixed number of entries taken from alternate slots of a shared backing array, starting
 * at an offset; it reports itself as a partial view and refuses to return null entries.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingElementList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public AlternatingElementList(final int offset, final int length, final Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Reads every second element of the backing array, starting at the offset.
    @Override
    public final Object get(final int n) {
        UiUtils2.checkElementIndex(n, this.length);
        // Index n maps to slot 2n + offset, so with offset 1 and n = 2 the value comes from
        // elements[5].
        final Object o = this.elements[n * 2 + this.offset];
        Objects.requireNonNull(o);
        return o;
    }
}
