/*
 * MatchLevel variant carrying an arbitrary raw string, which it reports as its value. Equality and
 * hashing use only that string, and toString prints it as Other(raw=...).
 */
package unnamed;

public final class RawOtherString extends MatchLevel {
    public final String raw;

    public RawOtherString(String str) {
        super(str);
        this.raw = str;
    }

    @Override
    public final String getValue() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances of other MatchLevel types never equal this one, even when they hold the same
        // text.
        if (!(obj instanceof RawOtherString)) {
            return false;
        }
        String str = ((RawOtherString) obj).raw;
        if (!Preconditions.areEqual(this.raw, str)) {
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
