/*
 * Wraps an int text-direction mode with value equality and a readable name. Equality and hash use
 * only the mode, so instances with the same mode are interchangeable.
 */
package unnamed;

public final class TextDirection {
    public final int mode;

    public TextDirection(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean equals(final Object o) {
        // instanceof is false for null, so equals(null) returns false.
        final boolean b = o instanceof TextDirection;
        if (b && this.mode == ((TextDirection) o).mode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mode;
    }

    /**
     * Maps 1 to Ltr, 2 to Rtl, 3 to Content, 4 to ContentOrLtr and 5 to ContentOrRtl; any other
     * value, such as 0, gives Invalid.
     */
    @Override
    public final String toString() {
        final int mode = this.mode;
        boolean b2 = false;
        final String s = "Invalid";
        if (mode == 1) {
            b2 = true;
        }
        if (b2) {
            return "Ltr";
        }
        if (mode == 2) {
            b2 = true;
        } else {
            b2 = false;
        }
        if (b2) {
            return "Rtl";
        }
        if (mode == 3) {
            b2 = true;
        } else {
            b2 = false;
        }
        if (b2) {
            return "Content";
        }
        if (mode == 4) {
            b2 = true;
        } else {
            b2 = false;
        }
        if (b2) {
            return "ContentOrLtr";
        }
        if (mode == 5) {
            b2 = true;
        }
        String s2 = s;
        if (b2) {
            s2 = "ContentOrRtl";
        }
        return s2;
    }
}
