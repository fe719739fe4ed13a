/*
 * Applies tree edits to layout nodes: insertions, moves and removals go to the node held in
 * current, while the end-of-batch notice and clear act on root.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeNodeApplier extends ComposeNodeApplierBase {
    public ComposeNodeApplier(androidx.compose.ui.node.a root) {
        super(root);
        Preconditions.checkNotNull("root", root);
    }

    @Override
    public final void insertAt(int index, Object instance) {
        // The inserted instance must be a layout node; a wrong type fails at this cast and null
        // fails the check below.
        androidx.compose.ui.node.a node = (androidx.compose.ui.node.a) instance;
        Preconditions.checkNotNull("instance", node);
        ((androidx.compose.ui.node.a) this.current).y(index, node);
    }

    @Override
    public final void move(int from, int to, int count) {
        ((androidx.compose.ui.node.a) this.current).I(from, to, count);
    }

    @Override
    public final void removeAt(int index, int count) {
        ((androidx.compose.ui.node.a) this.current).M(index, count);
    }

    @Override
    public final void onInsert(int index, Object instance) {
        // Only validates the node; attachment happens in insertAt.
        Preconditions.checkNotNull("instance", (androidx.compose.ui.node.a) instance);
    }

    @Override
    public final void onEndChanges() {
        ComposeViewHolder owner = ((androidx.compose.ui.node.a) this.root).w0;
        // No notice is sent when the root's owner field is null.
        if (owner != null) {
            ((AndroidComposeView) owner).s();
        }
    }

    @Override
    public final void clear() {
        ((androidx.compose.ui.node.a) this.root).L();
    }
}
