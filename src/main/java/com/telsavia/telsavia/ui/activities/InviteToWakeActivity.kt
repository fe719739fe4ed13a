package com.telsavia.telsavia.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.widgets.CustomViewPager

import unnamed.ActivityCallbacks
import unnamed.BackHandlingFragment
import unnamed.BaseActivity2
import unnamed.InviteContributorsView
import unnamed.InviteTabsAdapter
import unnamed.InviteToWakePresenter
import unnamed.NavigationClickListener
import unnamed.QrCodeFragment
import unnamed.SnackbarHelper

class InviteToWakeActivity : BaseActivity2(), InviteContributorsView, ActivityCallbacks, TabLayout.d {

    var viewPager: CustomViewPager? = null
    var tabLayout: TabLayout? = null
    var toolbar: Toolbar? = null
    var snackbarHelper: SnackbarHelper? = null
    var wakeId: String = ""
    var presenter: InviteToWakePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_to_wake)

        // Because this activity can be started from multiple places, we have to check to make sure it was
        // started with a wake id in the intent bundle. If not, show an error and close this activity.
        wakeId = intent.getBundleExtra("bundle")?.getString("wake_id", "") ?: ""
        // An absent bundle or key gives "" here, so both cases fail this check. The early return
        // leaves every view field null, which is why later code reaches them with ?.
        if (wakeId.isEmpty()) {
            showErrorAndExit()
            return
        }

        // Configure the navbar
        toolbar = findViewById(R.id.toolbar) as Toolbar?
        toolbar?.setNavigationIcon(getDrawable(R.drawable.back_arrow))
        setSupportActionBar(toolbar)

        (toolbar?.setNavigationOnClickListener(NavigationClickListener(this)))

        val toolbarTitle = findViewById(R.id.toolbar_title) as TextView
        toolbarTitle.setText(R.string.title_invite_contributors)

        // Init the presenter
        presenter = InviteToWakePresenter(TelsaviaApplication.appComponent())

        // Configure the viewpager and tab layout
        tabLayout = findViewById(R.id.tabs) as TabLayout?
        viewPager = findViewById(R.id.invite_to_wake_tab_pager) as CustomViewPager?
        val tabNames = getResources().getStringArray(R.array.invite_tab_names)
        // The adapter is given the wake id, so it must only be built after the empty check above
        // has passed.
        val tabsAdapter = InviteTabsAdapter(tabNames, wakeId, getSupportFragmentManager())
        viewPager?.adapter = tabsAdapter
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.addOnTabSelectedListener(this)

        // Init and set up the snackbar helper
        val rootView = findViewById(R.id.invite_to_wake_root_view) as View
        snackbarHelper = SnackbarHelper(rootView)

        // This reads tabLayout and viewPager, so it must run after both are assigned. With either
        // one null, that part is skipped.
        setTabsEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        presenter?.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Detach the presenter from its data source and from this view
        presenter?.let {
            // This undoes attachView from onStart, so each start/stop cycle attaches once and
            // detaches once. The listener is removed before the view is cleared.
            it.dataSource.removeListener(it)
            it.view = null
        }
    }

    /**
     * Show the snackbar view
     */
    override fun showSnackbar(message: String, duration: Int, buttonText: String,
                              listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.show(message, duration, buttonText, listener)
    }

    /**
     * Show the no network snackbar with a retry button
     */
    override fun showNoNetworkSnackbar(listener: View.OnClickListener, tabId: Int) {
        snackbarHelper?.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), listener)
    }

    override fun disableTabs() { setTabsEnabled(false) }

    override fun enableTabs() { setTabsEnabled(true) }

    override fun showTabBar() {
        tabLayout?.visibility = View.VISIBLE
        toolbar?.visibility = View.VISIBLE
    }

    override fun hideTabBar() {
        tabLayout?.visibility = View.GONE
        toolbar?.visibility = View.GONE
    }

    /**
     * Display a toast at the bottom of the page.
     */
    override fun showToast(message: String, duration: Int, tabId: Int) {
        // Posting to the UI thread lets the presenter call this from any thread.
        runOnUiThread {
            Toast.makeText(this, message, duration).show()
        }
    }

    override fun showQrCode(url: String) {
        // If the activity is already done, don't do anything
        if (isFinishing) return

        // Init the QR Code fragment and add the url to the Bundle
        val qrFragment = QrCodeFragment()
        val args = Bundle()
        args.putString("qrurl", url)
        qrFragment.ta(args)

        val manager = supportFragmentManager
        qrFragment.show(manager, "qrtag")
    }

    override fun showErrorAndExit() {
        Toast.makeText(this, R.string.error_show_invite_contributors, Toast.LENGTH_SHORT).show()
        prepareForExit()
        finish()
    }

    /**
     * Set the enabled state of the tab strip and its tabs,
     * and enable or disable paging of the view pager.
     */
    fun setTabsEnabled(enabled: Boolean) {
        val tabStrip = tabLayout?.getChildAt(0)
        // Only a LinearLayout first child has its tabs toggled. Otherwise only paging changes.
        if (tabStrip is LinearLayout) {
            val vg = tabStrip
            vg.isEnabled = enabled
            // The range is empty when the strip has no children, so nothing is toggled.
            for (position in 0..vg.childCount - 1) {
                vg.getChildAt(position).isEnabled = enabled
            }
        }
        viewPager?.setPagingEnabled(enabled)
    }

    override fun C2(tab: TabLayout.g) {}

    override fun y8(tab: TabLayout.g) {}

    /**
     * When a tab is selected, set the view pager to the tab item position
     */
    override fun I4(tab: TabLayout.g) {
        viewPager?.setCurrentItem(tab.d)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // When nothing has focus, a new unattached View keeps v non-null, so the hide call still
        // runs.
        val v = currentFocus ?: View(this)
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Prepare for leaving and then finish this activity
     */
    override fun exitActivity() {
        prepareForExit()
        finish()
    }

    override fun onBackPressed() {
        // Go through all the top level fragments, and have them handle the
        // back button if possible.
        var fragmentHandledBack = false
        for (frag in supportFragmentManager.fragments) {
            // The back press counts as handled if any fragment handled it; a fragment that
            // can't handle the back press counts as not handled
            fragmentHandledBack = ((frag as? BackHandlingFragment)?.handleBackPressed() ?: false) || fragmentHandledBack
        }

        // With no fragments, or none reporting the back press as handled, the activity prepares
        // for exit and takes the default back action.
        if (!fragmentHandledBack) {
            prepareForExit()
            super.onBackPressed()
        }
    }

}
