/*
 * A byte string over a window of the given array: length bytes starting at offset. Every read goes
 * to X at offset plus the requested index.
 */
package unnamed;

public final class SlicedByteString extends pw0 {
    public final int offset;
    public final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        vw0.b(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte a(int i) {
        int length = this.length;
        // One check covers both i < 0 and i >= length
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(z0a.j("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(sg6.h("Index > length: ", i, ", ", length));
        }
        return this.X[this.offset + i];
    }

    @Override
    public final void i(int count, byte[] target) {
        // Copies count bytes from the window start into target from position 0; count is not
        // compared with length here.
        System.arraycopy(this.X, 0 + this.offset, target, 0, count);
    }

    @Override
    public final byte j(int i) {
        // Unlike a, this method does no range check on i.
        return this.X[this.offset + i];
    }

    @Override
    public final int n() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
