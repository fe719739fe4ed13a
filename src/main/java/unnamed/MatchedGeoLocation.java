/*
 * An immutable value holding a matched point and an optional distance. The static block builds the
 * serial descriptor once from the class name and both field names. equals and hashCode use both
 * fields, and toString prints both.
 */
package unnamed;

import com.algolia.search.model.search.MatchedGeoLocation$Companion;

@l5b
public final class MatchedGeoLocation {
   public static final MatchedGeoLocation$Companion Companion = new MatchedGeoLocation$Companion();
   public static final l89 c;
   public final m89 point;
   public final Long distance;

   static {
      l89 descriptor = q01.g("com.algolia.search.model.search.MatchedGeoLocation", null, 2, "point", false);
      // The distance element is registered with a different flag from point, matching its nullable
      // field.
      descriptor.k("distance", true);
      c = descriptor;
   }

   public MatchedGeoLocation(m89 point, Long distance) {
      this.point = point;
      this.distance = distance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchedGeoLocation)) {
         return false;
      } else {
         MatchedGeoLocation location = (MatchedGeoLocation) other;
         // Both fields are compared through jw.i, and the distance is checked only when the points
         // match.
         if (!jw.i(this.point, location.point)) {
            return false;
         } else {
            return jw.i(this.distance, location.distance);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the fields with the usual multiplier of 31, and a null distance adds 0.
      // For example, a point hash of 2 with no distance gives 62.
      int result = this.point.hashCode() * 31;
      Long distance = this.distance;
      return result + (distance == null ? 0 : distance.hashCode());
   }

   @Override
   public final String toString() {
      return "MatchedGeoLocation(point=" + this.point + ", distance=" + this.distance + ")";
   }
}
