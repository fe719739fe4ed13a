/*
 * Immutable value of four alpha levels for the dragged, focused, hovered and pressed states. It
 * has field-by-field equality, a hash that folds in all four fields, and a readable string form.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Compares all four fields with float ==, so two instances built from the same four
        // numbers are equal.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    public final int hashCode() {
        // Starts from dragged's hash times 31, folds in focused and then hovered through
        // AtomicHelper.hashWith with 31, and adds pressed's hash last.
        return Float.hashCode(this.pressedAlpha) + AtomicHelper.hashWith(this.hoveredAlpha, AtomicHelper.hashWith(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        // The helper receives the builder, pressedAlpha and ')' to finish the text.
        return CancellationHelper.appendClosing(sb, this.pressedAlpha, ')');
    }
}
