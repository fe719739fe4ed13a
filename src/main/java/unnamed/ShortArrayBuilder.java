/*
 * A growable short array. It starts from the given array with count equal to that array's length.
 * It grows to the requested size or by doubling, whichever is larger, and snapshot copies the
 * first count elements into a ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] data;
    public int count;

    public ShortArrayBuilder(short[] a) {
        this.data = a;
        this.count = a.length;
        // Guarantees room for at least 10 elements. For example, a 3-element array grows to 10,
        // because doubling to 6 would not be enough.
        this.ensureCapacity(10);
    }

    @Override
    public final Object snapshot() {
        // Arrays.copyOf returns a new array, so later writes to data do not show up in the
        // snapshot.
        short[] copy = Arrays.copyOf(this.data, this.count);
        Checks.checkNotNullExpressionValue("copyOf(this, newSize)", copy);
        return new ShortArrayValue(copy);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            int oldSize = this.data.length;
            // For example, length 10 with minCapacity 12 doubles to 20, while length 4 with
            // minCapacity 9 grows to exactly 9.
            int newSize = (oldSize * 2) > minCapacity ? (oldSize * 2) : minCapacity;
            short[] copy = Arrays.copyOf(this.data, newSize);
            Checks.checkNotNullExpressionValue("copyOf(this, newSize)", copy);
            this.data = copy;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
