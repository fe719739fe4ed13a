/*
 * Fills an accessibility node for a view in one of two ways, chosen by kind. In both ways the
 * wrapped platform delegate fills the node first. Kind 0 then clears the node's class name. Any
 * other kind casts target to class m and sets the content description to the string reached
 * through target's d0().s() calls, then ", ", then the item's text.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    public final int kind;
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, ScreenItem screenItem) {
        AccessibilityNodeInfo accessibilityNodeInfo = screenItem.nodeInfo;
        int i = this.kind;
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // This runs after the delegate, so the delegate's class name is overwritten with
                // null.
                screenItem.setClassName(null);
                break;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                int ignored = com.google.android.material.datepicker.m.a2;
                // For example, a target string "A" and item text "B" give the description "A, B".
                accessibilityNodeInfo.setContentDescription(picker.d0().s() + ", " + screenItem.getText());
                break;
        }
    }
}
