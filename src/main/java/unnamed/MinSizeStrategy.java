/*
 * Grid sizing that fits as many columns as a minimum cell size allows, rejecting a minimum that is
 * not positive.
 */
package unnamed;

import java.util.List;

public final class MinSizeStrategy implements GridCellSizing {
    public final float minSize;

    public MinSizeStrategy(float f) {
        this.minSize = f;
        if (Float.compare(f, 0) > 0) {
            return;
        }
        throw new IllegalArgumentException(("Provided min size " + Dp.asString(f) + " should be larger than zero.").toString());
    }

    @Override
    public final List calculateCellSizes(Density density, int i, int i2) {
        int minSizePx;
        Intrinsics.checkNotNullParameter("<this>", density);
        minSizePx = density.roundToPx(this.minSize);
        // Columns = (available + spacing) / (minPx + spacing), at least 1; with 1000 px available,
        // a 100 px minimum and 20 px spacing that gives 1020 / 120 = 8 columns.
        return Icon2.cellSizes(i, Math.max((i + i2) / (minSizePx + i2), 1), i2);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof MinSizeStrategy) && Dp.areEqual(this.minSize, ((MinSizeStrategy) obj).minSize);
    }

    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
