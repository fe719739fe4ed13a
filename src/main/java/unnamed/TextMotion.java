/*
 * Value type for text motion, made of an int linearity and an animated flag. STATIC is (2, false)
 * and ANIMATED is (1, true). toString names only these two, and every other combination prints
 * "Invalid".
 */
package unnamed;

public final class TextMotion {
    public final int linearity;
    public final boolean animated;

    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

    public TextMotion(final int linearity, final boolean animated) {
        super();
        this.linearity = linearity;
        this.animated = animated;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        // Equal only when both linearity and animated match.
        if ((((TextMotion) obj).linearity == this.linearity ? 1 : 0) != 0) {
            return this.animated == ((TextMotion) obj).animated;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, giving 31 times the linearity plus the boolean's
        // hash.
        int hashCode = Integer.hashCode(this.linearity) * 31;
        return Boolean.hashCode(this.animated) + hashCode;
    }

    @Override
    public String toString() {
        // A combination such as TextMotion(2, true) matches neither constant and falls through to
        // "Invalid".
        if (Preconditions.areEqual(this, STATIC)) {
            return "TextMotion.Static";
        } else if (Preconditions.areEqual(this, ANIMATED)) {
            return "TextMotion.Animated";
        } else {
            return "Invalid";
        }
    }
}
