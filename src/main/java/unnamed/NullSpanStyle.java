/*
 * Style source with nothing set: the unspecified color, no brush and a NaN alpha, shared through
 * INSTANCE.
 */
package unnamed;

public final class NullSpanStyle implements StyleSource {

    public static final NullSpanStyle INSTANCE = new NullSpanStyle();

    @Override
    public final long getColor() {
        int stable = Color2.STABLE;
        return Color2.UNSPECIFIED;
    }

    @Override
    public final PaintBrush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }
}
