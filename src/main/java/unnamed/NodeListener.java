/*
 * Callback contract for binding values into holders and dispatching tree-node events.
 */
package unnamed;

import java.util.ArrayList;

public interface NodeListener {
    void onBind(NodeHolder holder, Object value);

    void onDispatch(TreeNode node, int position, ArrayList items, TreeNode target);
}
