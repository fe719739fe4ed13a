/*
 * Stateless matcher, shared through INSTANCE, that treats two objects as equivalent when
 * Preconditions.areEqual finds them equal.
 */
package unnamed;

public final class StructuralEqualityPolicy implements ObjectPairMatcher {

    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        return Preconditions.areEqual(obj, obj2);
    }

    @Override
    public final String toString() {
        return "StructuralEqualityPolicy";
    }
}
