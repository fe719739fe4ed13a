/*
 * RawValue variant wrapping an arbitrary non-null raw string. The string alone drives getRaw,
 * equality, hashing and the Other(raw=...) text.
 */
package unnamed;

public final class RawOtherValue extends RawValue {
    public final String raw;

    public RawOtherValue(String str) {
        super(str);
        // Runs after super(str), so the superclass constructor receives the value before this null
        // check.
        Preconditions.checkNotNullParameter("raw", str);
        this.raw = str;
    }

    @Override
    public final String getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawOtherValue)) {
            return false;
        }
        if (!Preconditions.areEqual(this.raw, ((RawOtherValue) obj).raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatUtils.appendAndBuild(new StringBuilder("Other(raw="), this.raw, ')');
    }
}
