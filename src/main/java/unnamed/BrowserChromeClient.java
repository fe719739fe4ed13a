/*
 * Mirrors the page's loading progress, favicon and title from WebView callbacks into a shared
 * BrowserState. Each callback first passes the event to the base WebChromeClient and then writes
 * one value of that state. The state field must be assigned before the WebView reports any event,
 * or every callback fails through throwUninitialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BrowserChromeClient extends WebChromeClient {
    /**
     * Has to be set right after construction: each callback checks it for null and fails
     * immediately rather than dropping the event.
     */
    public BrowserState state;

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        Preconditions.checkNotNullParameter("view", webView);
        super.onProgressChanged(webView, newProgress);
        BrowserState browserState = this.state;
        if (browserState == null) {
            Preconditions.throwUninitialized("state");
            throw null;
        }
        // Once loading is LoadFinished, any late progress report is ignored so that it cannot turn
        // a finished page back into a loading one.
        if (((LoadState) browserState.loadingState.getValue()) instanceof LoadFinished) {
            return;
        }
        BrowserState browserState2 = this.state;
        if (browserState2 != null) {
            // Floating-point division maps the 0–100 percentage to a 0.0–1.0 fraction, so 45
            // becomes 0.45f; integer division would give 0 for anything under 100.
            browserState2.loadingState.setValue(new LoadingProgress(newProgress / 100.0f));
        } else {
            Preconditions.throwUninitialized("state");
            throw null;
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap icon) {
        Preconditions.checkNotNullParameter("view", webView);
        super.onReceivedIcon(webView, icon);
        BrowserState browserState = this.state;
        if (browserState != null) {
            // The icon is passed through as received, so the state holds whatever bitmap the
            // WebView reported last.
            browserState.pageIcon.setValue(icon);
        } else {
            Preconditions.throwUninitialized("state");
            throw null;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        Preconditions.checkNotNullParameter("view", webView);
        super.onReceivedTitle(webView, title);
        BrowserState browserState = this.state;
        if (browserState != null) {
            browserState.pageTitle.setValue(title);
        } else {
            Preconditions.throwUninitialized("state");
            throw null;
        }
    }
}
