/*
 * An int range with step 1 from first to last inclusive, which is empty when first is greater than
 * last. EMPTY_RANGE, 1..0, is the shared empty value, and equality and hashing treat every empty
 * range alike.
 */
package unnamed;

public final class EmptyIntRange extends IntProgressionBase {
    public static final EmptyIntRange EMPTY_RANGE = new EmptyIntRange(1, 0);

    public EmptyIntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EmptyIntRange) {
            // Two empty ranges are equal whatever their bounds.
            if (!isEmpty() || !((EmptyIntRange) o).isEmpty()) {
                IntProgressionBase other = (EmptyIntRange) o;
                int first = other.first;
                if (this.first != first) {
                    return false;
                }
                int last = other.last;
                if (this.last != last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashing consistent with equals treating all
        // empty ranges as equal. A non-empty range such as 2..5 hashes to 2 × 31 + 5 = 67.
        return isEmpty() ? -1 : first * 31 + last;
    }

    public final boolean contains(int value) {
        // On an empty range this is false for every value, since no number is both at least first
        // and at most last.
        return first <= value && value <= last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        // The raw bounds are printed even when the range is empty, so EMPTY_RANGE shows as 1..0.
        return first + ".." + last;
    }
}
