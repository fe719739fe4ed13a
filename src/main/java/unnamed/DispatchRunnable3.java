/*
 * Runs one of four cleanup or notification actions chosen by kind, on a receiver and argument
 * fixed at construction. invoke always delegates to dispatch and returns UnitValue.INSTANCE,
 * whatever the kind. Kind 0 detaches an embedded view from a compose view's handler and from both
 * of its lookup maps. Kind 1 reports scroll changes for accessibility and records the new
 * positions, kind 2 removes an attach-state listener, and every other kind removes a watcher from
 * a LifecycleKey. The receiver and argument are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;
import java.util.WeakHashMap;

/* Shared implementation of several no-argument lambdas, selected by {@code kind}. */
public final class DispatchRunnable3 extends LambdaBase implements Lambda0 {
    /**
     * Selects the branch in dispatch; any value above 2 takes the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable3(Object receiver, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        UnitValue instance = UnitValue.INSTANCE;
        // Every branch is the same, so kind has no effect on what invoke returns.
        switch (this.kind) {
            case 0:
                dispatch();
                return instance;
            case 1:
                dispatch();
                return instance;
            case 2:
                dispatch();
                return instance;
            default:
                dispatch();
                return instance;
        }
    }

    public final void dispatch() {
        int kind = this.kind;
        int hasDeltaX = 1;
        boolean scrolledX = false;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                AndroidComposeView androidComposeView = (AndroidComposeView) receiver;
                ViewGroup androidViewsHandler$ui_release = androidComposeView.getAndroidViewsHandler$ui_release();
                EmitterOwner lifecycleOwner = (EmitterOwner) argument;
                // Removes the holder view from the handler without requesting a layout pass.
                androidViewsHandler$ui_release.removeViewInLayout(lifecycleOwner);
                HashMap<androidx.compose.ui.node.LayoutNode, EmitterOwner> layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                // The holder's layout node is taken out first so it can key the removal from the
                // reverse map; if the holder had no entry, null is what gets removed from
                // layoutNodeToHolder.
                Object remove = androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(lifecycleOwner);
                RuntimeUtils.asMutable(layoutNodeToHolder).remove(remove);
                WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                ViewCompatApi.setViewMode(lifecycleOwner, 0);
                return;
            case 1:
                ScrollSnapshot scrollSnapshot = (ScrollSnapshot) receiver;
                ScrollRange rangeX = scrollSnapshot.rangeX;
                ScrollRange rangeY = scrollSnapshot.rangeY;
                Float lastX = scrollSnapshot.lastX;
                Float lastY = scrollSnapshot.lastY;
                // An axis counts only when both its range and its last recorded value exist;
                // otherwise its delta is 0. On the first pass lastX is null, so no x change is
                // reported, but the current value is stored below as the baseline.
                if (rangeX == null || lastX == null) {
                    hasDeltaX = 0;
                }
                // Example: lastX 10 and a current value of 25 give deltaX 15.
                float deltaX = hasDeltaX != 0 ? ((Number) rangeX.current.invoke()).floatValue() - lastX.floatValue() : 0.0f;
                float deltaY = (rangeY == null || lastY == null) ? 0.0f : ((Number) rangeY.current.invoke()).floatValue() - lastY.floatValue();
                if (deltaX != 0.0f) {
                    scrolledX = true;
                }
                // Events go out only when at least one axis moved.
                if (scrolledX || !(deltaY == 0.0f)) {
                    ViewAccessibilityDelegate accessibilityDelegate = (ViewAccessibilityDelegate) argument;
                    int[] actionIds = ViewAccessibilityDelegate.ACTION_IDS;
                    int nodeId = accessibilityDelegate.toNodeId(scrollSnapshot.virtualId);
                    // Sends a first event for the node, then builds a second event of type 4096
                    // that carries the positions and maxima.
                    ViewAccessibilityDelegate.dispatchEvent(accessibilityDelegate, nodeId, 2048, 1, 8);
                    AccessibilityEvent event = accessibilityDelegate.createEvent(nodeId, 4096);
                    if (rangeX != null) {
                        // The int cast truncates toward zero, so a position of 12.9 is reported as
                        // 12.
                        event.setScrollX((int) ((Number) rangeX.current.invoke()).floatValue());
                        event.setMaxScrollX((int) ((Number) rangeX.maximum.invoke()).floatValue());
                    }
                    if (rangeY != null) {
                        event.setScrollY((int) ((Number) rangeY.current.invoke()).floatValue());
                        event.setMaxScrollY((int) ((Number) rangeY.maximum.invoke()).floatValue());
                    }
                    // The scroll delta is only set on API 28 and above; lower versions get the
                    // event without it.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ScrollCompat.setScrollDelta(event, (int) deltaX, (int) deltaY);
                    }
                    accessibilityDelegate.sendEvent(event);
                }
                // The last values are refreshed whether or not an event was sent, so the next call
                // measures from the current positions.
                if (rangeX != null) {
                    scrollSnapshot.lastX = (Float) rangeX.current.invoke();
                }
                if (rangeY != null) {
                    scrollSnapshot.lastY = (Float) rangeY.current.invoke();
                    return;
                }
                return;
            case 2:
                ((HostView) receiver).removeOnAttachStateChangeListener((AttachListener) argument);
                return;
            // Covers kind 3 and any other value.
            default:
                ((LifecycleKey) receiver).remove((LifecycleWatcher) argument);
                return;
        }
    }
}
