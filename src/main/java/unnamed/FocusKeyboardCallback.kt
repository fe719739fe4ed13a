/*
 * Ignores the value it receives and, each time it is invoked, focuses the web view and asks the
 * input method manager to show the soft keyboard for it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebView

class FocusKeyboardCallback(
    val webView: WebView,
    val context: Context,
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        val view: View = webView
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
