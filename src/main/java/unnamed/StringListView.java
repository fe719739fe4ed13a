/*
 * Read-only List view over a ByteStringList. Reads, size and byte access go to the wrapped list.
 * addAllBytes throws, as do the add and set methods inherited from AbstractList. Elements are cast
 * to String on get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RandomAccess, ByteStringList {
    public final ByteStringList delegate;

    public StringListView(ByteStringList byteStringList) {
        this.delegate = byteStringList;
    }

    @Override
    public final ByteString getByteString(int i) {
        return this.delegate.getByteString(i);
    }

    @Override
    public final List asList() {
        return this.delegate.asList();
    }

    @Override
    public final StringListView getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself.
        return this;
    }

    @Override
    public final Object get(int i) {
        // Throws ClassCastException if the wrapped list holds a non-String element at i.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override
    public final void addAllBytes(UtfByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MultiListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
