/*
 * Immutable value for a rectangle given by its four edges plus four corner radii, each corner
 * packed into a long. CornerRadiusHelper compares these longs, splits them into x and y, and
 * describes them. equals and hashCode cover all eight fields, so equal shapes hash alike, and
 * toString prints the shortest form the corners allow.
 */
package unnamed;

public final class RoundedRectangle {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   /**
    * Packed corner radius; read its parts through CornerRadiusHelper.getX and getY.
    */
   public final long topLeftCorner;
   public final long topRightCorner;
   public final long bottomRightCorner;
   public final long bottomLeftCorner;

   static {
      int unused = CornerRadiusHelper.initMarker;
      CoroutineUtils.roundRect(0.0F, 0.0F, 0.0F, 0.0F, CornerRadiusHelper.ZERO);
   }

   public RoundedRectangle(float left, float top, float right, float bottom, long topLeftCorner, long topRightCorner, long bottomRightCorner, long bottomLeftCorner) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftCorner = topLeftCorner;
      this.topRightCorner = topRightCorner;
      this.bottomRightCorner = bottomRightCorner;
      this.bottomLeftCorner = bottomLeftCorner;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RoundedRectangle)) {
         return false;
      } else {
         RoundedRectangle other = (RoundedRectangle)o;
         float otherLeft = other.left;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so edge
         // equality differs from a plain == comparison.
         if (Float.compare(this.left, otherLeft) != 0) {
            return false;
         } else if (Float.compare(this.top, other.top) != 0) {
            return false;
         } else if (Float.compare(this.right, other.right) != 0) {
            return false;
         } else if (Float.compare(this.bottom, other.bottom) != 0) {
            return false;
         } else if (!CornerRadiusHelper.equal(this.topLeftCorner, other.topLeftCorner)) {
            return false;
         } else if (!CornerRadiusHelper.equal(this.topRightCorner, other.topRightCorner)) {
            return false;
         } else if (!CornerRadiusHelper.equal(this.bottomRightCorner, other.bottomRightCorner)) {
            return false;
         } else {
            return CornerRadiusHelper.equal(this.bottomLeftCorner, other.bottomLeftCorner);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built left to right, with each helper call receiving the running value and the
      // multiplier 31. Corners are hashed from their packed longs, so equal corners give equal
      // contributions.
      int result = Float.hashCode(this.left) * 31;
      int result1 = AtomicHelper.hashFloat(this.top, result, 31);
      int result2 = AtomicHelper.hashFloat(this.right, result1, 31);
      int result3 = AtomicHelper.hashFloat(this.bottom, result2, 31);
      int unused = CornerRadiusHelper.initMarker;
      int hash1 = HashUtils.hashLong(this.topLeftCorner, result3, 31);
      int hash2 = HashUtils.hashLong(this.topRightCorner, hash1, 31);
      int hash3 = HashUtils.hashLong(this.bottomRightCorner, hash2, 31);
      // The last corner is added without a further multiply, which closes the chain.
      return Long.hashCode(this.bottomLeftCorner) + hash3;
   }

   @Override
   public final String toString() {
      String rect = MutableStateFactory.formatFloat(this.left) + ", " + MutableStateFactory.formatFloat(this.top) + ", " + MutableStateFactory.formatFloat(this.right) + ", " + MutableStateFactory.formatFloat(this.bottom);
      long topLeft = this.topLeftCorner;
      long topRight = this.topRightCorner;
      boolean uniform = CornerRadiusHelper.equal(topLeft, topRight);
      long bottomRight = this.bottomRightCorner;
      long bottomLeft = this.bottomLeftCorner;
      StringBuilder builder;
      // When all four corners are equal, a compact form is used. For example, corners of 4 by 4
      // print only radius, while 4 by 2 print x and then y. If any corner differs, all four
      // corners are printed by name.
      if (uniform && CornerRadiusHelper.equal(topRight, bottomRight) && CornerRadiusHelper.equal(bottomRight, bottomLeft)) {
         float radius;
         if ((CornerRadiusHelper.getX(topLeft) == CornerRadiusHelper.getY(topLeft) ? 1 : 0) != 0) {
            builder = CancellationHelper.builderOf("RoundRect(rect=", rect, ", radius=");
            radius = CornerRadiusHelper.getX(topLeft);
         } else {
            builder = CancellationHelper.builderOf("RoundRect(rect=", rect, ", x=");
            builder.append(MutableStateFactory.formatFloat(CornerRadiusHelper.getX(topLeft)));
            builder.append(", y=");
            radius = CornerRadiusHelper.getY(topLeft);
         }

         builder.append(MutableStateFactory.formatFloat(radius));
      } else {
         builder = CancellationHelper.builderOf("RoundRect(rect=", rect, ", topLeft=");
         builder.append((Object)CornerRadiusHelper.describe(topLeft));
         builder.append(", topRight=");
         builder.append((Object)CornerRadiusHelper.describe(topRight));
         builder.append(", bottomRight=");
         builder.append((Object)CornerRadiusHelper.describe(bottomRight));
         builder.append(", bottomLeft=");
         builder.append((Object)CornerRadiusHelper.describe(bottomLeft));
      }

      // Every branch finishes with the closing parenthesis here.
      return builder.append(')').toString();
   }
}
