/*
 * A value pairing a size, packed into a long, with a float density. equals compares the size
 * exactly and the density with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The
 * hash is the density's hash plus 31 times the size's hash, and toString formats the size through
 * PackedOffset.format under the label "Scope".
 */
package unnamed;

public final class SizeDensity {
    public static final int $stable = 0;
    public final float density;
    public final long size;

    public SizeDensity(long j, float f) {
        this.size = j;
        this.density = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeDensity)) {
            return false;
        }
        if (this.size != ((SizeDensity) obj).size) {
            return false;
        }
        if (Float.compare(this.density, ((SizeDensity) obj).density) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Float.hashCode(this.density) + (Long.hashCode(this.size) * 31);
    }

    public String toString() {
        return "Scope(size=" + PackedOffset.format(this.size) + ", density=" + this.density + ')';
    }
}
