/*
 * Holds three mutable PointF values: start, control and end. The no-argument constructor makes
 * fresh zeroed points, and the three-argument one stores the given references without copying.
 */
package unnamed;

import android.graphics.PointF;

public final class BezierSegment {
    public final PointF startPoint;
    public final PointF controlPoint;
    public final PointF endPoint;

    public BezierSegment() {
        this.startPoint = new PointF();
        this.controlPoint = new PointF();
        this.endPoint = new PointF();
    }

    public BezierSegment(PointF pointF, PointF pointF2, PointF pointF3) {
        this.startPoint = pointF;
        this.controlPoint = pointF2;
        this.endPoint = pointF3;
    }
}
