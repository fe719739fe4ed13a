/*
 * Identifier value wrapping one string. Equality and hash depend only on that string, so
 * identifier must be non-null for either to work.
 */
package unnamed;

public final class User2 extends IdentifierBase {
    public final String identifier;

    public User2(String str) {
        this.identifier = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IdentifierBase) {
            return this.identifier.equals(((User2) ((IdentifierBase) obj)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the string's hash with 1000003 by exclusive or. For identifier "a", the hash 97
        // gives 999970.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndClose(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
