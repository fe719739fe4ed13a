/*
 * An inclusive range of long values from first to last; first greater than last means the range is
 * empty. Membership, equality, hashing and text form all work only on the two bounds inherited
 * from LongBounds.
 */
package unnamed;

public final class LongInterval extends LongBounds {
    static {
        new LongInterval(1L, 0L);
    }

    public LongInterval(long first, long last) {
        super(first, last);
    }

    /**
     * Both ends are inclusive, so 1..3 contains 1 and 3. An empty range such as 1..0 contains
     * nothing, since no value is both at least 1 and at most 0.
     */
    public final boolean contains(long value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongInterval) {
            long j = this.first;
            long j2 = this.last;
            LongBounds that = (LongInterval) other;
            // Two empty intervals are equal regardless of their bounds.
            if (!(j > j2 && that.first > that.last)) {
                if (!(j == that.first && j2 == that.last)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal. A non-empty range mixes the high and low halves of both bounds.
        return this.first > this.last ? -1 : (int) (31 * (this.first ^ (this.first >>> 32)) + ((this.last >>> 32) ^ this.last));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    /**
     * The protected no-argument constructor gives the range 0..0, which contains only 0.
     */
    protected LongInterval() {
        super(0L, 0L);
    }
}
