/*
 * Immutable value holding a required type name and an optional onLink, with equality, hashing and
 * text all built from both fields.
 */
package unnamed;

public final class LinkItem {
    public final OnLink onLink;
    public final String typename;

    public LinkItem(String typename, OnLink onLink) {
        // A null type name is rejected, while onLink may be null.
        Preconditions.checkNotNullParameter("__typename", typename);
        this.typename = typename;
        this.onLink = onLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkItem)) {
            return false;
        }
        LinkItem linkItem = (LinkItem) other;
        String typename = linkItem.typename;
        if (!Preconditions.areEqual(this.typename, typename)) {
            return false;
        }
        if (!Preconditions.areEqual(this.onLink, linkItem.onLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is typename's hash times 31 plus onLink's hash, and a null onLink adds 0. So
        // two items with equal names and a null onLink each hash alike, matching equals.
        int hashCode = this.typename.hashCode() * 31;
        OnLink onLink = this.onLink;
        if (onLink == null) {
            return hashCode;
        }
        return hashCode + onLink.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkItem(__typename=" + this.typename + ", onLink=" + this.onLink + ")";
    }
}
