/*
 * Geographic point with latitude and longitude floats, also kept as a two-element coordinates list
 * built in the constructor. It is serialized through the companion named in @Serializable.
 * Equality and hashing use only the two floats.
 */
package unnamed;

import com.algolia.search.model.search.Point$Companion;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable(with = Point$Companion.class)
public final class GeoPoint {
    public static final Point$Companion Companion = new Point$Companion();
    /**
     * serializer is built from the float serializer, and descriptor reads from it, so serializer
     * must be initialized first, as its declaration order ensures.
     */
    public static final GeneratedSerializer serializer = SerializerFactory.create(FloatSerializers.INSTANCE);
    public static final SerialDescriptor descriptor = GeoPoint.serializer.descriptor;
    public final float latitude;
    public final float longitude;
    public final List coordinates;

    public GeoPoint(float f, float f2) {
        this.latitude = f;
        this.longitude = f2;
        this.coordinates = CollectionUtils2.listOfElements(new Float[]{Float.valueOf(f), Float.valueOf(f2)});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        return Preconditions.areEqual(Float.valueOf(this.latitude), Float.valueOf(geoPoint.latitude)) && Preconditions.areEqual(Float.valueOf(this.longitude), Float.valueOf(geoPoint.longitude));
    }

    /**
     * Latitude's hash is multiplied by 31 and longitude's is added, matching the two fields that
     * equals compares.
     */
    public final int hashCode() {
        return Float.hashCode(this.longitude) + (Float.hashCode(this.latitude) * 31);
    }

    public final String toString() {
        // The text starts with Point, not GeoPoint; e.g. (1.5, 2.0) prints Point(latitude=1.5,
        // longitude=2.0).
        StringBuilder r = new StringBuilder("Point(latitude=");
        r.append(this.latitude);
        r.append(", longitude=");
        r.append(this.longitude);
        r.append(')');
        return r.toString();
    }
}
