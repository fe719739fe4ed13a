/*
 * Models a tree node on top of FrameBase that keeps a sequence number and two child lists: leaf
 * frames and nested FolderNode containers. findContainer and findLeaf each scan their list in
 * order and return the first child whose index equals the argument. They return null when nothing
 * matches or the list is empty. toString prints this node's formatted index followed by both
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class FolderNode extends FrameBase {
    public final long sequence;
    public final ArrayList leaves;
    public final ArrayList containers;

    public FolderNode(final long sequence, final int n) {
        super(n, 1);
        this.sequence = sequence;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final FolderNode findContainer(final int n) {
        final ArrayList containers = this.containers;
        final int size = containers.size();
        for (int i = 0; i < size; ++i) {
            final FolderNode folderNode = (FolderNode) containers.get(i);
            if (folderNode.index == n) {
                return folderNode;
            }
        }
        return null;
    }

    /**
     * Same lookup as findContainer, but for leaves and with a break-out loop; bufferedFrame is
     * reset to null on each pass, so a miss returns null.
     */
    public final BufferedFrame findLeaf(final int n) {
        final ArrayList leaves = this.leaves;
        final int size = leaves.size();
        int i = 0;
        BufferedFrame bufferedFrame;
        while (true) {
            bufferedFrame = null;
            if (i >= size) {
                break;
            }
            final BufferedFrame bufferedFrame2 = (BufferedFrame) leaves.get(i);
            if (bufferedFrame2.index == n) {
                bufferedFrame = bufferedFrame2;
                break;
            }
            ++i;
        }
        return bufferedFrame;
    }

    @Override
    public final String toString() {
        return FrameBase.formatIndex(this.index) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
