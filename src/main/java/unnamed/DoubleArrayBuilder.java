/*
 * Collects doubles in a growable buffer and hands back a trimmed copy. The given array counts as
 * already filled, so size starts at its length, and build copies only the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends PrimitiveArrayBuilder {
    public double[] data;
    public int size;

    public DoubleArrayBuilder(double[] bufferWithData) {
        Preconditions.checkNotNullParameter("bufferWithData", bufferWithData);
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Makes room for at least 10 slots even when the starting array is shorter.
        ensureCapacity(10);
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final Object build() {
        double[] copyOf = Arrays.copyOf(this.data, this.size);
        Preconditions.checkNotNullExpressionValue("copyOf(this, newSize)", copyOf);
        return copyOf;
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final void ensureCapacity(int i) {
        int length;
        double[] buffer = this.data;
        // The buffer grows only when it is too small, to the larger of the request and double the
        // current length. A length of 4 asked for 10 gives 10, and a length of 8 asked for 10
        // gives 16. The copy keeps the existing values.
        if (buffer.length < i) {
            length = buffer.length * 2;
            if (i < length) {
                i = length;
            }
            double[] copyOf = Arrays.copyOf(buffer, i);
            Preconditions.checkNotNullExpressionValue("copyOf(this, newSize)", copyOf);
            this.data = copyOf;
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final int getSize() {
        return this.size;
    }
}
