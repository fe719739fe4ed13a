/*
 * Hosts a photo picker. Choosing a photo returns its download and notification URLs to the caller
 * as RESULT_OK in a bundle extra, then finishes. Photographer profiles open in WebViewActivity
 * with an empty title. onCreate sets up a non-scrolling toolbar with a title and a cancel button
 * and creates the snackbar helper used for action and no-network messages, while plain messages
 * use Toast.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.telsavia.telsavia.R
import unnamed.SnackbarHelper
import unnamed.ToolbarActivity
import unnamed.UnsplashHost

class UnsplashHostActivity : ToolbarActivity(), UnsplashHost {

    @JvmField
    var snackbar: SnackbarHelper? = null

    /**
     * From the host interface UnsplashHost:
     */

    public override fun onPhotoChosen(
        downloadUrl: String,
        downloadNotificationUrl: String
    ) {
        val unsplashResults = Bundle()
        unsplashResults.putString("download_url", downloadUrl)
        unsplashResults.putString("notification_url", downloadNotificationUrl)
        // The caller reads both URLs from the bundle extra; cancel and back finish without
        // setResult, leaving the default RESULT_CANCELED.
        val toWake = Intent().apply { putExtra("bundle", unsplashResults) }
        setResult(Activity.RESULT_OK, toWake)
        hideKeyboard()
        finish()
    }

    public override fun openPhotographerProfile(profileUrl: String) {
        val webViewArgs = Bundle()
        webViewArgs.putString("page title", "")
        webViewArgs.putString("data_to_display", profileUrl)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("bundle", webViewArgs)
        startActivity(intent)
    }

    override fun showMessage(
        message: String,
        duration: Int,
        tabId: Int
    ) {
        // tabId is ignored, so every message shows.
        Toast.makeText(this, message, duration).show()
    }

    override fun showActionMessage(
        message: String,
        duration: Int,
        buttonText: String,
        listener: View.OnClickListener,
        tabId: Int
    ) = snackbar?.show(message, duration, buttonText, listener) ?: Unit

    override fun showNoNetworkMessage(listener: View.OnClickListener, tabId: Int) {
        snackbar?.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), listener)
    }

    /**
     * Lifecycle methods:
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_unsplash_host)

        val rootView = findViewById<View>(R.id.unsplash_root_view)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        // Clearing the scroll flags keeps the toolbar fixed instead of scrolling away with the
        // content.
        params.scrollFlags = 0

        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.setText(R.string.title_choose_from_unsplash)
        val cancel = toolbar.findViewById<Button>(R.id.toolbar_cancel)
        // post runs after layout, when cancel.width has been measured; read directly in onCreate
        // it would still be 0.
        rootView.post {
            // Keep the placeholder as wide as the cancel button so the title stays centred
            findViewById<View>(R.id.toolbar_invisible_cancel).minimumWidth = cancel.width
        }
        cancel.setOnClickListener { hideKeyboard(); finish() }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // densityDpi converts pixels to inches; 1080 by 1920 pixels at 480 dpi gives 2.25 by 4.0
        // inches, a diagonal of about 4.59, so that screen gets the start-aligned title.
        val widthInInches = metrics.widthPixels.toDouble() / metrics.densityDpi
        val heightInInches = metrics.heightPixels / metrics.densityDpi.toDouble()
        // Screens with a diagonal under 7 inches get a start-aligned title
        if (Math.sqrt(Math.pow(heightInInches, 2.0) + Math.pow(widthInInches, 2.0)) < 7.0) {
            title.gravity = Gravity.START
            val invisibleCancel = toolbar.findViewById<View>(R.id.toolbar_invisible_cancel)
            // With the title no longer centred, the placeholder is removed from layout.
            invisibleCancel.visibility = View.GONE
        }

        delegate.setSupportActionBar(toolbar)

        // Created last, so snackbar is null if a message arrives before onCreate finishes, and
        // such messages are skipped.
        snackbar = SnackbarHelper(rootView)
    }

    override fun onBackPressed() {
        hideKeyboard()
        onBackPressedDispatcher.onBackPressed()
    }
}
