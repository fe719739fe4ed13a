/*
 * Immutable viewport description holding a top-left offset, scale, size, density, scaleY, a
 * viewPort size and a flipped flag, with each pair of floats packed into a long by packFloats. The
 * center is derived once as half the size. transformX and transformY map coordinates by scale
 * about that center, and copy$default and withScale build modified copies. Zero has a zero offset
 * and size, scale 1 and density 1.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class ViewportTransform {
    public static final ViewportTransform Zero;
    public final long center;
    public final float density;
    public final boolean flipped;
    public final float scale;
    public final float scaleY;
    public final long size;
    public final long topLeft;
    public final long viewPort;

    static {
        long offset1 = InlineClassHelperKt.packFloats(0f, 0f);
        Zero = new ViewportTransform(InlineClassHelperKt.packFloats(0f, 0f), 1f, offset1, 1f);
    }

    /**
     * Short form: scaleY is 1, viewPort takes the same packed value as size, and flipped is false.
     */
    public ViewportTransform(long topLeft, float f, long j, float f2) {
        this(topLeft, f, j, f2, 1f, j, false);
    }

    public ViewportTransform(long j, float f, long j2, float f2, float f3, long j3, boolean z) {
        this.topLeft = j;
        this.scale = f;
        this.size = j2;
        this.density = f2;
        this.scaleY = f3;
        this.viewPort = j3;
        this.flipped = z;
        // Half the size on each axis: a size of 800×600 gives a center of (400, 300).
        this.center = InlineClassHelperKt.packFloats(InlineClassHelperKt.unpackFloat1(j2) / 2.0f, InlineClassHelperKt.unpackFloat2(j2) / 2.0f);
    }

    /**
     * Each set bit in i keeps the source's field: 1 topLeft, 2 scale, 4 size, 8 density, 16
     * scaleY, 32 viewPort, 64 flipped. A clear bit takes the matching argument. topLeft and scale
     * have no argument, so a clear bit 1 or 2 gives 0. With i = 123, everything is kept except
     * size, which becomes j.
     */
    public static ViewportTransform copy$default(ViewportTransform viewportTransform, long j, float f, float f2, long j2, boolean z, int i) {
        long j3;
        float f3;
        long j4;
        float f4;
        long j5 = 0;
        if ((i & 1) != 0) {
            j5 = viewportTransform.topLeft;
        }
        float f5 = 0;
        if ((i & 2) != 0) {
            f3 = viewportTransform.scale;
            j3 = j5;
        } else {
            j3 = j5;
            f3 = f5;
        }
        if ((i & 4) != 0) {
            j4 = viewportTransform.size;
            f4 = f3;
        } else {
            j4 = j;
            f4 = f3;
        }
        float f6 = (i & 8) != 0 ? viewportTransform.density : f;
        float f7 = (i & 16) != 0 ? viewportTransform.scaleY : f2;
        long j6 = (i & 32) != 0 ? viewportTransform.viewPort : j2;
        boolean z2 = (i & 64) != 0 ? viewportTransform.flipped : z;
        viewportTransform.getClass();
        return new ViewportTransform(j3, f4, j4, f6, f7, j6, z2);
    }

    /** This viewport drawn at another scale. */
    public final ViewportTransform withScale(float scale) {
        // center is recomputed from the unchanged size, so it stays the same.
        return new ViewportTransform(this.topLeft, scale, this.size, this.density, this.scaleY, this.viewPort, this.flipped);
    }

    /**
     * Writes only topLeft, scale, size and density, leaving out scaleY, viewPort and flipped;
     * floats print through Java string conversion, e.g. 1.0.
     */
    public final String toJson() {
        long j = this.topLeft;
        float x = InlineClassHelperKt.unpackFloat1(j);
        float y = InlineClassHelperKt.unpackFloat2(j);
        long j2 = this.size;
        float width = InlineClassHelperKt.unpackFloat1(j2);
        float height = InlineClassHelperKt.unpackFloat2(j2);
        return "{\"topLeft\":{\"x\":" + x + ",\"y\":" + y + "},\"scale\":" + this.scale + ",\"size\":{\"x\":" + width
                + ",\"y\":" + height + "},\"density\":" + this.density + "}";
    }

    /**
     * Computes cx + ((left - cx) / f2 + f) * scale * f2. With cx 400, left 0, scale 2, f 10 and f2
     * 1 this gives 400 + (-390) * 2 = -380. An f2 of 0 gives NaN.
     */
    public final float transformX(float f, float f2) {
        long center = this.center;
        return InlineClassHelperKt.unpackFloat1(center) + ((InlineClassHelperKt.unpackFloat1(this.topLeft) - InlineClassHelperKt.unpackFloat1(center)) / f2 + f) * this.scale * f2;
    }

    /**
     * Same mapping as transformX, on the y components.
     */
    public final float transformY(float f, float f2) {
        long center = this.center;
        return InlineClassHelperKt.unpackFloat2(center) + ((InlineClassHelperKt.unpackFloat2(this.topLeft) - InlineClassHelperKt.unpackFloat2(center)) / f2 + f) * this.scale * f2;
    }

    /**
     * Compares all seven stored fields, floats through Float.compare, so NaN equals NaN and 0.0
     * differs from -0.0; center follows from size and needs no check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewportTransform)) {
            return false;
        }
        ViewportTransform viewportTransform = (ViewportTransform) obj;
        if (this.topLeft != viewportTransform.topLeft) {
            return false;
        }
        if (Float.compare(this.scale, viewportTransform.scale) == 0 && this.size == viewportTransform.size) {
            return Float.compare(this.density, viewportTransform.density) == 0 && Float.compare(this.scaleY, viewportTransform.scaleY) == 0 && this.viewPort == viewportTransform.viewPort && this.flipped == viewportTransform.flipped;
        }
        return false;
    }

    /**
     * Multiplier-31 chain over the same seven fields, with flipped adding 1 or 0, consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        int m = (Long.hashCode(this.viewPort) + (Float.hashCode(this.scaleY) + (Float.hashCode(this.density) + (Long.hashCode(this.size) + (Float.hashCode(this.scale) + Long.hashCode(this.topLeft) * 31) * 31) * 31) * 31) * 31);
        int i = this.flipped ? 1 : 0;
        return m + i;
    }

    /**
     * Prints size, scale, density, scaleY and viewPort, leaving out topLeft and flipped.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ViewPort(");
        long j = this.size;
        sb.append(InlineClassHelperKt.unpackFloat1(j));
        sb.append(", ");
        sb.append(InlineClassHelperKt.unpackFloat2(j));
        sb.append(") * ");
        sb.append(this.scale);
        sb.append(" * ");
        sb.append(this.density);
        sb.append(" * ");
        sb.append(this.scaleY);
        sb.append(" (");
        long j2 = this.viewPort;
        sb.append(InlineClassHelperKt.unpackFloat1(j2));
        sb.append(", ");
        sb.append(InlineClassHelperKt.unpackFloat2(j2));
        sb.append(")}");
        return sb.toString();
    }
}
