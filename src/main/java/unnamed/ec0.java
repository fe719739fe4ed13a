/*
 * Immutable holder of four floats, which toString labels as zoom ratio, max zoom ratio, min zoom
 * ratio and linear zoom. d copies them from a RectBounds, and equals and hashCode compare all four
 * by their float bits.
 */
package unnamed;

public final class ec0 implements rod {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ec0(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Takes the fields in the order zoomRatio, maxZoomRatio, minZoomRatio, linearZoom, matching
     * the labels toString prints for a, b, c and d.
     */
    public static ec0 d(RectBounds rectBounds) {
        return new ec0(
                rectBounds.zoomRatio,
                rectBounds.maxZoomRatio,
                rectBounds.minZoomRatio,
                rectBounds.linearZoom);
    }

    /**
     * The accessors are rotated against the fields: a() returns b (max), b() returns c (min) and
     * c() returns a (zoom ratio). d has no accessor here.
     */
    @Override
    public final float a() {
        return b;
    }

    @Override
    public final float b() {
        return c;
    }

    @Override
    public final float c() {
        return a;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ec0) {
            ec0 other = (ec0) o;
            // Comparing bits makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
            // consistent with hashCode.
            return Float.floatToIntBits(a) == Float.floatToIntBits(other.a)
                    && Float.floatToIntBits(b) == Float.floatToIntBits(other.b)
                    && Float.floatToIntBits(c) == Float.floatToIntBits(other.c)
                    && Float.floatToIntBits(d) == Float.floatToIntBits(other.d);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from a's bits XOR 0xf4243, then folds in b, c and d in turn by multiplying by
        // 1000003 and XOR-ing the next field's bits.
        return (((Float.floatToIntBits(a) ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(b)) * 1000003
                ^ Float.floatToIntBits(c)) * 1000003 ^ Float.floatToIntBits(d);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + a + ", maxZoomRatio=" + b + ", minZoomRatio=" + c + ", linearZoom=" + d
                + "}";
    }
}
