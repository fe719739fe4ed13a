/*
 * A value class holding four jt1 color providers. equals compares them field by field, hashCode is
 * built from the same fields, and toString prints them.
 */
package unnamed;

public final class ColorProviders {
    public final jt1 primary;
    public final jt1 background;
    public final jt1 surface;
    public final jt1 textColorPrimary;

    /**
     * The parameters are uda but the fields are jt1, so each uda argument must be assignable to
     * jt1.
     */
    public ColorProviders(final uda primary, final uda background, final uda surface, final uda textColorPrimary) {
        this.primary = primary;
        this.background = background;
        this.surface = surface;
        this.textColorPrimary = textColorPrimary;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorProviders)) {
            return false;
        }
        final ColorProviders colorProviders = (ColorProviders)o;
        return jw.i(this.primary, colorProviders.primary) && jw.i(this.background, colorProviders.background) && jw.i(this.surface, colorProviders.surface) && jw.i(this.textColorPrimary, colorProviders.textColorPrimary);
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 in the order primary, background, surface,
        // textColorPrimary, and every field must be non-null. For example, hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        return this.textColorPrimary.hashCode() + (this.surface.hashCode() + (this.background.hashCode() + this.primary.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ColorProviders(primary=" + this.primary + ", background=" + this.background + ", surface=" + this.surface + ", textColorPrimary=" + this.textColorPrimary + ")";
    }
}
