/*
 * Mutable int box; the two-argument form ignores flags and keeps 1 only when value is 1, else 0.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public IntHolder(int value, int flags) {
        this(value != 1 ? 0 : 1);
    }
}
