/*
 * Grows a byte buffer on demand and hands back a trimmed copy of the bytes written so far; size
 * counts the valid bytes, and buffer may be longer.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    public Object toByteArray() {
        byte[] result = Arrays.copyOf(this.buffer, this.size);
        Preconditions.checkNotNullExpressionValue("copyOf(this, newSize)", result);
        return result;
    }

    public void ensureCapacity(int requiredCapacity) {
        // Grows to the larger of twice the current length and the required capacity: length 4
        // needing 10 gives 10, while length 8 needing 10 gives 16.
        if (this.buffer.length < requiredCapacity) {
            int newSize = requiredCapacity;
            int doubled = this.buffer.length * 2;
            if (doubled >= requiredCapacity) {
                newSize = doubled;
            }

            byte[] copy = Arrays.copyOf(this.buffer, newSize);
            Preconditions.checkNotNullExpressionValue("copyOf(this, newSize)", copy);
            this.buffer = copy;
        }
    }

    public int getSize() {
        return this.size;
    }

    public ByteArrayBuilder(byte[] bufferWithData) {
        super();
        Preconditions.checkNotNullParameter("bufferWithData", bufferWithData);
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Size starts at the given array's length, so all of it counts as data; the buffer is then
        // grown to at least 10 bytes.
        this.ensureCapacity(10);
    }

}
