/*
 * List of strings whose entries may be stored as a String, a byte sequence or a raw byte array,
 * with conversion to String happening only when an entry is read. Reading through get decodes the
 * entry and caches the String in its place when the bytes are valid UTF-8. Add, insert, remove and
 * clear check mutability first and then bump the modification count. Undecoded entries stay
 * reachable through getRaw and the unmodifiable list view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends MutableListBase implements RawStringList, RandomAccess {
    /**
     * Backing store; each entry is a String, a ByteSequence or a byte array, and the last two are
     * decoded on read.
     */
    public final ArrayList list;

    static {
        new LazyStringList(10).isMutable = false;
    }

    public LazyStringList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public final void addByteString(ByteSequence byteSequence) {
        ensureIsMutable();
        // The sequence is stored undecoded, and get converts it on its first read.
        this.list.add(byteSequence);
        modCount++;
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view, while an immutable one is returned as it
        // is.
        return this.isMutable ? new UnmodifiableStringView(this) : this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current entry: with size 5, asking for 3 throws
        // IllegalArgumentException.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        // Entries are copied as stored, so undecoded values stay undecoded in the copy.
        arrayList.addAll(this.list);
        return new LazyStringList(arrayList);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof RawStringList) {
            // Another raw string list contributes the entries of its asUnmodifiableList view
            // rather than its decoding get.
            collection = ((RawStringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appending is an insert at the current size.
        return addAll(size(), collection);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed entry is returned as a String, decoding bytes as UTF-8 without caching
        // because the entry is gone.
        return remove instanceof String ? (String) remove : remove instanceof ByteSequence ? ((ByteSequence) remove).toStringUtf8() : new String((byte[]) remove, EncodingConstants.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        Object obj2 = this.list.set(i, str);
        // The replaced entry is returned decoded the same way as in remove.
        return obj2 instanceof String ? (String) obj2 : obj2 instanceof ByteSequence ? ((ByteSequence) obj2).toStringUtf8() : new String((byte[]) obj2, EncodingConstants.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decoded values replace the raw entry only when the bytes are valid UTF-8
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            // This cast requires every ByteSequence stored here to be an ArrayByteSequence, or
            // reading it throws ClassCastException.
            ArrayByteSequence arraySequence = (ArrayByteSequence) byteSequence;
            String n = byteSequence.toStringUtf8();
            int p = arraySequence.offset();
            // The check covers only the sequence's window, from offset to offset plus size: offset
            // 4 and size 10 checks indices 4 through 13.
            if (Utf8Validator.processor.partialCheck(p, arraySequence.size() + p, arraySequence.bytes) == 0) {
                arrayList.set(i, n);
            }
            // Invalid bytes still yield a decoded String, but the raw entry stays in place, so the
            // next read decodes it again.
            return n;
        }
        // Any entry that is neither a String nor a ByteSequence is taken to be a byte array.
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, EncodingConstants.UTF_8);
        // Raw arrays get the same in-place caching, with the check run over the whole array.
        if (Utf8Validator.processor.partialCheck(0, bArr.length, bArr) == 0) {
            arrayList.set(i, str);
        }
        return str;
    }
}
