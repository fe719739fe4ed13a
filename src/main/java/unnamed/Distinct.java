/*
 * Immutable value type wrapping a non-negative count, with value-based equality, hashing and a
 * readable toString; its serialization is routed through the companion named in the annotation.
 */
package unnamed;

import com.algolia.search.model.settings.Distinct$Companion;

@l5b(with = com.algolia.search.model.settings.Distinct$Companion.class)
public final class Distinct {

    public static final Distinct$Companion Companion = new Distinct$Companion();
    public static final qd9 defaultSerializer = z16.b;
    public final int count;

    public Distinct(int count) {
        this.count = count;

        // Negative counts are rejected with IllegalArgumentException; zero passes.
        if (count < 0) {
            throw new IllegalArgumentException("Distinct must be a positive integer");
        }
    }

    @Override
    public final String toString() {
        // For count 3 this yields "Distinct(count=3)".
        return StringConcat.appendIntCharToString(new StringBuilder("Distinct(count="), this.count, ')');
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Distinct)) {
            return false;
        }
        // Equality depends only on count, which keeps it consistent with hashCode.
        return this.count == ((Distinct) obj).count;
    }
}
