/*
 * Immutable value key that pairs a ChildKind with integer horizontal and vertical alignment codes.
 * equals compares all three fields, hashCode mixes the same three, and toString prints the
 * alignments through their debug formatters.
 */
package unnamed;

public final class BoxChildSelector {
    public final ChildKind type;
    public final int horizontalAlignment;
    public final int verticalAlignment;

    public BoxChildSelector(ChildKind type, int horizontalAlignment, int verticalAlignment) {
        this.type = type;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof BoxChildSelector)) {
            return false;
        }

        // type is compared with !=, so two selectors match only when they hold the very same
        // ChildKind instance.
        if(this.type != ((BoxChildSelector)other).type) {
            return false;
        }

        if(this.horizontalAlignment != ((BoxChildSelector)other).horizontalAlignment) {
            return false;
        }

        if(this.verticalAlignment != ((BoxChildSelector)other).verticalAlignment) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // type.hashCode() times 31 and horizontalAlignment go through AtomicHelper.mixHash with
        // 31, and the vertical alignment's hash is added afterwards, so selectors that are equal
        // under equals give equal hashes.
        return Integer.hashCode(this.verticalAlignment) + AtomicHelper.mixHash(this.horizontalAlignment, this.type.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        return "BoxChildSelector(type=" + this.type + ", horizontalAlignment=" + HorizontalAlignment.toDebugString(this.horizontalAlignment) + ", verticalAlignment=" + VerticalAlignment.toDebugString(this.verticalAlignment) + ")";
    }
}
