/*
 * Records the ids of a semantics node's direct children that are keys in the given map of current
 * nodes, along with the node and its owner. The ids are kept in child order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SemanticsChildIds {
    public final LinkedHashSet childIds;
    public final SemanticsNode semanticsNode;
    public final SemanticsOwner owner;

    public SemanticsChildIds(SemanticsNode semanticsNode, Map map) {
        Preconditions.checkNotNullParameter("semanticsNode", semanticsNode);
        Preconditions.checkNotNullParameter("currentSemanticsNodes", map);
        this.semanticsNode = semanticsNode;
        this.owner = semanticsNode.owner;
        this.childIds = new LinkedHashSet();
        List children = semanticsNode.getChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode semanticsNode2 = (SemanticsNode) children.get(i);
            // Children absent from the map are skipped, and the set stores a repeated id only
            // once.
            if (map.containsKey(Integer.valueOf(semanticsNode2.id))) {
                this.childIds.add(Integer.valueOf(semanticsNode2.id));
            }
        }
    }
}
