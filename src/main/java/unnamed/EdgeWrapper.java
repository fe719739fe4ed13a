/*
 * Wraps a SpaceNode that may be null, so two wrappers are equal exactly when their nodes are
 * equal; toString and hashCode follow the node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeWrapper {
    public final SpaceNode node;

    @Override
    public String toString() {
        return "Edge(node=" + this.node + ')';
    }

    @Override
    public int hashCode() {
        SpaceNode spaceNode = this.node;
        // A null node hashes to 0, which matches areEqual treating two nulls as equal.
        return spaceNode == null ? 0 : spaceNode.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EdgeWrapper)) {
            return false;
        }
        EdgeWrapper edgeWrapper = (EdgeWrapper) object;
        return Intrinsics.areEqual(this.node, edgeWrapper.node);
    }

    public EdgeWrapper(SpaceNode spaceNode) {
        this.node = spaceNode;
    }
}
