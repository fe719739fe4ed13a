/*
 * Immutable pair of a timeUs value and a position, with a shared ZERO instance; equality needs
 * both fields equal and the exact same class.
 */
package unnamed;

public final class TimePosition {

    public static final TimePosition ZERO = new TimePosition(0L, 0L);
    public final long position;
    public final long timeUs;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean z = false;
        if (other != null) {
            Class<?> klass = (Class<?>) other.getClass();
            if (TimePosition.class == klass) {
                TimePosition rel = (TimePosition) other;
                if (this.timeUs != rel.timeUs) {
                    return false;
                }
                return this.position == rel.position;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long timeUs = this.timeUs;
        // Each long is cut to its low 32 bits, so timeUs 2 and position 5 give 2 * 31 + 5 = 67,
        // and values that differ only above bit 31 hash alike.
        int result = ((int) timeUs) * 31;
        long position = this.position;
        return result + ((int) position);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[timeUs=");
        builder.append(this.timeUs);
        builder.append(", position=");
        // appendLong finishes the text with the position and the closing bracket.
        return Preconditions2.appendLong(builder, this.position, "]");
    }
}
