/*
 * Wraps a byte array as a BytesBase value. Size and byte reads come straight from the array. In
 * equals, the checks run in order: identity, then a type check, then equal sizes, with two empty
 * values counted as equal. Any other BytesBase kind is passed to that object's own equals. Two
 * array-backed values are compared byte by byte, unless the inherited cached hashes already show
 * they differ.
 */
package unnamed;

public class ByteArrayString extends BytesBase {
    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        // Calling getClass throws a NullPointerException on a null array, so the bytes field never
        // holds null.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BytesBase)) {
            return false;
        }
        if (size() != ((BytesBase) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // A BytesBase that is not array-backed decides the result in its own equals, which is
        // called with this object as the argument.
        if (!(obj instanceof ByteArrayString)) {
            return obj.equals(this);
        }
        ByteArrayString byteArrayString = (ByteArrayString) obj;
        // Cached hashes that are both known and differ mean the contents differ.
        int hash = this.hash;
        int otherHash = byteArrayString.hash;
        // A hash of zero is treated as not yet known, so only two nonzero, different hashes end
        // the comparison early.
        if (hash != 0 && otherHash != 0 && hash != otherHash) {
            return false;
        }
        int length = size();
        if (length > byteArrayString.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (length > byteArrayString.size()) {
            throw new IllegalArgumentException(TextUtil.concat("Ran off end of other: 0, ", length, ", ", byteArrayString.size()));
        }
        // prepareRead does nothing here. It is called on the other object before its array is
        // read.
        byteArrayString.prepareRead();
        int index = 0;
        int otherIndex = 0;
        // Both indices start at 0 and advance together. For example, {1,2,3} against {1,2,4}
        // returns false at index 2, while identical arrays return true.
        while (index < length) {
            if (this.bytes[index] != byteArrayString.bytes[otherIndex]) {
                return false;
            }
            index++;
            otherIndex++;
        }
        return true;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    public void prepareRead() {
    }
}
