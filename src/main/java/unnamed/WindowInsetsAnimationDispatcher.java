/*
 * Walks a view tree depth-first to deliver window-insets animation events (prepare, start,
 * progress, step) to callbacks stored in each view's tag. Each dispatch calls the view's callback
 * if present, then recurses into ViewGroup children. A callback with dispatchMode 0 cuts off its
 * subtree for prepare, start and step, while progress still walks it but stops calling onProgress.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends AnimatedValue {
    public static final PathInterpolator interpolator2 = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final HideInsetsInterpolator listener = new HideInsetsInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static void dispatchPrepare(View view, ViewState viewState) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(viewState);
            // Stops here when dispatchMode is 0, so nothing below this view gets onPrepare.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchPrepare(viewGroup.getChildAt(i), viewState);
        }
    }

    public static void dispatchProgress(View view, ViewState viewState, WindowInsets windowInsets, boolean z) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            // lastInsets is updated on every callback reached, even when its onProgress is
            // skipped.
            callback.lastInsets = windowInsets;
            // z true means a callback above had dispatchMode 0; once true it stays true for the
            // subtree, so only lastInsets changes below it.
            if (!z) {
                callback.onProgress(viewState);
                if (callback.dispatchMode == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchProgress(viewGroup.getChildAt(i), viewState, windowInsets, z);
        }
    }

    public static void dispatchStep(View view, InsetsState insetsState, List list) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            // The returned state replaces insetsState for this view's children only; siblings
            // still receive the caller's value.
            insetsState = callback.onStep(insetsState, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchStep(viewGroup.getChildAt(i), insetsState, list);
        }
    }

    public static void dispatchStart(View view, ViewState viewState, SeekTable seekTable) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(viewState, seekTable);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchStart(viewGroup.getChildAt(i), viewState, seekTable);
        }
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A non-null tag here hands back the insets unchanged without calling onApplyWindowInsets.
        if (view.getTag(ViewTagIds.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static InsetsCallback getCallback(View view) {
        Object tag = view.getTag(ViewTagIds.tag_window_insets_animation_callback);
        // null when the tag is missing or is not a CallbackHolder.
        return tag instanceof CallbackHolder ? ((CallbackHolder) tag).callback : null;
    }

    protected WindowInsetsAnimationDispatcher() {
        super(0, null, 0L);
    }
}
