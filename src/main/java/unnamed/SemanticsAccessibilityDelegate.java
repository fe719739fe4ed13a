/*
 * Accessibility delegate for one Compose layout node that fills in its AccessibilityNodeInfo with
 * a parent id and a traversal order. After the default initialization through a_2, it finds an
 * ancestor with yne.l and reports that ancestor's id as the parent. It then looks up before and
 * after ids in the view's B0 delegate maps to set traversal links, preferring a real Android view
 * when one is registered under the id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.a;
import androidx.compose.ui.platform.AndroidComposeView;

public final class SemanticsAccessibilityDelegate extends h6 {
    public final a layoutNode;
    public final AndroidComposeView androidComposeView;
    public final AndroidComposeView hostView;

    public SemanticsAccessibilityDelegate(a layoutNode, AndroidComposeView androidComposeView, AndroidComposeView hostView) {
        this.layoutNode = layoutNode;
        this.androidComposeView = androidComposeView;
        this.hostView = hostView;
    }

    @Override
    public final void d(View host, h7 info) {
        Integer parentId;
        jw.r("host", host);
        this.a_2.onInitializeAccessibilityNodeInfo(host, info.a);
        a parentNode = yne.l(this.layoutNode, uv8.Y);
        // When there is no matching ancestor or the ancestor has no id, parent stays null and the
        // node falls back to -1.
        if (parentNode == null || (parentId = parentNode.r) == null) {
            parentId = null;
        }
        AndroidComposeView androidComposeView = this.androidComposeView;
        int i = -1;
        if (parentId != null) {
            b4b rootNode = androidComposeView.getSemanticsOwner().a();
            // The semantics root's id is also reported as -1, which makes the host view itself the
            // parent; for example, parent id 5 with root 5 gives -1, while root 1 gives 5.
            if (parentId.intValue() != rootNode.g) {
                i = parentId.intValue();
            }
        }
        // info.b keeps the same parent id alongside the platform node.
        info.b = i;
        AndroidComposeView view = this.hostView;
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        accessibilityNodeInfo.setParent(view, i);
        int semanticsId = this.layoutNode.r;
        // z maps this node's semantics id to the id it must be traversed before; A does the same
        // for after.
        Integer beforeId = (Integer) androidComposeView.B0.z.get(semanticsId);
        zm accessibilityDelegate = androidComposeView.B0;
        if (beforeId != null) {
            int intValue = beforeId.intValue();
            jq beforeView = web.s(androidComposeView.getAndroidViewsHandler$ui_release(), beforeId);
            // When an embedded Android view is registered under that id it is linked directly;
            // otherwise the link targets that virtual node inside the host view.
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(view, intValue);
            }
            jw.q("info.unwrap()", accessibilityNodeInfo);
            // AndroidComposeView.b then receives the node id, the info and the B map, or the C map
            // in the after case.
            AndroidComposeView.b(androidComposeView, semanticsId, accessibilityNodeInfo, accessibilityDelegate.B);
        }
        Integer afterId = (Integer) accessibilityDelegate.A.get(semanticsId);
        if (afterId != null) {
            int afterValue = afterId.intValue();
            jq afterView = web.s(androidComposeView.getAndroidViewsHandler$ui_release(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(view, afterValue);
            }
            jw.q("info.unwrap()", accessibilityNodeInfo);
            AndroidComposeView.b(androidComposeView, semanticsId, accessibilityNodeInfo, accessibilityDelegate.C);
        }
    }
}
