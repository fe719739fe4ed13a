/*
 * Immutable pair of int bounds with value equality that requires 0 <= start <= end.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Interval(-1, 4) fails this check and Interval(3, 2) fails the next one; Interval(5, 5)
        // is accepted. A failed check throws, so no partly built object is returned.
        if (start < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (end < start) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Equals start * 31 + end, because Integer.hashCode returns the value itself; Interval(2,
        // 5) gives 62 + 5 = 67.
        return Integer.hashCode(this.end) + ((Integer.hashCode(this.start) + 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringConcat.appendAndBuild(sb, this.end, ')');
    }
}
