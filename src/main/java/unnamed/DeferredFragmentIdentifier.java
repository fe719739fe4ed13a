/*
 * Value object pairing a path list with an optional label, with equality, hashing and text form
 * all built from both fields.
 */
package unnamed;

import java.util.List;

public final class DeferredFragmentIdentifier {
    public final List path;
    public final String label;

    public DeferredFragmentIdentifier(List path, String label) {
        this.path = path;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredFragmentIdentifier)) {
            return false;
        }
        DeferredFragmentIdentifier deferredFragmentIdentifier = (DeferredFragmentIdentifier) obj;
        if (!Preconditions.areEqual(this.path, deferredFragmentIdentifier.path) || !Preconditions.areEqual(this.label, deferredFragmentIdentifier.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is path hash times 31 plus the label hash, with 0 for a null label; for example,
        // path hash 2 and a null label give 62. A null path throws here.
        int hashCode = this.path.hashCode() * 31;
        String str = this.label;
        int hashCode2 = hashCode + (str == null ? 0 : str.hashCode());
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeferredFragmentIdentifier(path=");
        sb.append(this.path);
        sb.append(", label=");
        // The label and the closing ')' are added by HashUtils.appendClosing.
        return HashUtils.appendClosing(sb, this.label, ')');
    }
}
