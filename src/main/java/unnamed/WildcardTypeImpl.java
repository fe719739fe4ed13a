/*
 * Reflection WildcardType built from arrays of bounds. The constructor validates the arrays and
 * stores one upper bound, plus a lower bound only for ? super forms, whose upper bound is fixed to
 * Object. The accessors rebuild arrays from these fields. Equality is delegated to
 * TypeUtils.typesEqual, so it can match other WildcardType implementations.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A {@link WildcardType} with exactly one upper bound and at most one lower bound.
 */
public final class WildcardTypeImpl implements WildcardType {

   /**
    * Null means there is no lower bound, and getLowerBounds then returns TypeUtils.EMPTY_TYPES.
    */
   public final Type lowerBound;

   public final Type upperBound;

   /**
    * @param upperBounds the upper bounds; exactly one is required.
    * @param lowerBounds the lower bounds; at most one is allowed, and only with an upper bound of Object.
    */
   public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
      // The lower-bound count is checked before the upper-bound count. For example, two lower
      // bounds fail even when exactly one upper bound is given.
      if (lowerBounds.length > 1) {
         throw new IllegalArgumentException();
      } else if (upperBounds.length != 1) {
         throw new IllegalArgumentException();
      } else {
         if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
               throw new NullPointerException();
            }

            TypeUtils.checkType(lowerBounds[0]);
            // A lower bound requires the upper bound to be exactly Object.class; for example, ?
            // super Integer has the upper bound Object.
            if (upperBounds[0] != Object.class) {
               throw new IllegalArgumentException();
            }

            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
         } else {
            if (upperBounds[0] == null) {
               throw new NullPointerException();
            }

            TypeUtils.checkType(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType) other);
   }

   @Override
   public final Type[] getLowerBounds() {
      Type lower = this.lowerBound;
      Type[] bounds;
      if (lower != null) {
         bounds = new Type[]{lower};
      } else {
         bounds = TypeUtils.EMPTY_TYPES;
      }

      return bounds;
   }

   @Override
   public final Type[] getUpperBounds() {
      // Returns a new array on every call, so changing the returned array does not change the
      // stored bound.
      return new Type[]{this.upperBound};
   }

   @Override
   public final int hashCode() {
      // + binds tighter than ^, so without a lower bound the hash is 1 ^ (31 + upper hash), and
      // with one it is (31 + lower hash) ^ (31 + upper hash).
      Type lower = this.lowerBound;
      int lowerHash;
      if (lower != null) {
         lowerHash = 31 + lower.hashCode();
      } else {
         lowerHash = 1;
      }

      return lowerHash ^ 31 + this.upperBound.hashCode();
   }

   @Override
   public final String toString() {
      // Prints ? super L when there is a lower bound, ? when the upper bound is Object, and ?
      // extends U otherwise.
      Type lower = this.lowerBound;
      String result;
      if (lower != null) {
         result = "? super " + TypeUtils.typeToString(lower);
      } else {
         Type upper = this.upperBound;
         if (upper == Object.class) {
            result = "?";
         } else {
            result = "? extends " + TypeUtils.typeToString(upper);
         }
      }

      return result;
   }
}
