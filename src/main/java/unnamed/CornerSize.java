/*
 * A corner size given as a percentage of a shape's shorter side. The percentage is checked against
 * 0 to 100 at construction, and two instances are equal when their percentages compare equal.
 */
package unnamed;

public final class CornerSize implements CornerSizeSource {
    public final float percent;

    public CornerSize(float f) {
        this.percent = f;
        // The field is assigned before the check, but a value outside the range throws from the
        // constructor, so no such object is ever returned.
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long j, Density density) {
        Preconditions.checkParameter("density", density);
        // Worked example: 25 percent on a 200 by 80 size gives 0.25 × 80 = 20. Density is only
        // null-checked and plays no part in the result.
        return (this.percent / 100.0f) * SizeUtils.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSize)) {
            return false;
        }
        return Float.compare(this.percent, ((CornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
