/*
 * An expression whose value is its raw text, which evaluate returns unchanged; equals, hashCode
 * and toString all depend on raw alone.
 */
package unnamed;

public final class Literal extends Expression {
    public final String raw;

    public Literal(String str) {
        super(str);
        Preconditions.checkNotNullParameter("raw", str);
        this.raw = str;
    }

    @Override // unnamed.Expression
    public final String evaluate() {
        return this.raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Literal)) {
            return false;
        }
        Literal literal = (Literal) obj;
        // Two Literals with the same raw text are equal even as separate objects, and hashCode
        // agrees because it also uses only raw.
        if (!Preconditions.areEqual(this.raw, literal.raw)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return ConcatUtils.append(new StringBuilder("Literal(raw="), this.raw, ')');
    }
}
