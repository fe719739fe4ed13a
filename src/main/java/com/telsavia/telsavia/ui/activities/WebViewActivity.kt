/*
 * Shows a web page inside the app, reading the URL and toolbar title from the launching intent's
 * "bundle" extra. onCreate must run before anything else, since it assigns the lateinit views, the
 * snackbar helper and dataToDisplay that every other method reads. The loading callbacks show the
 * progress bar and turn off swipe-to-refresh while a page loads. Errors appear in a snackbar, and
 * the no-network one offers a retry.
 */
package com.telsavia.telsavia.ui.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.telsavia.telsavia.R
import unnamed.ActivityWebViewClient
import unnamed.DataLoadingListener
import unnamed.SnackbarHelper
import unnamed.ToolbarActivity
import unnamed.ToolbarNavigationListener
import unnamed.refresh

/**
 * Used to view external websites within the app.
 * The URL to load and the page title are passed in the intent's bundle.
 * There is a toolbar and SwipeToRefresh layout.
 */

class WebViewActivity : ToolbarActivity(), DataLoadingListener, ToolbarNavigationListener,
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var progressBar: View
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var webView: WebView
    lateinit var snackbarHandler: SnackbarHelper
    var dataToDisplay: String? = null

    companion object {
        /**
         * If the swipe spinner is already showing, this only stops it; otherwise it calls refresh
         * with this activity.
         */
        fun refreshPage(activity: WebViewActivity) {
            if (activity.swipeRefresh.isRefreshing) {
                activity.swipeRefresh.isRefreshing = false
            } else {
                refresh(activity)
            }
        }
    }

    override fun onBackPressed() {
        // With the empty fallback, contains is true for every URL, so back always leaves through
        // the dispatcher when no URL was passed.
        val failingUrl = dataToDisplay ?: ""
        // Back steps through web history only while the current page URL does not contain the
        // starting URL.
        if (webView.canGoBack() && !webView.url!!.contains(failingUrl)) {
            webView.goBack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // These keys must match the ones the launching code puts in the bundle.
        val bundle = intent.getBundleExtra("bundle")
        val pageTitle: String? = bundle?.getString("page title")
        dataToDisplay = bundle?.getString("data_to_display")

        // Assign the allocated views.
        progressBar = findViewById(R.id.loading_bar)
        swipeRefresh = findViewById(R.id.web_swipe_refresh)
        webView = findViewById(R.id.web_view)

        // Create the toolbar.
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = pageTitle ?: ""
        val drawable = getDrawable(R.drawable.back_arrow)
        toolbar.navigationIcon = drawable
        // Registering the toolbar as the action bar sends taps on the back arrow to
        // onSupportNavigateUp.
        setSupportActionBar(toolbar)


        // Setup refresh layout.
        swipeRefresh.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
        // A swipe calls onRefresh, which reloads the current page.
        swipeRefresh.setOnRefreshListener(this)

        val rootView: View = findViewById(R.id.web_root_view)
        snackbarHandler = SnackbarHelper(rootView)

        // Create the web client so that browser control returns to app when a page is loaded.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = ActivityWebViewClient(this)
        val webSettings = webView.settings
        // JavaScript and DOM storage are turned on so pages that rely on scripts or local storage
        // work.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom still works, but no on-screen zoom buttons are shown.
        webSettings.displayZoomControls = false

        webView.loadUrl(dataToDisplay)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the spinner here keeps it from staying stuck on screen when the activity comes
        // back.
        swipeRefresh.isRefreshing = false
        swipeRefresh.clearAnimation()
    }

    /**
     * Shows the progress bar and disables swipe-to-refresh.
     */
    override fun showLoading(tabId: Int) {
        progressBar.visibility = View.VISIBLE
        swipeRefresh.isEnabled = false
    }

    /**
     * Hides the progress bar and enables swipe-to-refresh.
     */
    override fun hideLoading(tabId: Int) {
        progressBar.visibility = View.GONE
        swipeRefresh.isEnabled = true
    }

    override fun showError(errorMessage: String, tabId: Int) {
        snackbarHandler.show(errorMessage, Snackbar.LENGTH_SHORT)
    }

    override fun showNoNetwork(tabId: Int) {
        // Retry loads the starting URL again rather than the page the user had moved to.
        snackbarHandler.show(
            getString(R.string.error_data_no_network),
            Snackbar.LENGTH_LONG,
            actionString = getString(R.string.button_retry),
            actionListener = View.OnClickListener { webView.loadUrl(dataToDisplay) }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow closes the activity at once and skips any web history.
        finish()
        return true
    }

    override fun onRefresh() {
        // This reloads the page on screen, which may no longer be the starting URL.
        webView.reload()
    }
}
