/*
 * Radius value in whole meters, passed to the parent as its decimal text, so 500 becomes "500";
 * equality and hashing use the int radius only.
 */
package unnamed;

public final class RadiusInMeters extends AroundRadius {

    public final int radius;

    public RadiusInMeters(int radiusInMeters) {
        super(String.valueOf(radiusInMeters));
        this.radius = radiusInMeters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadiusInMeters metersVar)) {
            return false;
        }
        return this.radius == metersVar.radius;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        // Prints the short form, for example InMeters(radius=500).
        return "InMeters(radius=" + this.radius + ')';
    }
}
