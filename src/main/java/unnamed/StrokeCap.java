/*
 * Wraps an int cap code with value-based equality and a readable name: 0 is Butt, 1 is Round, 2 is
 * Square, and any other value is Unknown.
 */
package unnamed;

public final class StrokeCap {
    public final int value;

    public StrokeCap(int value) {
        this.value = value;
    }

    public static String capName(int i) {
        // For example, capName(3) fails all three tests and returns Unknown, as does any negative
        // value.
        return (i == 0 ? 1 : 0) != 0 ? "Butt" : ((i == 1 ? 1 : 0) != 0 ? "Round" : ((i == 2 ? 1 : 0) != 0 ? "Square" : "Unknown"));
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof StrokeCap) {
            int otherValue = ((StrokeCap) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StrokeCap.capName(this.value);
    }
}
