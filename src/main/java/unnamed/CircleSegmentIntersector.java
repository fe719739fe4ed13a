/*
 * Tests whether a line segment passes within a fixed radius of a center point that is read out of
 * a packed long through PackedOffset. All comparisons use squared distances, so no square root is
 * ever taken.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CircleSegmentIntersector {
    public final float radiusSquared;

    /**
     * Radii below 16 are raised to 16, so the tested circle never gets smaller than that. Only the
     * square is stored because intersects compares squared values throughout.
     */
    public CircleSegmentIntersector(float radius) {
        if (radius < 16f) {
            radius = 16.0F;
        }
        this.radiusSquared = (float) (Math.pow(radius, 2));
    }

    public final boolean intersects(Pair a, Pair b, long center) {
        Intrinsics.checkNotNullParameter(b, "b");
        Number bx = (Number) b.getFirst();
        Number ax = (Number) a.getFirst();
        Number ay = (Number) a.getSecond();
        Number by = (Number) b.getSecond();
        float sx = bx.floatValue() - ax.floatValue();
        float sy = by.floatValue() - ay.floatValue();
        float ox = ax.floatValue() - PackedOffset.getX(center);
        float oy = ay.floatValue() - PackedOffset.getY(center);
        // The 2D cross product of the segment vector and the start-to-center vector; its square
        // divided by the segment's squared length is the squared perpendicular distance from the
        // center to the infinite line. Example: a=(0,0), b=(100,0), center=(50,10) gives
        // cross=-1000, length²=10000 and distance²=100, inside the minimum 256.
        float dotProduct = oy * sx - sy * ox;
        float segmentLengthSquared = (float) (Math.pow(bx.floatValue() - ax.floatValue(), 2)) + (float) (Math.pow(by.floatValue() - ay.floatValue(), 2));
        // When a equals b, numerator and denominator are both zero and the quotient is NaN, so the
        // comparison below is false and the method returns false.
        float distanceSquared = (float) (Math.pow(dotProduct, 2)) / segmentLengthSquared;
        if (distanceSquared <= this.radiusSquared) {
            // The center must also project onto the segment itself, not onto the line beyond it.
            float projection = -(ox * sx + oy * sy);
            return projection >= 0f && projection <= segmentLengthSquared;
        }
        return false;
    }
}
