/*
 * Provides fixed layout values from one shared instance: left-to-right direction, a density with
 * both factors at 1.0, and ColorUtils0.ZERO as the packed size. None of these values can change
 * after the class loads.
 */
package unnamed;

public final class DensityScope implements DensityScopeProvider {

    public static final DensityScope instance = new DensityScope();

    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public static final DensityImpl density = new DensityImpl(1.0f, 1.0f);
    public static final long packedSize = ColorUtils0.ZERO;

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final Density getDensity() {
        return density;
    }

    @Override
    public final long getPackedSize() {
        return packedSize;
    }
}
