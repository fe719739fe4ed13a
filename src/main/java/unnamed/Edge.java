/*
 * Value type around one Node, which may be null. Equality, hash code and text all derive from that
 * node alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Edge {
    public final Node node;

    public Edge(Node node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edge)) {
            return false;
        }
        Edge other = (Edge) obj;
        // Two edges whose nodes are both null compare equal.
        return Intrinsics.areEqual(this.node, other.node);
    }

    @Override
    public final int hashCode() {
        Node node = this.node;
        // A null node hashes to 0, which stays consistent with equals.
        return node == null ? 0 : node.hashCode();
    }

    @Override
    public final String toString() {
        return "Edge(node=" + this.node + ")";
    }
}
