/*
 * Immutable value type around a single long. equals and hashCode use only packedValue, and
 * toString prints the raw long, so new TransformOrigin(5) prints TransformOrigin(packedValue=5).
 * center is fixed at class load from the pair 0.5f, 0.5f.
 */
package unnamed;

public final class TransformOrigin {
    public static final long center;
    public static final int unspecified = 0;
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final float packedToString$unpackY(long j) {
        // Reads the low 32 bits of the packed long as float bits, so a float stored in the low
        // half comes back unchanged.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    static {
        long h = androidx.compose.ui.graphics.a.h(0.5f, 0.5f);
        center = h;
    }

    public static String packedToString(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransformOrigin)) {
            return false;
        }
        return this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
}
