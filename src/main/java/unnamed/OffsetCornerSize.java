/*
 * Corner size that adds a fixed offset to another corner size and clamps the result at zero.
 * Nested offsets are merged when the object is built, so the wrapped size is never itself an
 * OffsetCornerSize. This lets equality compare a single combined offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize wrapped) {
        // Flatten nested offsets into a single one
        while (wrapped instanceof OffsetCornerSize) {
            // For example, offset 2 around OffsetCornerSize(3, base) becomes one
            // OffsetCornerSize(5, base).
            offset += ((OffsetCornerSize) wrapped).offset;
            wrapped = ((OffsetCornerSize) wrapped).wrapped;
        }
        this.wrapped = wrapped;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        // Negative totals are clamped to 0, so a wrapped size of 4 with offset -6 yields 0 rather
        // than -2.
        return Math.max(0.0F, wrapped.getCornerSize(rect) + offset);
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize other = (OffsetCornerSize) o;
        CornerSize otherWrapped = other.wrapped;
        // Two instances are equal only when their wrapped sizes are equal and their offsets match
        // exactly as floats.
        return !this.wrapped.equals(otherWrapped) || offset != other.offset ? false : same;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        Float floatOffset = offset;
        values[0] = wrapped;
        values[1] = floatOffset;
        // Hashes the wrapped size and the boxed offset together, which are the same two fields
        // that equals compares.
        return Arrays.hashCode(values);
    }
}
