/*
 * Wraps another action-mode callback and adds cleanup on a shared MenuHost. Create, click and
 * prepare are passed straight to the delegate; prepare first requests insets on the host's
 * action-mode container. Destroy runs the delegate first, then tears down the host: it drops a
 * pending hide callback, fades the action-mode view out, dismisses the overflow popup, clears the
 * host's action mode and finally tells the host the mode has finished.
 */
package unnamed;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class AppCompatMenuCallback implements ActionModeCallback {
    public final ActionModeCallback delegateCallback;
    public final MenuHost menuHost;

    @Override
    public final boolean onActionItemClicked2(ActionModeHandle actionMode, MenuItem menuItem) {
        return delegateCallback.onActionItemClicked2(actionMode, menuItem);
    }

    @Override
    public final void onDestroyActionMode2(ActionModeHandle actionMode) {
        // The delegate runs before any teardown, so while it runs menuHost.actionMode is still set
        // and the popup is still showing.
        delegateCallback.onDestroyActionMode2(actionMode);
        MenuHost menuHost = this.menuHost;
        // The pending hideRunnable is removed from the decor view only when a view holder exists.
        if (menuHost.actionModeViewHolder != null) {
            menuHost.window.getDecorView().removeCallbacks(menuHost.hideRunnable);
        }
        if (menuHost.actionModeView != null) {
            // Any fade still running is cancelled first, so only one animation drives the view's
            // alpha.
            ViewPropertyAnimation runningAnimation = menuHost.actionModeAnimator;
            if (runningAnimation != null) {
                runningAnimation.cancel();
            }
            ViewPropertyAnimation animate = AccessibilityHelper2.animate(menuHost.actionModeView);
            animate.setAlpha(0.0f);
            // The new animation is kept on the host so a later destroy can cancel it.
            menuHost.actionModeAnimator = animate;
            animate.setListener(new Runnable2(this, 2));
        }
        ActionModePopup actionModePopup = menuHost.overflowPopup;
        if (actionModePopup != null) {
            actionModePopup.dismiss();
        }
        menuHost.actionMode = null;
        ViewGroup viewGroup = menuHost.actionModeContainer;
        WeakHashMap weakHashMap = AccessibilityHelper2.viewStates;
        WindowInsetsHelper.requestInsets(viewGroup);
        // The host is notified last, after its action mode, popup and animation state are already
        // reset.
        menuHost.onActionModeFinished();
    }

    @Override
    public final boolean onCreateActionMode2(ActionModeHandle actionMode, ActionMenu menu) {
        return delegateCallback.onCreateActionMode2(actionMode, menu);
    }

    @Override
    public final boolean onPrepareActionMode2(ActionModeHandle actionMode, ActionMenu menu) {
        ViewGroup viewGroup = menuHost.actionModeContainer;
        WeakHashMap weakHashMap = AccessibilityHelper2.viewStates;
        WindowInsetsHelper.requestInsets(viewGroup);
        return delegateCallback.onPrepareActionMode2(actionMode, menu);
    }

    public AppCompatMenuCallback(MenuHost host, ZoomTokenManager delegate) {
        menuHost = host;
        delegateCallback = delegate;
    }
}
