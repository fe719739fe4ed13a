/*
 * Finds the node registered for a slot and passes one of its children, chosen by index, with a
 * position to the owning view, setting the root's z0 field to true only for that call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeMovementRequest {

    public final NodeTreeOwner owner;
    public final Object slotId;

    public NodeMovementRequest(NodeTreeOwner owner, Object slotId) {
        this.owner = owner;
        this.slotId = slotId;
    }

    public final void moveNode(long position, int index) {
        NodeTreeOwner treeOwner = this.owner;
        androidx.compose.ui.node.a node = (androidx.compose.ui.node.a) treeOwner.nodesBySlot.get(this.slotId);
        // Returns silently when the slot has no node or E() is false.
        if (node == null || !node.E()) {
            return;
        }
        int size = node.n().size();
        // Index must lie within the child list; with three children only 0 to 2 pass.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bound of [0, " + size + ')');
        }
        if (!(!node.F())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        treeOwner.root.z0 = true;
        ComposeViewHolder viewHolder = NodeOwnerUtils.requireOwner(node);
        androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) node.n().get(index);
        ((AndroidComposeView) viewHolder).q(child, position);
        treeOwner.root.z0 = false;
    }
}
