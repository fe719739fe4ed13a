package unnamed;

/**
 * A ValueHolder whose equality, hash and text form depend only on the raw string.
 */
public final class OtherValue3 extends ValueHolder {
    public final String raw;

    @Override
    public final String getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherValue3)) {
            return false;
        }
        return Preconditions.areEqual(this.raw, ((OtherValue3) obj).raw);
    }

    @Override
    public final int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendTail(new StringBuilder("Other(raw="), this.raw, ')');
    }

    public OtherValue3(String str) {
        // The superclass receives str before the null check below runs.
        super(str);
        Preconditions.checkNotNullParameter("raw", str);
        this.raw = str;
    }
}
