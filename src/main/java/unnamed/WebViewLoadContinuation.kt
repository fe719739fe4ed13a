package unnamed

import android.webkit.WebView

class WebViewLoadContinuation(
    val loader: WebViewLoader,
    val webView: WebView,
)

/**
 * Suspends for as long as load() suspends on this WebView.
 */
suspend fun WebViewLoadContinuation.run() {
    // load() does not return normally
    loader.load(webView)
}
