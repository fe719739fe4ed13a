/*
 * Shows an immersive reader screen. onCreate takes a token and serialized content from saved state
 * or the launching intent, and finishes the activity when either is missing. Otherwise it builds a
 * WebView, places it in the layout's LinearLayout and loads a page bundled in the app assets. A
 * web view client and a JavaScript interface are attached before that load so the page can call
 * back into the activity.
 */
package com.telsavia.telsavia.immersiveReader

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.ImmersiveReaderContent
import java.util.Date
import unnamed.ToolbarActivity
import unnamed.ImmersiveReaderWebViewClient
import unnamed.ImmersiveReaderJavascriptInterface

/**
 * Affects only lint checking of the javaScriptEnabled setting below and changes nothing at
 * runtime.
 */
@SuppressLint("SetJavaScriptEnabled")
class ImmersiveReaderActivity : ToolbarActivity() {
    /**
     * Read from the immersive_token key of saved state first, then of the intent; if it is still
     * null after both lookups, onCreate finishes the activity.
     */
    var immersiveToken: String? = null
    var readerContent: ImmersiveReaderContent? = null
    /**
     * Assigned in onCreate only after both null checks pass, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contextualWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_immersive_reader)

        var extDataString: String? = null

        if (savedInstanceState != null) {
            immersiveToken = savedInstanceState.getString("immersive_token")
            extDataString = savedInstanceState.getString("ext_data")
        }

        // Saved state is used only when it holds a token; if its immersive_token is null, both
        // values come from the intent, replacing any ext_data read from state.
        if (immersiveToken == null) {
            immersiveToken = intent.getStringExtra("immersive_token")
            extDataString = intent.getStringExtra("ext_data")
        }

        if (extDataString != null) {
            // Only non-null text reaches the adapter, and the result of c becomes readerContent.
            readerContent = getExtDataAdapter().c(extDataString)
        }

        if (readerContent == null) {
            finish()
            return
        }

        val token = immersiveToken ?: run {
            finish()
            return
        }
        // readerContent is a mutable property and can't be smart-cast, so the elvis gives a
        // non-null local copy.
        val content = readerContent ?: return

        val now = Date()
        val readerParams = ReaderParams()
        contextualWebView = WebView(this)
        val linearLayout = findViewById<LinearLayout>(R.id.linearLayout)

        with(contextualWebView.settings) {
            allowContentAccess = true
            builtInZoomControls = true
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            userAgentString = "Android"
            domStorageEnabled = true
            setAppCacheEnabled(false)

            setSupportZoom(true)
        }

        contextualWebView.setInitialScale(1)

        CookieManager.getInstance()
            .apply { setAcceptThirdPartyCookies(contextualWebView, true) }

        // Index 0 puts the WebView before any existing children, and -1 is MATCH_PARENT for both
        // width and height.
        linearLayout.addView(contextualWebView, 0, LinearLayout.LayoutParams(-1, -1))

        // The client and interface are set before loadUrl because an added JavaScript interface
        // appears only to pages loaded after it is added; page script sees it as window.Android.
        contextualWebView.webViewClient = ImmersiveReaderWebViewClient(now, readerParams)
        contextualWebView.addJavascriptInterface(ImmersiveReaderJavascriptInterface(this, linearLayout, contextualWebView), "Android")
        contextualWebView.loadUrl("file:///android_asset/immersiveReader.html")
    }


    class ReaderTheme {

    }

    class ReaderParams(
        title: String? = null,
        subtitle: String? = null,
        content: ImmersiveReaderContent? = null,
        displayAnimation: Int? = null,
        theme: ReaderTheme? = null
    ) {

    }
}
