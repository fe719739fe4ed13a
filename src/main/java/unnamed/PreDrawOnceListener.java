/*
 * Runs two tasks on the main thread the first time its view is about to draw, then detaches
 * itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicReference viewRef;
    public final Runnable onPreDrawAction;
    public final Runnable postDrawAction;

    public PreDrawOnceListener(View view, ViewTask onPreDrawAction, ViewTask postDrawAction) {
        viewRef = new AtomicReference<>(view);
        this.onPreDrawAction = onPreDrawAction;
        this.postDrawAction = postDrawAction;
    }

    @Override
    public final boolean onPreDraw() {
        // getAndSet clears the reference atomically, so only the first onPreDraw call sees the
        // view.
        View currentView = (View) viewRef.getAndSet(null);
        if (currentView == null) {
            return true; // Already executed
        }
        currentView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Schedule the action to run after the current draw pass is complete
        Handler mainHandler = this.mainHandler;
        mainHandler.post(onPreDrawAction);
        // Posting at the front of the queue places postDrawAction ahead of onPreDrawAction and
        // other queued messages.
        mainHandler.postAtFrontOfQueue(postDrawAction);
        // Returning true lets the current draw proceed.
        return true;
    }
}
