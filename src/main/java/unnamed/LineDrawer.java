/*
 * Models a straight line stroke as an immutable value: a brush style, two endpoints, a view
 * transform and a completed flag, with each change returning a copy through copyWith$default. It
 * draws onto an Android Canvas with a round-capped paint whose width scales to the canvas, writes
 * itself as a JSON label, hit-tests with a circle-segment check sized by stroke width, and offers
 * three handles at the middle and both ends. Equality, hash and toString cover key, line, both
 * points, transform and completed, but not enabled or name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class LineDrawer implements StyleBuilder {
    public static final LineDrawerCompanion FACTORY = new LineDrawerCompanion();

    public final BrushStyle line;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final ViewTransform transform;
    public final boolean completed;
    public final String key;
    public final boolean enabled;
    public final String name = "LineDrawer";

    public LineDrawer(String key, BrushStyle line, float startX, float startY, float endX, float endY, ViewTransform transform, boolean completed) {
        Intrinsics.r("line", line);
        Intrinsics.r("transform", transform);
        this.key = key;
        this.line = line;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.transform = transform;
        this.completed = completed;
        // enabled is set from the same argument as completed, so the two always match.
        this.enabled = completed;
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
    public StyleBuilder withDefaults() {
        // Flags 127 set bits 1 to 64, so every field is kept except completed, which becomes true.
        return copyWith$default(this, null, 0f, 0f, null, true, 127);
    }

    @Override
    public StyleBuilder withSize(float width, float height) {
        // Flags 207 clear only bits 16 and 32, so endX and endY take width and height and all
        // other fields are kept.
        return copyWith$default(this, null, width, height, null, false, 207);
    }

    @Override
    public StyleBuilder withAttribute(String key, ViewTransform transform) {
        Intrinsics.r("key", key);
        // Flags 190 clear bits 1 and 64, so the key and transform are replaced and the other
        // fields are kept; a null transform fails the check in the copy.
        return copyWith$default(this, key, 0f, 0f, transform, false, 190);
    }

    @Override
    public String getLabel() {
        String lineJson = line.toJson();
        // Example: key a from (1,2) to (3,4) gives {"draw":"line","key":"a","line":<brush
        // json>,"start":{"x":1.0,"y":2.0},"end":{"x":3.0,"y":4.0}}, with floats printed in Java's
        // default form.
        return "{\"draw\":\"line\",\"key\":\"" + key + "\",\"line\":" + lineJson + ",\"start\":{\"x\":" + startX + ",\"y\":" + startY + "},\"end\":{\"x\":" + endX + ",\"y\":" + endY + "}}";
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasFeature(long feature) {
        // The intersector is sized by the brush stroke width and tests the segment from start to
        // end against the long argument.
        CircleSegmentIntersector intersector = new CircleSegmentIntersector(line.strokeWidth);
        return intersector.intersects(new AccountEntry(startX, startY), new AccountEntry(endX, endY), feature);
    }

    @Override
    public void layout(RenderScope renderScope, ViewportTransform viewPort) {
        Intrinsics.r("scope", renderScope);
        Intrinsics.r("viewPort", viewPort);
        // The layout work runs inside transform.applyIn, with the scope, viewport and this drawer
        // captured in the block.
        ComposeLambda6 block = new ComposeLambda6(renderScope, viewPort, this, 27);
        transform.applyIn(renderScope, block);
    }

    @Override
    public void draw(Canvas canvas, ViewportTransform viewPort) {
        Intrinsics.r("viewPort", viewPort);
        Paint paint = new Paint();
        BrushStyle brush = this.line;
        paint.setColor(androidx.compose.ui.graphics.a.r(brush.color));
        float strokeWidth = brush.strokeWidth;
        float density = viewPort.density;
        float width = canvas.getWidth();
        float scale = SizeUtils.width(viewPort.size);
        // Stroke width in canvas pixels is canvas width over viewport width, times strokeWidth
        // times density. For example, canvas 1000, viewport 500, stroke 2 and density 3 give 2 * 6
        // = 12.
        paint.setStrokeWidth(width / scale * (strokeWidth * (float) density));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        ViewTransform vt = this.transform;
        // Both endpoints are mapped through the transform with the viewport density before
        // drawing.
        AccountEntry sp = vt.transformPoint(this.startX, this.startY, density);
        AccountEntry ep = vt.transformPoint(this.endX, this.endY, density);
        canvas.drawLine(((Number) sp.first).floatValue(), ((Number) sp.second).floatValue(), ((Number) ep.first).floatValue(), ((Number) ep.second).floatValue(), paint);
    }

    @Override
    public List createItems(SizeDensity sizeDensity, ViewportTransform viewPort) {
        Intrinsics.r("viewPort", viewPort);
        // Handle 0 sits at the midpoint, so a line from (0,0) to (4,2) puts it at (2,1); handles 1
        // and 2 sit at the start and the end.
        Iterable specs = CollectionUtils2.listOfElements(new HandleSpec[]{
            new HandleSpec(0, HandlePosition.CENTRE, (this.startX + this.endX) / 2f, (this.startY + this.endY) / 2f, null, null, 496),
            new HandleSpec(1, HandlePosition.CORNER_END, this.startX, this.startY, null, null, 496),
            new HandleSpec(2, HandlePosition.CORNER_END, this.endX, this.endY, null, null, 496)
        });
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(specs, 10));
        for (HandleSpec spec : (Iterable<HandleSpec>) specs) {
            result.add(spec.toHandle(sizeDensity, viewPort));
        }
        return result;
    }

    @Override
    public void release() {
    }

    @Override
    public final String toString() {
        return "LineDrawer(key=" + key + ", line=" + line + ", startX=" + startX + ", startY=" + startY + ", endX=" + endX + ", endY=" + endY + ", transform=" + transform + ", completed=" + completed + ")";
    }

    @Override
    public final int hashCode() {
        int h = key.hashCode();
        h = h * 31 + line.hashCode();
        h = h * 31 + Float.hashCode(startX);
        h = h * 31 + Float.hashCode(startY);
        h = h * 31 + Float.hashCode(endX);
        h = h * 31 + Float.hashCode(endY);
        h = h * 31 + transform.hashCode();
        h = h * 31 + (completed ? 1 : 0);
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineDrawer)) {
            return false;
        }
        LineDrawer that = (LineDrawer) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, that.line)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.startX, that.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, that.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, that.endX) != 0) {
            return false;
        }
        if (Float.compare(this.endY, that.endY) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transform, that.transform)) {
            return false;
        }
        if (this.completed != that.completed) {
            return false;
        }
        return true;
    }

    // Each set bit in flags keeps the source's value for that field
    public static LineDrawer copyWith$default(LineDrawer source, String key, float endX, float endY, ViewTransform transform, boolean completed, int flags) {
        String k = (flags & 1) != 0 ? source.key : key;
        // line, startX and startY have no parameter. A clear bit 2, 4 or 8 gives null or 0
        // instead, and a null line fails the check below.
        BrushStyle l = (flags & 2) != 0 ? source.line : null;
        float sx = (flags & 4) != 0 ? source.startX : 0f;
        float sy = (flags & 8) != 0 ? source.startY : 0f;
        float ex = (flags & 16) != 0 ? source.endX : endX;
        float ey = (flags & 32) != 0 ? source.endY : endY;
        ViewTransform vt = (flags & 64) != 0 ? source.transform : transform;
        boolean done = (flags & 128) != 0 ? source.completed : completed;
        // The checks run on the merged values, so a null key or transform passed with its bit
        // clear is rejected here.
        Intrinsics.r("key", k);
        Intrinsics.r("line", l);
        Intrinsics.r("transform", vt);
        return new LineDrawer(k, l, sx, sy, ex, ey, vt, done);
    }
}
