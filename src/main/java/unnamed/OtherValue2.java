/*
 * TypoTolerance variant holding an arbitrary raw string; it keeps the string in raw2, and
 * equality, hashing and the Other(raw=...) text all derive from that string alone.
 */
package unnamed;

public final class OtherValue2 extends TypoTolerance {
    public final String raw2;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherValue2)) {
            return false;
        }
        // Compared through getRaw2, so two instances built from equal raw strings are equal.
        String raw = ((OtherValue2) other).getRaw2();
        return Preconditions.areEqual(this.getRaw2(), raw);
    }
    @Override
    public int hashCode() {
        return raw2.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendClosing(new StringBuilder("Other(raw="), this.getRaw2(), ')');
    }

    @Override
    public String getRaw2() {
        return raw2;
    }

    public OtherValue2(String raw) {
        super(raw);
        Preconditions.checkNotNullParameter("raw", raw);
        raw2 = raw;
    }
}
