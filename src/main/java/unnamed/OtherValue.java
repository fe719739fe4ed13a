/*
 * Value variant that keeps its raw string and uses that string alone for rawValue, equality,
 * hashing and the "Other(raw=...)" string form.
 */
package unnamed;

public final class OtherValue extends Value {

    public final String raw;

    public OtherValue(String raw) {
        super(raw);
        jw.r("raw", raw);
        this.raw = raw;
    }

    @Override
    public final String rawValue() {
        return raw;
    }

    public final boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof OtherValue)) {
                return false;
            }
            String s = ((OtherValue) obj).raw;
            if(!jw.i(raw, s)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Calls raw.hashCode(), so raw is expected to be non-null.
        return raw.hashCode();
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("Other(raw=");
        s.append(raw);
        s.append(')');
        return s.toString();
    }
}
