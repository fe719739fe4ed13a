/*
 * Holds a single page-info reference and bases its equality, hash and text form on that reference
 * alone.
 */
package unnamed;

public final class Children2 {

    public final PageInfoData pageInfo;

    public Children2(PageInfoData pageInfo) {
        this.pageInfo = pageInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Children2)) {
            return false;
        }
        Children2 children = (Children2) obj;
        // The two holders are equal exactly when NullChecks.isEqual accepts their pageInfo
        // references.
        if (!NullChecks.isEqual(this.pageInfo, children.pageInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PageInfoData info = this.pageInfo;
        // A null pageInfo hashes to 0 instead of throwing.
        return info == null ? 0 : info.hashCode();
    }

    public final String toString() {
        return "Children(pageInfo=" + this.pageInfo + ")";
    }
}
