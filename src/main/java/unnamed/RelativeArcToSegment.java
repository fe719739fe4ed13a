/*
 * Value object for one relative elliptical arc step: two radii, an angle, two boolean flags, a
 * rotation and an offset, all set at construction. equals and hashCode use all seven fields in
 * declaration order.
 */
package unnamed;

/**
 * Relative elliptical arc path segment.
 */
public final class RelativeArcToSegment extends b19 {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float rotation;
    public final float offset;

    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float rotation, float offset) {
        // Every instance hands false, false and 3 to the b19 constructor whatever its own
        // arguments.
        super(false, false, 3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.rotation = rotation;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relativeArcToSegment = (RelativeArcToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so segments
        // differing only in a zero's sign are unequal.
        if (Float.compare(this.horizontalEllipseRadius, relativeArcToSegment.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcToSegment.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcToSegment.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcToSegment.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcToSegment.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.rotation, relativeArcToSegment.rotation) != 0) {
            return false;
        }
        return Float.compare(this.offset, relativeArcToSegment.offset) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order, multiplying by 31 between steps; each float goes
        // through kf3.e with the running hash, and each boolean adds 1 when true and 0 when false.
        int hashCode = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int verticalHash = kf3.e(this.verticalEllipseRadius, hashCode, 31);
        int thetaHash = kf3.e(this.theta, verticalHash, 31);
        int moreThanHalf = this.isMoreThanHalf ? 1 : 0;
        int moreThanHalfHash = (thetaHash + (moreThanHalf != 0 ? 1 : moreThanHalf)) * 31;
        int positiveArc = this.isPositiveArc ? 1 : 0;
        int positiveArcHash = (moreThanHalfHash + (positiveArc == 0 ? positiveArc : 1)) * 31;
        int rotationHash = kf3.e(this.rotation, positiveArcHash, 31);
        return Float.hashCode(this.offset) + rotationHash;
    }

    @Override
    public final String toString() {
        // CancellationHelper.m receives the builder, the offset and the closing parenthesis to
        // complete the string.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append("");
        sb.append(this.rotation);
        sb.append("");
        return CancellationHelper.m(sb, this.offset, ')');
    }
}
