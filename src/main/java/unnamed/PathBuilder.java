/*
 * Builds a path from straight line moves while tracking the current point and a heading in
 * degrees. lineTo queues a drawable operation plus a matching line segment, calling rotateTo first
 * so a turn of up to 180 degrees adds an arc segment at the corner. drawPath replays only the
 * queued operations. reset clears both lists and sets the start point and angles.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public float rotation;
    public float endAngle;
    public final ArrayList operations = new ArrayList();
    public final ArrayList segments = new ArrayList();

    public PathBuilder() {
        // Starts at the origin with heading and endAngle both 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void rotateTo(float f) {
        if (this.rotation == f) {
            return;
        }
        // Normalizes the turn into 0 to 360; from 270 to 30 gives (30 - 270 + 360) % 360 = 120, a
        // 120 degree arc.
        float f2 = ((f - this.rotation) + 360.0f) % 360.0f;
        // Turns over 180 add no arc and leave rotation unchanged.
        if (f2 > 180.0f) {
            return;
        }
        ArcSegment arcSegment = new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);
        arcSegment.startAngle = this.rotation;
        arcSegment.sweepAngle = f2;
        this.segments.add(new ArcOperation(arcSegment));
        this.rotation = f;
    }

    public final void drawPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            ((PathOperation) arrayList.get(i)).apply(matrix, path);
            i = i2;
        }
    }

    public final void lineTo(float f, float f2) {
        LineTarget lineTarget = new LineTarget();
        lineTarget.x = f;
        lineTarget.y = f2;
        this.operations.add(lineTarget);
        LineSegment lineSegment = new LineSegment(lineTarget, this.currentX, this.currentY);
        // Offsets the segment angle by 270 to bring it into the same frame as rotation.
        float angle = 270.0f + lineSegment.angle();
        float angle2 = 270.0f + lineSegment.angle();
        rotateTo(angle);
        this.segments.add(lineSegment);
        this.rotation = angle2;
        this.currentX = f;
        this.currentY = f2;
    }

    public final void reset(float f, float f2, float f3) {
        this.startX = 0.0f;
        this.startY = f;
        this.currentX = 0.0f;
        this.currentY = f;
        this.rotation = f2;
        // Wraps into 0 to 360; reset(0, 270, 180) gives endAngle 90.
        this.endAngle = (f2 + f3) % 360.0f;
        this.operations.clear();
        this.segments.clear();
    }
}
