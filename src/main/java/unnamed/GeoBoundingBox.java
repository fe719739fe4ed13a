/*
 * A geographic box given by two GeoPoints. The serializer fields describe it as a list of floats.
 * The constructor precomputes coordinates in the order point1 latitude, point1 longitude, point2
 * latitude, point2 longitude. Equality, hashing and toString use only the two points.
 */
package unnamed;

import com.algolia.search.model.search.BoundingBox$Companion;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerialWith(with = BoundingBox$Companion.class)
public final class GeoBoundingBox {
    public static final BoundingBox$Companion Companion = new BoundingBox$Companion();

    public static final FloatListSerializer serializer = FloatListSerializer.INSTANCE;

    /**
     * The descriptor comes from a list serializer over FloatListSerializer, built once when the
     * class loads.
     */
    public static final SerialDescriptor descriptor = ListSerializers.of(GeoBoundingBox.serializer).descriptor;
    public final GeoPoint point1;
    public final List coordinates;
    public final GeoPoint point2;

    public GeoBoundingBox(GeoPoint point1, GeoPoint point2) {
        this.point1 = point1;
        this.point2 = point2;
        // For points (1, 2) and (3, 4) the list is [1.0, 2.0, 3.0, 4.0]. Each coordinate is boxed
        // to Float.
        this.coordinates = CollectionUtils2.listOfElements(new Float[]{this.point1.latitude, this.point1.longitude, this.point2.latitude, this.point2.longitude});
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GeoBoundingBox)) {
            return false;
        }
        GeoBoundingBox box = (GeoBoundingBox)object;
        return !ArgChecks.areEqual(this.point1, box.point1) ? false : ArgChecks.areEqual(this.point2, box.point2);
    }

    @Override
    public final int hashCode() {
        // The hash is point1's hash times 31 plus point2's hash, using the same fields that equals
        // compares.
        return point2.hashCode() + (point1.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoundingBox(point1=" + point1 + ", point2=" + point2 + ")";
    }
}
