package unnamed;

/**
 * Holds four fixed padding amounts. The horizontal sides are given as start and end and resolved
 * to left and right by layout direction. Equality compares the four fields through
 * DpUtils.areEqual, and toString formats each field through DpUtils.format.
 */
public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
        // Only Ltr maps start to the left; any other direction mirrors. With start 8 and end 16,
        // left is 8 in Ltr and 16 otherwise.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances of other PaddingValues implementations are never equal, even when their values
        // match.
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        if (DpUtils.areEqual(this.start, paddingValuesImpl.start) && DpUtils.areEqual(this.top, paddingValuesImpl.top) && DpUtils.areEqual(this.end, paddingValuesImpl.end) && DpUtils.areEqual(this.bottom, paddingValuesImpl.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order start, top, end, bottom, with 31 as the multiplier.
        return Float.hashCode(this.bottom) + AtomicHelper.hashCombine(this.end, AtomicHelper.hashCombine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + DpUtils.format(this.start) + ", top=" + DpUtils.format(this.top) + ", end=" + DpUtils.format(this.end) + ", bottom=" + DpUtils.format(this.bottom) + ")";
    }
}
