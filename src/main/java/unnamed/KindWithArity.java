/*
 * Immutable value pairing a prefix kind with an arity, with equality and hashing over both fields
 * so instances can act as map or set keys.
 */
package unnamed;

public final class KindWithArity {
    public final int arity;
    public final KnownPrefix kind;

    public KindWithArity(KnownPrefix knownPrefix, int arity) {
        this.kind = knownPrefix;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        // The kind is compared by identity with ==, not with equals.
        return this.kind == kindWithArity.kind && this.arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // Example: a kind hashing to 2 with arity 3 gives 2 * 31 + 3 = 65.
        return (this.kind.hashCode() * 31) + this.arity;
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + ((Object) this.kind) + ", arity=" + this.arity + ')';
    }
}
