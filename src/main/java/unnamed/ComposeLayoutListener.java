/*
 * Forwards every global layout pass of a view tree to E() on the held AndroidComposeView, after
 * handing the view to jw.r under the name this$0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AndroidComposeView view;

    public ComposeLayoutListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    public final void onGlobalLayout() {
        AndroidComposeView androidComposeView = this.view;
        Class<?> cls = AndroidComposeView.F1;
        jw.r("this$0", androidComposeView);
        androidComposeView.E();
    }
}
