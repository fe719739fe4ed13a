/*
 * Holds three required m89 points and a list of further ones. Equality covers all four properties,
 * and the flattened float list is built once at construction. Serialization goes through the
 * Algolia Polygon companion named in the annotation.
 */
package unnamed

import com.algolia.search.model.search.Polygon.Companion as PolygonCompanion
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor

@Serializable(with = PolygonCompanion::class)
class Polygon(
    val point1: m89,
    val point2: m89,
    val point3: m89,
    val points: List<m89>,
) {
    // The values of all points, in order.
    val flatPoints: List<Float> = rme.t(
        *point1.c.toTypedArray(),
        *point2.c.toTypedArray(),
        *point3.c.toTypedArray(),
        *points.flatMap { it.c }.toTypedArray(),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polygon) return false

        if (point1 != other.point1) return false
        if (point2 != other.point2) return false
        if (point3 != other.point3) return false
        if (points != other.points) return false

        return true
    }

    /**
     * Combines the four property hashes with the multiplier 31, in the same order that equals
     * compares them, so equal polygons hash alike. flatPoints is left out because it is derived
     * from the points.
     */
    override fun hashCode(): Int {
        var result = point1.hashCode()
        result = 31 * result + point2.hashCode()
        result = 31 * result + point3.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "Polygon(point1=$point1, point2=$point2, point3=$point3, points=$points)"
    }

    companion object Serialization {
        @JvmField
        val Companion = PolygonCompanion()

        @JvmField
        val coordinatesSerializer = eq2.a(gk4.a)

        @JvmField
        val descriptor: SerialDescriptor = coordinatesSerializer.c
    }
}
