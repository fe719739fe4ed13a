/*
 * Pairs an AndroidComposeView with a ComposeViewHelper over the same view and a Lazy built by
 * Intrinsics.lazy in mode NONE from an ErrorHandler2 that is given this wrapper.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewWrapper {
    public final View view;
    public final Lazy lazyDelegate;
    public final ComposeViewHelper helper;

    public ComposeViewWrapper(AndroidComposeView view) {
        this.view = view;
        this.lazyDelegate = Intrinsics.lazy(LazyThreadSafetyMode.NONE, new ErrorHandler2(this, 26));
        this.helper = new ComposeViewHelper(view);
    }
}
