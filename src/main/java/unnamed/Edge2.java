/*
 * Value wrapper around a single, possibly null EdgeNode; equality, hash code and text form all
 * defer to that node, so wrappers of equal nodes behave alike as map keys.
 */
package unnamed;

public final class Edge2 {

    public final EdgeNode node;

    public Edge2(EdgeNode node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edge2)) {
            return false;
        }
        return Checks.areEqual(this.node, ((Edge2) obj).node);
    }

    @Override
    public final int hashCode() {
        EdgeNode node = this.node;
        // A null node hashes to 0 instead of throwing.
        if (node == null) {
            return 0;
        }
        return node.hashCode();
    }

    @Override
    public final String toString() {
        return "Edge(node=" + this.node + ")";
    }
}
