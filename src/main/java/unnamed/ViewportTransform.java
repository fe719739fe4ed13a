package unnamed;

/**
 * An immutable viewport transform. center is always half of size and is derived, not stored from
 * the caller.
 */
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
        // Zero has its top-left at the origin, scale 1, zero size and density 1. Through the short
        // constructor it also gets scaleY 1, viewPort equal to size and flipped false.
        long offset1 = Checks.packOffset(0f, 0f);
        Zero = new ViewportTransform(OffsetFactoryKt.Offset(0f, 0f), 1f, offset1, 1f);
    }

    /**
     * Defaults scaleY to 1, viewPort to size, and flipped to false.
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
        // A size of 200 by 100 gives a center of (100, 50).
        this.center = OffsetFactoryKt.Offset(SizeUtils.getWidth(j2) / 2.0f, SizeUtils.getHeight(j2) / 2.0f);
    }

    /**
     * Each set bit in i copies a field from the source: 1 topLeft, 2 scale, 4 size, 8 density, 16
     * scaleY, 32 viewPort, 64 flipped. topLeft and scale have no parameters, so a clear bit 1 or 2
     * makes them 0.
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

    /**
     * Writes only topLeft, scale, size and density. Size width and height go under the keys x and
     * y.
     */
    public final String toJson() {
        long j = this.topLeft;
        float x = PackedOffset.getX(j);
        float y = PackedOffset.getY(j);
        long j2 = this.size;
        float width = SizeUtils.getWidth(j2);
        float height = SizeUtils.getHeight(j2);
        return "{\"topLeft\":{\"x\":" + x + ",\"y\":" + y + "},\"scale\":" + this.scale + ",\"size\":{\"x\":" + width
                + ",\"y\":" + height + "},\"density\":" + this.density + "}";
    }

    /**
     * Equals center.x + (topLeft.x - center.x) * scale + f * scale * f2. With center 100, topLeft
     * 0, scale 1, f 10 and f2 2, the result is 20. An f2 of 0 divides by zero and yields a
     * non-finite float.
     */
    public final float transformX(float f, float f2) {
        long center = this.center;
        return PackedOffset.getX(center) + ((PackedOffset.getX(this.topLeft) - PackedOffset.getX(center)) / f2 + f) * this.scale * f2;
    }

    public final float transformY(float f, float f2) {
        long center = this.center;
        return PackedOffset.getY(center) + ((PackedOffset.getY(this.topLeft) - PackedOffset.getY(center)) / f2 + f) * this.scale * f2;
    }

    /**
     * Compares all seven stored fields; center is skipped because it follows from size.
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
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
        if (!PackedOffset.areEqual(this.topLeft, viewportTransform.topLeft)) {
            return false;
        }
        if (Float.compare(this.scale, viewportTransform.scale) == 0 && SizeUtils.areEqual(this.size, viewportTransform.size)) {
            return Float.compare(this.density, viewportTransform.density) == 0 && Float.compare(this.scaleY, viewportTransform.scaleY) == 0 && SizeUtils.areEqual(this.viewPort, viewportTransform.viewPort) && this.flipped == viewportTransform.flipped;
        }
        return false;
    }

    /**
     * Mixes the same seven fields that equals compares. flipped adds 1.
     */
    @Override
    public final int hashCode() {
        int m = HashUtils.combine(this.viewPort, ColorUtils.mix(this.scaleY, ColorUtils.mix(this.density, HashUtils.combine(this.size, ColorUtils.mix(this.scale, Long.hashCode(this.topLeft) * 31, 31), 31), 31), 31), 31);
        int i = this.flipped ? 1 : 0;
        return m + i;
    }

    /**
     * Leaves out topLeft and flipped.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ViewPort(");
        long j = this.size;
        sb.append(SizeUtils.getWidth(j));
        sb.append(", ");
        sb.append(SizeUtils.getHeight(j));
        sb.append(") * ");
        sb.append(this.scale);
        sb.append(" * ");
        sb.append(this.density);
        sb.append(" * ");
        sb.append(this.scaleY);
        sb.append(" (");
        long j2 = this.viewPort;
        sb.append(SizeUtils.getWidth(j2));
        sb.append(", ");
        sb.append(SizeUtils.getHeight(j2));
        sb.append(")}");
        return sb.toString();
    }
}
