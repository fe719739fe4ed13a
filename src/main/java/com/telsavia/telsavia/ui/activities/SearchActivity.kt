/*
 * Runs the search screen, keeping query state in a SearchPresenter and driving a search field, a
 * view flipper of loading, content and error pages, a bottom navigation bar and snackbars. Each
 * keystroke updates presenter.query and is sent to every SearchQueryListener fragment; losing
 * focus commits the field text to the presenter's searchState and sends a query-change event. The
 * presenter is attached in onStart and detached in onStop by clearing its view and unregistering
 * it from the repository. A non-empty query is saved in the instance state and handed back to the
 * presenter in onCreate. Moving to another tab starts HomeActivity with a nested bundle naming the
 * target tab.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeUi
import unnamed.ActivityObserver
import unnamed.BaseActivity2
import unnamed.NavBarHandler
import unnamed.NavigationTarget
import unnamed.SearchPresenter
import unnamed.SearchQueryListener
import unnamed.SearchScreen
import unnamed.SnackbarHelper
import unnamed.SnackbarTarget
import unnamed.ToolbarPostAction
import unnamed.WakeRouter

class SearchActivity : BaseActivity2(), SearchScreen, NavigationTarget, SnackbarTarget {

    private lateinit var presenter: SearchPresenter
    private lateinit var toolbar: ViewGroup
    private lateinit var navBarHandler: NavBarHandler
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var searchView: SearchView
    private lateinit var snackbarHandler: SnackbarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        // A restored query exists only when there is saved state; a fresh start yields null, which
        // becomes an empty query below.
        val data: String? = savedInstanceState?.let {
            savedStateHelper().restore(SEARCH_DATA, it)
        }

        // DI
        val application = application as TelsaviaApplication
        val appComponent = application.appComponent()

        presenter = SearchPresenter(data ?: "", application.repository(), appComponent)

        toolbar = findViewById(R.id.toolbar)
        searchView = findViewById(R.id.search_view)
        viewFlipper = findViewById(R.id.search_view_flipper)

        // queryTextListener and focusListener are property initializers, so they are already set
        // when onCreate runs.
        setQueryListeners(true)

        // post queues the action on the UI thread, so it runs after onCreate returns rather than
        // during it.
        toolbar.post(ToolbarPostAction(this))

        val navigationBar: BottomNavigationView = findViewById(R.id.navigation)
        navBarHandler =
            NavBarHandler(navigationBar, presenter, R.id.navigation_search)

        appComponent.observable().observe(this, ActivityObserver(this))

        // Setup Snackbar
        snackbarHandler = SnackbarHelper(
            findViewById(R.id.search_coordinator_layout),
            navigationBar
        )
    }

    override fun onStart() {
        super.onStart()
        // Focus is read before the presenter is attached, so the presenter is told whether the
        // field still has focus after the restart.
        val focusState = searchView.hasFocus()
        presenter.run {
            attach(this@SearchActivity)
            // Pushes the presenter's query back into the field; setSearchQuery mutes the
            // listeners, so this does not count as typing.
            setSearchQuery(query)
            updateNavBar(repository.currentNavUrl())
            setFocused(focusState)
            // Fragments are refreshed only while the field is focused, since an unfocused field
            // has already committed its query.
            if (focusState) dispatchQueryRefresh(query)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.run {
            // Unregistering and then clearing view makes later presenter.view?.… calls do nothing
            // until the next onStart.
            repository.unregister(this)
            view = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.run {
            repository.unregister(this)
            // An empty query is not saved, so after recreation the restored value is null and the
            // presenter starts with "".
            query.let {
                if (it.isNotEmpty()) savedStateHelper().save(SEARCH_DATA, it, outState)
            }
        }
    }

    /**
     * Shows the content page.
     */
    override fun showContent() {
        // Flipper child indexes: 0 loading, 1 content, 2 error.
        viewFlipper.displayedChild = 1
    }

    override fun showSnackbarForTab(message: String, duration: Int, tabId: Int) {
        // tabId is compared with the displayed flipper index, so a message for page 1 is dropped
        // while page 0 (loading) is shown.
        if (viewFlipper.displayedChild != tabId) return
        snackbarHandler.show(message, duration)
    }

    override fun showSnackbar(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
        if (viewFlipper.displayedChild != tabId) return
        snackbarHandler.show(message, duration, buttonText, listener)
    }

    override fun showNetworkErrorSnackbar(listener: View.OnClickListener, tabId: Int) {
        if (viewFlipper.displayedChild != tabId) return
        snackbarHandler.show(
            getString(R.string.error_data_no_network),
            Snackbar.LENGTH_LONG,
            getString(R.string.button_retry),
            listener
        )
    }

    /**
     * Deep links need no handling on this screen.
     */
    override fun onDeepLink(deepLink: Boolean) {} // nop
    override fun updateNavBar(url: String) = navBarHandler.updateUrl(url)

    /**
     * Shows the loading page.
     */
    override fun showLoading() {
        viewFlipper.displayedChild = 0
    }

    /**
     * Opens a Wake.
     */
    override fun openWake(wake: Wake, wakeType: WakeUi.Type) {
        // Only WakeImpl instances are routed; any other Wake is ignored without notice.
        if (wake !is WakeImpl) return
        WakeRouter.openWake(this, wake, wakeType, R.id.navigation_search)
    }

    override fun setSearchQuery(searchQuery: String) {
        // Listeners are removed while the text is set so the change neither overwrites
        // presenter.query nor fires a refresh.
        setQueryListeners(false)
        searchView.setQuery(searchQuery, false)
        setQueryListeners(true)
    }

    override fun requestProfile(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        // Going through presenter.view means the request is dropped while the presenter is
        // detached.
        presenter.view?.showProfile(isUserLoggedIn, profile, readOnly)
    }

    override fun requestWake(wake: Wake, wakeType: WakeUi.Type) {
        presenter.view?.openWake(wake, wakeType)
    }

    override fun openBookmarks(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_bookmarks)
        bundle.putBoolean(ARG_JOIN, false)

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(ARG_BUNDLE, bundle)
        // Assigning flags replaces rather than adds; with a deep link the opened screen is not
        // kept in history.
        if (deepLink) intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
    }

    override fun openNotifications(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_notification)
        bundle.putBoolean(ARG_JOIN, false)

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(ARG_BUNDLE, bundle)
        if (deepLink) intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
    }

    override fun openProfile(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_profile)
        bundle.putBoolean(ARG_JOIN, false)

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(ARG_BUNDLE, bundle)
        if (deepLink) intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
    }

    override fun openHome() {
        val bundle = Bundle()
        bundle.putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_home)
        bundle.putBoolean(ARG_JOIN, false)

        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(ARG_BUNDLE, bundle)
        // CLEAR_TOP brings back an existing HomeActivity in the task and closes the activities
        // above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun showProfile(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(ARG_LOGGED_IN_USER, isUserLoggedIn)
            putBoolean(ARG_READ_ONLY, readOnly)
            // ProfileEditImpl is converted to ProfileImpl so the bundle always carries a
            // ProfileImpl; any other type throws.
            val profileImpl = when (profile) {
                is ProfileImpl -> profile
                is ProfileEditImpl -> ProfileImpl(profile)
                else -> throw IllegalArgumentException("Profile is of unknown type $profile")
            }

            putParcelable(ARG_DATA_TO_DISPLAY, profileImpl)
            putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_search)
        }

        val intent = Intent(this, ProfileActivity::class.java).apply {
            putExtra(ARG_BUNDLE, bundle)
            // For the logged-in user's own profile, NEW_TASK plus CLEAR_TOP replaces the
            // activities above an existing instance.
            if (isUserLoggedIn) flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        startActivity(intent)
    }

    /**
     * Only fragments directly in this activity's fragment manager are reached; child fragments are
     * not visited.
     */
    override fun dispatchQueryRefresh(searchQuery: String) {
        for (entry in supportFragmentManager.fragments) {
            if (entry is SearchQueryListener) {
                entry.onSearchQuery(searchQuery)
            }
        }
    }

    /**
     * Sent when a query is committed (focus lost), as opposed to dispatchQueryRefresh, which is
     * sent on every edit.
     */
    override fun dispatchQueryChange(searchQuery: String) {
        for (entry in supportFragmentManager.fragments) {
            if (entry is SearchQueryListener) {
                entry.onQueryChanged(searchQuery)
            }
        }
    }

    /**
     * Shows Failed to load UI.
     */
    override fun showError() {
        viewFlipper.displayedChild = 2
    }

    override fun showNoNetworkSnackbar(tabId: Int) {
        // Retry goes straight to the presenter's searchState.
        showSnackbar(
            getString(R.string.error_data_no_network),
            Snackbar.LENGTH_LONG,
            getString(R.string.button_retry),
            View.OnClickListener { presenter.searchState.retry() },
            tabId
        )
    }

    /**
     * Passing false installs null listeners, which detaches both callbacks from the field.
     */
    fun setQueryListeners(enable: Boolean) {
        var queryListener: SearchView.OnQueryTextListener? = null
        var listener: View.OnFocusChangeListener? = null

        if (enable) {
            queryListener = queryTextListener
            listener = focusListener
        }

        searchView.setOnQueryTextListener(queryListener)
        searchView.setOnQueryTextFocusChangeListener(listener)
    }

    override fun joinAndOpenHome() {
        val bundle = Bundle()
        bundle.putInt(ARG_BOTTOM_NAV_ID, R.id.navigation_home)
        bundle.putBoolean(ARG_JOIN, true)

        val intent = Intent(this, HomeActivity::class.java).apply {
            putExtra(ARG_BUNDLE, bundle)
        }

        // The result is set before finishAffinity, which finishes this activity and those below it
        // with the same affinity; HomeActivity is then started with the join flag true.
        setResult(Activity.RESULT_CANCELED)

        finishAffinity()
        startActivity(intent)
    }

    /**
     * Returning false from both callbacks leaves the SearchView's default handling in place.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            presenter.let {
                it.query = newText
                it.view?.dispatchQueryRefresh(newText)
            }
            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            // Clearing focus triggers focusListener's loss branch, which commits the submitted
            // text.
            searchView.clearFocus()
            return false
        }
    }

    /**
     * Gaining focus shows the content page and refreshes fragments with the current query; losing
     * focus reads the field text and commits it to presenter.query and searchState before
     * notifying fragments.
     */
    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        presenter.let {
            if (hasFocus) {
                it.setFocused(true)
                it.view?.dispatchQueryRefresh(it.query)
                it.view?.showContent()
            } else {
                it.setFocused(false)
            }
            if (!hasFocus) {
                val query = searchView.query.toString()
                it.query = query
                it.searchState.setQuery(query)
                it.view?.dispatchQueryChange(it.query)
            }
        }
    }

    companion object {
        /**
         * Bundle key for the saved query.
         */
        private const val SEARCH_DATA = "search_data"

        /**
         * Keys of the nested bundle passed to HomeActivity and ProfileActivity.
         */
        private const val ARG_BUNDLE = "bundle"
        private const val ARG_BOTTOM_NAV_ID = "bottom_nav_id"
        private const val ARG_JOIN = "join"
        private const val ARG_LOGGED_IN_USER = "logged_in_user"
        private const val ARG_READ_ONLY = "read_only"
        private const val ARG_DATA_TO_DISPLAY = "data_to_display"
    }


    /**
     * Sets the query, writes it into the muted field, then clears focus so focusListener commits
     * it as a query change.
     */
    override fun onSearchSubmitted(searchQuery: String) = with(presenter) {
        query = searchQuery
        view?.setSearchQuery(searchQuery)
        searchView.clearFocus()
    }

    override fun onBackPressed() {
        // The presenter and finishSearch run before the dispatcher performs the default back
        // action.
        presenter.onBack()
        finishSearch()
        onBackPressedDispatcher.onBackPressed()
    }
}
