/*
 * Hosts one section screen, opened with a "bundle" extra that carries a title, profile id, section
 * URL, read-only flag and bottom-nav id. If any of the three strings is empty it finishes at once;
 * otherwise it builds a SectionHostPresenter plus the NavigationController, WakeObserver and
 * SnackbarHelper that drive the toolbar, bottom bar and messages. onStart attaches this activity
 * as the presenter's view and onStop clears it, so calls routed through presenter?.view do nothing
 * while the screen is stopped. Tab switches start HomeActivity, and wake editing starts
 * WakeHostActivity with request code 0. The editor's result goes to the first
 * FragmentResultListener fragment, and a finished edit is cached and returned with RESULT_OK.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeUi
import unnamed.FragmentResultListener
import unnamed.HomeNavigator
import unnamed.ManageContributorsView
import unnamed.NavigationController
import unnamed.SearchableFragment
import unnamed.SectionHostPresenter
import unnamed.SectionUrlFormatter
import unnamed.SnackbarHelper
import unnamed.ToolbarActivity
import unnamed.WakeEditResult
import unnamed.WakeObserver
import unnamed.WakeResult
import unnamed.WakeRouter

class SectionHostActivity : ToolbarActivity(), HomeNavigator, WakeEditResult, ManageContributorsView {
	/**
	 * Set only when onCreate gets all required extras; it stays null after an early finish, which
	 * is why every use is null-safe.
	 */
	var presenter: SectionHostPresenter? = null
	var navigationController: NavigationController? = null
	var snackbarHelper: SnackbarHelper? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_section_host)
		val bundle = intent.getBundleExtra("bundle")
		// A missing bundle or key becomes "" here, which the check below treats like an empty
		// value.
		val title = bundle?.getString("page title") ?: ""
		val profileId = bundle?.getString("profile_id") ?: ""
		val url = bundle?.getString("section_url") ?: ""
		val readOnly = bundle?.getBoolean("read_only") ?: false
		// The profile tab is the default only when the whole bundle is absent; a bundle without
		// this key makes getInt return 0.
		val bottomNavId = bundle?.getInt("bottom_nav_id") ?: R.id.navigation_profile

		// An early finish skips all view wiring, leaving presenter, navigationController and
		// snackbarHelper null.
		if (title.isNullOrEmpty() || profileId.isNullOrEmpty() || url.isNullOrEmpty()) {
			finish()
		} else {
			val telsaviaAdapter = (application as TelsaviaApplication).telsaviaAdapter
			presenter = SectionHostPresenter(readOnly, url, profileId, telsaviaAdapter)
			val toolbar = findViewById<Toolbar>(R.id.toolbar)
			val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
			toolbarTitle.text = title
			val backArrow = getDrawable(R.drawable.back_arrow)
			toolbar.navigationIcon = backArrow
			setSupportActionBar(toolbar)
			val sectionHeaderBar = findViewById<BottomNavigationView>(R.id.navigation)
			// A local copy lets the null check smart-cast the mutable property.
			val presenterRef = presenter
			if (presenterRef != null) {
				navigationController = NavigationController(
					sectionHeaderBar,
					presenterRef,
					bottomNavId
				)
				// The observer is bound to this activity's lifecycle, so it stops receiving user
				// state when the activity is destroyed.
				telsaviaAdapter.userState().observe(this, WakeObserver(this, sectionHeaderBar, bottomNavId, telsaviaAdapter))
			}
			val mainView = findViewById<View>(R.id.section_host_root_view)
			snackbarHelper = SnackbarHelper(mainView, sectionHeaderBar)
		}
	}

	override fun onStart() {
		super.onStart()
		presenter?.let { p ->
			p.view = this
			// A presenter that has already loaded only shows the section again; otherwise its
			// source URL is loaded first and navigation is reset after.
			if (p.isLoaded) {
				showSectionView()
			} else {
				loadUrl(p.source.url())
				resetNavigation()
			}
		}
	}

	override fun onStop() {
		super.onStop()
		presenter?.view = null
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Reattaches the view so presenter-routed calls made while handling the result are not
		// dropped.
		presenter?.view = this
		// Code 0 is the one openWakeEditor uses; only the first fragment implementing
		// FragmentResultListener gets the result and the inner bundle, which may be null.
		if (requestCode == 0) {
			@Suppress("UNCHECKED_CAST")
			val listener = supportFragmentManager.fragments
				.firstOrNull { it is FragmentResultListener } as? FragmentResultListener
			listener?.onFragmentResult(resultCode, data?.getBundleExtra("bundle"))
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onBackPressed() {
		// When the presenter is null or refuses to close, the back press is swallowed and nothing
		// happens.
		if (presenter?.canClose() == true) {
			onBeforeFinish()
			finish()
			super.onBackPressed()
		}
	}

	/**
	 * Always reports back as handled, even when the presenter refuses to close.
	 */
	override fun handleBack(): Boolean {
		if (presenter?.canClose() == true) {
			presenter?.view?.cancelAndFinish()
		}
		return true
	}

	override fun isFragmentBackHandled(): Boolean {
		// Only the first SearchableFragment is asked; its answer is returned as is.
		for (fragment in supportFragmentManager.fragments) {
			if (fragment is SearchableFragment) {
				return fragment.handlesBack()
			}
		}
		return false
	}

	override fun openHome() {
		val bundle = Bundle().apply {
			putInt("bottom_nav_id", R.id.navigation_home)
			putBoolean("join", false)
		}
		val intent = Intent(this@SectionHostActivity, HomeActivity::class.java).apply {
			putExtra("bundle", bundle)
			// CLEAR_TOP reuses an existing HomeActivity in the task and removes the activities
			// above it, including this one.
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
		}
		startActivity(intent)
	}

	/**
	 * The open* methods differ only in the bottom-nav id; with deepLink, NO_HISTORY keeps the
	 * started HomeActivity off the back stack once the user leaves it.
	 */
	override fun openSearch(deepLink: Boolean) {
		val bundle = Bundle().apply {
			putInt("bottom_nav_id", R.id.navigation_search)
			putBoolean("join", false)
		}
		val intent = Intent(this@SectionHostActivity, HomeActivity::class.java).apply {
			putExtra("bundle", bundle)
			if (deepLink) {
				flags = Intent.FLAG_ACTIVITY_NO_HISTORY
			}
		}
		startActivity(intent)
	}

	override fun openBookmarks(deepLink: Boolean) {
		val bundle = Bundle().apply {
			putInt("bottom_nav_id", R.id.navigation_bookmarks)
			putBoolean("join", false)
		}
		val intent = Intent(this@SectionHostActivity, HomeActivity::class.java).apply {
			putExtra("bundle", bundle)
			if (deepLink) {
				flags = Intent.FLAG_ACTIVITY_NO_HISTORY
			}
		}
		startActivity(intent)
	}

	override fun openNotifications(deepLink: Boolean) {
		val bundle = Bundle().apply {
			putInt("bottom_nav_id", R.id.navigation_notification)
			putBoolean("join", false)
		}
		val intent = Intent(this@SectionHostActivity, HomeActivity::class.java).apply {
			putExtra("bundle", bundle)
			if (deepLink) {
				flags = Intent.FLAG_ACTIVITY_NO_HISTORY
			}
		}
		startActivity(intent)
	}

	override fun openProfile(deepLink: Boolean) {
		val bundle = Bundle().apply {
			putInt("bottom_nav_id", R.id.navigation_profile)
			putBoolean("join", false)
		}
		val intent = Intent(this@SectionHostActivity, HomeActivity::class.java).apply {
			putExtra("bundle", bundle)
			if (deepLink) {
				flags = Intent.FLAG_ACTIVITY_NO_HISTORY
			}
		}
		startActivity(intent)
	}

	override fun closeCollections() {
		// Both calls go through the presenter's view, so neither the toast nor the finish happens
		// while the activity is stopped.
		presenter?.view?.showMultipleCollectionsError()
		presenter?.view?.cancelAndFinish()
	}

	override fun requestWakeEditor(wake: Wake, wakeType: WakeUi.Type, profileId: String, sectionUrl: String?) {
		presenter?.view?.openWakeEditor(wake, wakeType, profileId, sectionUrl)
	}

	override fun requestWakeDetail(wake: Wake, wakeType: WakeUi.Type) {
		presenter?.view?.openWakeDetail(wake, wakeType)
	}

	override fun showNoNetwork(listener: View.OnClickListener, tabId: Int) {
		// tabId is ignored by all three snackbar methods; this one passes 0 as the duration.
		snackbarHelper?.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), listener)
	}

	override fun showActionSnackbar(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
		snackbarHelper?.show(message, duration, buttonText, listener)
	}

	override fun showSnackbar(message: String, duration: Int, tabId: Int) {
		snackbarHelper?.show(message, duration)
	}

	override fun showSectionView() {
		navigationController?.showSection()
	}

	override fun loadUrl(url: String) {
		navigationController?.loadUrl(url)
	}

	override fun resetNavigation() {
		navigationController?.reset()
	}

	override fun cancelAndFinish() {
		// 0 is RESULT_CANCELED.
		setResult(0)
		onBeforeFinish()
		finish()
	}

	override fun openWakeEditor(wake: Wake, wakeType: WakeUi.Type, profileId: String, sectionUrl: String?) {
		// A Wake of any other implementation throws ClassCastException here, since WakeImpl is
		// what gets parceled.
		val wakeImpl = wake as WakeImpl
		// Throws if onCreate finished early and never built the controller.
		val selectedItemId = navigationController!!.selectedItemId()
		val bundle = Bundle().apply {
			putParcelable("data_to_display", wakeImpl)
			putString("mode", wakeType.name)
			putInt("bottom_nav_id", selectedItemId)
			putString("profile_id", profileId)
			if (sectionUrl != null) {
				putString("section_url", sectionUrl)
			}
		}
		val intent = Intent(this@SectionHostActivity, WakeHostActivity::class.java).apply {
			putExtra("bundle", bundle)
		}
		// Request code 0 routes the editor's result to the fragment branch in onActivityResult.
		startActivityForResult(intent, 0)
	}

	override fun openWakeDetail(wake: Wake, wakeType: WakeUi.Type) {
		val wakeImpl = wake as WakeImpl
		val selectedItemId = navigationController!!.selectedItemId()
		WakeRouter.route(this@SectionHostActivity, wakeImpl, wakeType, selectedItemId)
	}

	override fun onWakeEdited(edited: WakeResult<Wake>, sectionUrl: String, profileId: String) {
		val bundle = Bundle().apply {
			putString("section_url", sectionUrl)
		}
		// When the formatter returns an empty id nothing is cached, but the section URL is still
		// returned to the caller.
		val idUrl = SectionUrlFormatter.format(sectionUrl, profileId)
		if (idUrl.isNotEmpty()) {
			// The cache key joins "section_result_" with the formatted id, so each section and
			// profile pair gets its own entry.
			val resultKey = "section_result_$idUrl"
			resultCache().store(resultKey, edited, "ext_wakes", bundle)
		}
		val data = Intent().apply {
			putExtra("bundle", bundle)
		}
		setResult(RESULT_OK, data)
		onBeforeFinish()
		finish()
	}

	override fun showMultipleCollectionsError() {
		Toast.makeText(applicationContext, R.string.error_show_collections_multiple, Toast.LENGTH_SHORT).show()
	}

	override fun currentResult(): WakeResult<Wake> {
		@Suppress("UNCHECKED_CAST")
		val searchFragment = supportFragmentManager.fragments
			.firstOrNull { it is SearchableFragment } as? SearchableFragment
		// With no SearchableFragment present, an empty WakeResult is returned instead of null.
		return searchFragment?.currentResult() ?: WakeResult()
	}
}
