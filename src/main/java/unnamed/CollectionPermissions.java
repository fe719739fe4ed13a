/*
 * Immutable value holding a share URL and nine permission flags, with equals, hashCode and
 * toString that all cover the same ten fields. The constructor takes a bitmask that can force any
 * chosen flags to false, and DEFAULT uses it to give an instance with every flag false and no URL.
 */
package unnamed;

public final class CollectionPermissions {
    public final String shareUrl;
    public final boolean canCopy;
    public final boolean canEnableCopy;
    public final boolean canLeave;
    public final boolean canInvite;
    public final boolean canEdit;
    public final boolean canDelete;
    public final boolean canAddChildren;
    public final boolean canEditAllItems;
    public final boolean canShare;

    // Each set bit of defaults (0x2 .. 0x200, one per flag in order) forces that flag to false;
    // shareUrl is never passed in and stays null.
    public CollectionPermissions(boolean canCopy,
                                 boolean canEnableCopy,
                                 boolean canLeave,
                                 boolean canInvite,
                                 boolean canEdit,
                                 boolean canDelete,
                                 boolean canAddChildren,
                                 boolean canEditAllItems,
                                 boolean canShare,
                                 int defaults) {
        this.shareUrl = null;
        // Example: a defaults value of 0x22 sets bits 0x2 and 0x20, so canCopy and canEdit come
        // out false even if true was passed. The other seven flags keep their arguments.
        this.canCopy = (defaults & 2) != 0 ? false : canCopy;
        this.canEnableCopy = (defaults & 4) != 0 ? false : canEnableCopy;
        this.canLeave = (defaults & 8) != 0 ? false : canLeave;
        this.canInvite = (defaults & 0x10) != 0 ? false : canInvite;
        this.canEdit = (defaults & 0x20) != 0 ? false : canEdit;
        this.canDelete = (defaults & 0x40) != 0 ? false : canDelete;
        this.canAddChildren = (defaults & 0x80) != 0 ? false : canAddChildren;
        this.canEditAllItems = (defaults & 0x100) != 0 ? false : canEditAllItems;
        this.canShare = (defaults & 0x200) != 0 ? false : canShare;
    }

    /**
     * 1023 is 0x3FF, which covers every flag bit from 0x2 to 0x200, while bit 0x1 belongs to no
     * flag. All nine flags therefore come out false whatever the boolean arguments are.
     */
    public static final CollectionPermissions DEFAULT = new CollectionPermissions(false, false, false, false, false, false, false, false, false, 1023);

    /**
     * Starts from the URL hash, or 0 for null, then multiplies by 31 and adds 1 or 0 for each flag
     * in declaration order. DEFAULT hashes to 0. An instance with only canShare true hashes to 1,
     * and one with only canEdit true hashes to 31^4 = 923521. The fields used here and in equals
     * must stay the same, so that equal objects hash alike.
     */
    public int hashCode() {
        int result = (this.shareUrl == null ? 0 : this.shareUrl.hashCode());
        result = result * 31 + (this.canCopy ? 1 : 0);
        result = result * 31 + (this.canEnableCopy ? 1 : 0);
        result = result * 31 + (this.canLeave ? 1 : 0);
        result = result * 31 + (this.canInvite ? 1 : 0);
        result = result * 31 + (this.canEdit ? 1 : 0);
        result = result * 31 + (this.canDelete ? 1 : 0);
        result = result * 31 + (this.canAddChildren ? 1 : 0);
        result = result * 31 + (this.canEditAllItems ? 1 : 0);
        result = result * 31 + (this.canShare ? 1 : 0);
        return result;
    }

    /**
     * Checks the same ten fields hashCode uses, with shareUrl first through Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionPermissions)) return false;
        CollectionPermissions other = (CollectionPermissions) o;
        if (!java.util.Objects.equals(this.shareUrl, other.shareUrl)) return false;
        if (this.canCopy != other.canCopy) return false;
        if (this.canEnableCopy != other.canEnableCopy) return false;
        if (this.canLeave != other.canLeave) return false;
        if (this.canInvite != other.canInvite) return false;
        if (this.canEdit != other.canEdit) return false;
        if (this.canDelete != other.canDelete) return false;
        if (this.canAddChildren != other.canAddChildren) return false;
        if (this.canEditAllItems != other.canEditAllItems) return false;
        if (this.canShare != other.canShare) return false;
        return true;
    }

    /**
     * Lists all ten fields in declaration order; a null shareUrl prints as "null".
     */
    public String toString() {
        return "CollectionPermissions(shareUrl=" + this.shareUrl + ", canCopy=" + this.canCopy + ", canEnableCopy=" + this.canEnableCopy + ", canLeave=" + this.canLeave + ", canInvite=" + this.canInvite + ", canEdit=" + this.canEdit + ", canDelete=" + this.canDelete + ", canAddChildren=" + this.canAddChildren + ", canEditAllItems=" + this.canEditAllItems + ", canShare=" + this.canShare + ")";
    }
}
