/*
 * Holds one immutable freehand brush stroke: a start point, the points that follow, a centre, a
 * scale and a view transform. Edits never mutate. withSize, withAttribute and withDefaults each
 * return a new instance built by copy, whose flag bits pick which fields come from the source.
 * draw renders the stroke onto an Android Canvas as a chain of quadratic segments, getLabel writes
 * it as a JSON string, createItems derives handles from the points, and hasFeature tests the
 * stroke's segments. equals and hashCode cover every constructor field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.util.InlineClassHelperKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrushDrawer implements StyleBuilder {

    public final static BrushStrokeParser FACTORY = new BrushStrokeParser();
    public final String key;
    public final BrushStyle line;
    public final float startX;
    public final float startY;
    public final List<Pair<Float, Float>> elements;
    public final float centreX;
    public final float centreY;
    public final float scale;
    public final ViewTransform transform;
    public final boolean erasing;
    public final boolean completed;
    public final String name;
    /**
     * Always equal to completed; isFinished reads this field while isEnabled reads completed.
     */
    public final boolean completedCache;

    public BrushDrawer(String key, BrushStyle line, float startX, float startY, List<Pair<Float, Float>> elements, float centreX, float centreY, float scale, ViewTransform transform, boolean erasing, boolean completed) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(transform, "transform");
        this.key = key;
        this.line = line;
        this.startX = startX;
        this.startY = startY;
        this.elements = elements;
        this.centreX = centreX;
        this.centreY = centreY;
        this.scale = scale;
        this.transform = transform;
        this.erasing = erasing;
        this.completed = completed;
        this.name = "BrushDrawer";
        this.completedCache = completed;
    }

    /**
     * A set flag bit keeps the source's field and a clear bit takes the argument. For line,
     * startX, startY and scale, which have no argument, a clear bit gives null or 0. From bit 1
     * upward the bits are key, line, startX, startY, elements, centreX, centreY, scale, transform,
     * erasing, and completed (1024). The null checks run after the choice, so a clear bit 2 throws
     * on line.
     */
    public final static BrushDrawer copy(BrushDrawer source, String newKey, ArrayList newElements, float newCentreX, float newCentreY, ViewTransform newTransform, boolean newErasing, boolean newCompleted, int flags) {
        String key = (flags & 1) != 0 ? source.key : newKey;
        BrushStyle line = (flags & 2) != 0 ? source.line : null;
        float startX = (flags & 4) != 0 ? source.startX : 0.0f;
        float startY = (flags & 8) != 0 ? source.startY : 0.0f;
        List elements = (flags & 16) != 0 ? source.elements : newElements;
        float centreX = (flags & 32) != 0 ? source.centreX : newCentreX;
        float centreY = (flags & 64) != 0 ? source.centreY : newCentreY;
        float scale = (flags & 128) != 0 ? source.scale : 0.0f;
        ViewTransform transform = (flags & 256) != 0 ? source.transform : newTransform;
        boolean erasing = (flags & 512) != 0 ? source.erasing : newErasing;
        boolean completed = (flags & 1024) != 0 ? source.completed : newCompleted;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(transform, "transform");
        return new BrushDrawer(key, line, startX, startY, elements, centreX, centreY, scale, transform, erasing, completed);
    }

    /**
     * Scales the point about the centre and packs both floats into one long. Example: centre
     * (10,10), scale 2, point (12,10) gives (14,10).
     */
    public final long scaledOffset(float x, float y) {
        float centreX = this.centreX;
        float scale = this.scale;
        float centreY = this.centreY;
        return InlineClassHelperKt.packFloats((x - centreX) * scale + centreX, (y - centreY) * scale + centreY);
    }

    /**
     * Squared Euclidean distance from (x,y) to point; no square root is taken.
     */
    public static float squaredDistance(float x, float y, Pair<Float, Float> point) {
        double dx = point.getFirst().floatValue() - x;
        return (float) Math.pow(dx, (double) 2) + (float) Math.pow(point.getSecond().floatValue() - y, (double) 2);
    }

    @Override
    public String getLabel() {
        String string = this.line.toJson();
        // Writes draw, key, erasing, line, start, elements, centre and scale in that order;
        // transform and completed are not written.
        String string2 = "{\"draw\":\"brush\",\"key\":\"" + key + "\",\"erasing\":" + erasing + ",\"line\":" + string + ",\"start\":{\"x\":" + startX + ",\"y\":" + startY + "},\"elements\":[";
        List<Pair<Float, Float>> elements = this.elements;
        if (!elements.isEmpty()) {
            for (Pair<Float, Float> point : elements) {
                string2 += "{\"x\":" + point.getFirst() + ",\"y\":" + point.getSecond() + "},";
            }
            // Drop the trailing comma
            string2 = string2.substring(0, string2.length() - 1);
        }
        return string2 + "],\"centre\":{\"x\":" + centreX + ",\"y\":" + centreY + "},\"scale\":" + scale + '}';
    }

    @Override
    public boolean isEnabled() {
        return completed;
    }

    @Override
    public boolean hasFeature(long tolerance) {
        CircleSegmentIntersector intersector = new CircleSegmentIntersector(line.width);
        Pair previous = new Pair(startX, startY);
        for (Pair point : elements) {
            if (intersector.intersects(previous, point, tolerance)) {
                return true;
            }
            previous = point;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrushDrawer)) {
            return false;
        } else {
            BrushDrawer that = (BrushDrawer) other;
            if (!Intrinsics.areEqual(key, that.key)) {
                return false;
            } else if (!Intrinsics.areEqual(line, that.line)) {
                return false;
            } else if (Float.compare(startX, that.startX) != 0) {
                return false;
            } else if (Float.compare(startY, that.startY) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(elements, that.elements)) {
                return false;
            } else if (Float.compare(centreX, that.centreX) != 0) {
                return false;
            } else if (Float.compare(centreY, that.centreY) != 0) {
                return false;
            } else if (Float.compare(scale, that.scale) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(transform, that.transform)) {
                return false;
            } else if (erasing != that.erasing) {
                return false;
            } else {
                return completed == that.completed;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields that equals compares with multiplier 31, so equal strokes hash equally;
        // each boolean adds 1 or 0.
        int result = key.hashCode() * 31;
        result = (line.hashCode() + result) * 31;
        result = (Float.hashCode(startX) + result) * 31;
        result = (Float.hashCode(startY) + result) * 31;
        result = (elements.hashCode() + result) * 31;
        result = (Float.hashCode(centreX) + result) * 31;
        result = (Float.hashCode(centreY) + result) * 31;
        result = (Float.hashCode(scale) + result) * 31;
        result = (transform.hashCode() + result) * 31;
        result = (result + (erasing ? 1 : 0)) * 31;
        return result + (completed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BrushDrawer(key=" + key + ", line=" + line + ", startX=" + startX + ", startY=" + startY + ", elements=" + elements + ", centreX=" + centreX + ", centreY=" + centreY + ", scale=" + scale + ", transform=" + transform + ", erasing=" + erasing + ", completed=" + completed + ")";
    }

    @Override
    public BrushDrawer withDefaults() {
        // Flags 1023 keep bits 1 through 512 from this stroke, so only completed changes, and it
        // becomes true.
        return BrushDrawer.copy(this, null, null, 0.0f, 0.0f, (ViewTransform) null, false, true, 1023);
    }

    @Override
    public StyleBuilder withAttribute(String key, ViewTransform transform) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Flags 1790 leave bits 1 and 256 clear, so only key and transform are replaced.
        return BrushDrawer.copy(this, key, null, 0.0f, 0.0f, transform, false, false, 1790);
    }

    @Override
    public BrushDrawer withSize(float x, float y) {
        // Appends (x,y) to the points and recomputes the centre as the mean of the start and all
        // points; count adds one for the start. Example: start (0,0), no points, add (4,2): count
        // is 2, so the centre is (2,1).
        ArrayList allPoints = new ArrayList(CollectionsKt.plus(this.elements, new Pair(x, y)));
        int count = allPoints.size() + 1;
        ArrayList xValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(allPoints, 10));
        for (Object item : allPoints) {
            xValues.add(((Number) ((Pair) item).getFirst()).floatValue());
        }

        float newCentreX = (CollectionsKt.sumOfFloat(xValues) + this.startX) / (float) count;
        ArrayList yValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(allPoints, 10));
        for (Object item : allPoints) {
            yValues.add(((Number) ((Pair) item).getSecond()).floatValue());
        }

        float newCentreY = (CollectionsKt.sumOfFloat(yValues) + this.startY) / (float) count;
        // Flags 1935 leave bits 16, 32 and 64 clear, so elements and both centre coordinates are
        // replaced.
        return copy(this, null, allPoints, newCentreX, newCentreY, null, false, false, 1935);
    }

    @Override
    public void draw(Canvas canvas, ViewportTransform viewPort) {
        Intrinsics.checkNotNullParameter(viewPort, "viewPort");
        Paint paint = new Paint();
        BrushStyle brush = this.line;
        paint.setColor(brush.color);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width grows with both the viewport scale and the transform zoom; width 4, scale 2
        // and zoom 1.5 give 12.
        paint.setStrokeWidth((brush.width * viewPort.scale) * this.transform.zoom);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setDither(true);
        // Alpha is the colour's normalised alpha squared and rescaled. Alpha 128 gives about
        // 0.502² × 255 ≈ 64, so translucent colours draw fainter than their own alpha, while
        // opaque stays 255.
        paint.setAlpha((int) ((android.graphics.Color.alpha(brush.color) / 255f * (android.graphics.Color.alpha(brush.color) / 255f)) * (float) 255));
        // Erasing strokes use CLEAR, which wipes what lies under the path instead of painting over
        // it.
        paint.setXfermode(this.erasing ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Points are mapped to screen coordinates before the path is built; last always holds the
        // previously mapped point.
        Pair last = this.transform.mapToScreen(this.startX, this.startY, viewPort.scale);
        Path path = new Path();
        path.moveTo(((Number) last.getFirst()).floatValue(), ((Number) last.getSecond()).floatValue());

        Iterator iterator = this.elements.iterator();
        while (iterator.hasNext()) {
            Pair element = (Pair) iterator.next();
            Pair previous = last;
            last = this.transform.mapToScreen(((Number) element.getFirst()).floatValue(), ((Number) element.getSecond()).floatValue(), viewPort.scale);
            float currentX = ((Number) last.getFirst()).floatValue();
            float currentY = ((Number) last.getSecond()).floatValue();
            // Each step is a quadratic curve ending at the current point, with its control point
            // halfway between the previous and current points.
            path.quadTo((((Number) previous.getFirst()).floatValue() + currentX) / (float) 2, (((Number) previous.getSecond()).floatValue() + currentY) / (float) 2, currentX, currentY);
        }

        // Ends with a line to the final point; with no elements this is a line from the start to
        // itself.
        path.lineTo(((Number) last.getFirst()).floatValue(), ((Number) last.getSecond()).floatValue());
        canvas.drawPath(path, paint);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void layout(DrawScope scope, ViewportTransform viewPort) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(viewPort, "viewPort");
        // Drawing is delegated to a DrawLambda run inside the transform's withTransform scope.
        DrawLambda drawLambda = new DrawLambda(scope, this, viewPort, 26);
        transform.withTransform(scope, drawLambda);
    }

    @Override
    public List createItems(SizeDensity sizeDensity, ViewportTransform viewPort) {
        Intrinsics.checkNotNullParameter(viewPort, "viewPort");

        List<Pair<Float, Float>> elements = this.elements;
        // count includes the start point, yet only element distances enter the sums, so the start
        // adds to the divisor but not to the total.
        int count = elements.size() + 1;
        ArrayList xDistances = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Pair<Float, Float> point : elements) {
            xDistances.add(java.lang.Math.abs(point.getFirst().floatValue() - this.centreX));
        }

        // Mean absolute x distance from the centre, times 2/3 and the scale. Example: distances 3
        // and 6, count 3, scale 1: 9/3 = 3, and × 2/3 gives 2.
        float halfWidth = CollectionsKt.sumOfFloat(xDistances) / (float) count * 2.0f / 3.0f * this.scale;
        ArrayList yDistances = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Pair<Float, Float> point : elements) {
            yDistances.add(java.lang.Math.abs(point.getSecond().floatValue() - this.centreY));
        }

        float halfHeight = CollectionsKt.sumOfFloat(yDistances) / (float) count * 2.0f / 3.0f * this.scale;
        List innerCorners;
        // With no elements there is no handle for the last point; otherwise the last point, scaled
        // about the centre, gets a CORNER_END handle with id 2.
        if (elements.isEmpty()) {
            innerCorners = CollectionsKt.emptyList();
        } else {
            Pair last = (Pair) CollectionsKt.last(elements);
            long offset = scaledOffset(((Number) last.getFirst()).floatValue(), ((Number) last.getSecond()).floatValue());
            innerCorners = CollectionsKt.listOf(new HandleSpec(2, HandlePosition.CORNER_END, PackedOffset.getX(offset), PackedOffset.getY(offset), null, null, 496));
        }

        // The start point is scaled the same way and gets a CORNER_END handle with id 1.
        long startOffset = scaledOffset(this.startX, this.startY);
        float divisor = (float) 2;
        // The SIZE handle sits halfWidth and halfHeight from the centre, on the side facing the
        // middle of sizeDensity.size. If the centre lies past half the width it goes left,
        // otherwise right, and likewise vertically. The final order is last-point handle, centre,
        // start, size.
        List specs = CollectionsKt.plus(innerCorners, CollectionsKt.listOf(new HandleSpec[]{
                new HandleSpec(0, HandlePosition.CENTRE, this.centreX, this.centreY, null, null, 496),
                new HandleSpec(1, HandlePosition.CORNER_END, PackedOffset.getX(startOffset), PackedOffset.getY(startOffset), null, null, 496),
                new HandleSpec(2,
                        HandlePosition.SIZE,

                        this.centreX + (this.centreX > PackedOffset.getX(sizeDensity.size) / divisor ? -halfWidth : halfWidth),
                        this.centreY + (this.centreY > PackedOffset.getY(sizeDensity.size) / divisor ? -halfHeight : halfHeight),
                        Float.valueOf(this.centreX),
                        Float.valueOf(this.centreY),

                        112)

        }));
        ArrayList handles = new ArrayList(CollectionsKt.collectionSizeOrDefault(specs, 10));
        for (Object spec : specs) {
            // Each spec is resolved against the size and viewport into a returned item, keeping
            // the order.
            handles.add(((HandleSpec) spec).resolve(sizeDensity, viewPort));
        }
        return handles;
    }

    @Override
    public void release() {}

    @Override
    public boolean isFinished() {
        // Holds completed as it was fixed at construction.
        return completedCache;
    }
}
