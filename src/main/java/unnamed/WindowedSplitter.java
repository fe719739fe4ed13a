/*
 * Splitter that divides an available size into a fixed, positive number of cells through
 * Icon2.calculateCellSizes; two instances are equal when their counts match.
 */
package unnamed;

import java.util.List;

public final class WindowedSplitter implements Splitter {
    public final int count;

    public WindowedSplitter(int i) {
        this.count = i;
        // A zero or negative count throws IllegalArgumentException.
        if (!(i > 0)) {
            String str = StringFormatter.concat("Provided count ", i, " should be larger than zero");
            throw new IllegalArgumentException(str.toString());
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof WindowedSplitter) {
            if (this.count == ((WindowedSplitter) obj).count) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Negated count, e.g. 3 hashes to -3, consistent with equals comparing count alone.
        return -this.count;
    }

    @Override
    public final List windowed(Density density, int availableSize, int spacing) {
        // density is only null-checked; the cell sizes depend on availableSize, count and spacing.
        Preconditions.checkNotNullParameter("<this>", density);
        return Icon2.calculateCellSizes(availableSize, this.count, spacing);
    }
}
