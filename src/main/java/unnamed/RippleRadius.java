/*
 * Computes a ripple's end radius as half of PackedOffset.getDistance over the packed width and
 * height of size, adding density.S(RIPPLE_PADDING) when the ripple is bounded.
 */
package unnamed;

public abstract class RippleRadius {
    public static final float RIPPLE_PADDING = 10;

    public static final float getRippleEndRadius(cf3 density, boolean bounded, long size) {
        jw.r("$this$getRippleEndRadius", density);
        float distance = PackedOffset.getDistance(Button.pack(SizeUtils.width(size), SizeUtils.height(size))) / 2.0f;
        // Unbounded ripples get no padding added.
        if (bounded) {
            return distance + density.S(RIPPLE_PADDING);
        }
        return distance;
    }
}
