/*
 * Mutable key of two required classes and an optional third, compared and hashed by value.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> first;

    public Class<?> second;

    public Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        // Only an exact MultiClassKey matches; first and second are dereferenced, so they must be
        // non-null, while third may be null on both sides.
        if(o != null && MultiClassKey.class == o.getClass()) {
            MultiClassKey other = (MultiClassKey)o;
            return this.first.equals(other.first) && this.second.equals(other.second) && (ThreadChecker.objectsEqual(this.third, other.third));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Class<?> cls = this.third;
        // A null third contributes 0 to the hash.
        return (this.second.hashCode() + this.first.hashCode() * 31) * 31 + ((cls != null ? cls.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + "}";
    }
}
