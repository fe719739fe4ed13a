/*
 * Immutable pair of a TargetSize and a Modifier2 with value equality. equals, hashCode and
 * toString all use both fields. The modifier is null-checked on construction, while the size may
 * be null.
 */
package unnamed;

public final class SizeAndModifier {
    public final Modifier2 modifier;
    public final TargetSize size;

    /**
     * Only the modifier is checked, so hashCode and equals can call methods on it without a null
     * check.
     */
    public SizeAndModifier(TargetSize size, Modifier2 modifier) {
        Preconditions.checkParameter("modifier", modifier);
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality needs the same class and equal size and modifier; a null size equals only
        // another null size.
        if (object instanceof SizeAndModifier) {
            SizeAndModifier other = (SizeAndModifier) object;
            if (Preconditions.areEqual(this.size, other.size) && Preconditions.areEqual(this.modifier, other.modifier)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, hashes 2 and 5 give 2 * 31 + 5 = 67. A null size is not checked in the
        // constructor and hashes as 0 here.
        return (this.size == null ? 0 : this.size.hashCode()) * 31 + this.modifier.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeAndModifier(size=" + this.size + ", modifier=" + this.modifier + ")";
    }
}
