/*
 * A wildcard type with at most one upper bound and one lower bound. A null upper bound means
 * Object and a null lower bound means there is none. Equality and hash work through the bound
 * arrays, so the type equals any WildcardType with the same bounds. The name prefers the lower
 * bound, giving "? super T". Otherwise it is "? extends T", unless the upper bound is missing or
 * is Object, which gives "?".
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl2 implements WildcardType, Type {
    /**
     * With both bounds null, the upper bounds are [Object], there are no lower bounds, and the
     * name is "?".
     */
    public static final WildcardTypeImpl2 UNBOUNDED = new WildcardTypeImpl2(null, null);

    public final Type lowerBound;

    public final Type upperBound;

    /**
     * The first argument is the upper bound and the second is the lower bound.
     */
    public WildcardTypeImpl2(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    public final boolean equals(Object obj) {
        // Accepts any WildcardType, not only this class, and compares them through the public
        // bound arrays.
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A fresh array is returned on each call, so callers cannot change the stored bound.
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + Icon2.describe(type);
        } else {
            Type type2 = this.upperBound;
            return (type2 == null || NullChecks.isEqual(type2, Object.class)) ? "?" : "? extends " + Icon2.describe(type2);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        Type[] typeArr = new Type[1];
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        typeArr[0] = type;
        return typeArr;
    }

    public final int hashCode() {
        // Uses the same arrays as equals, so equal instances hash alike; a null upper bound and an
        // explicit Object upper bound hash the same.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public final String toString() {
        return getTypeName();
    }
}
