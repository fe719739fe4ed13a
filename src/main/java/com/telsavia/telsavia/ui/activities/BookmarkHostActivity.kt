/*
 * Hosts the bookmark screen: it binds the search field, filter buttons, bottom add/delete bar and
 * bottom navigation, then hands user events to a BookmarkHostPresenter and passes presenter
 * decisions on to the hosted fragments. The presenter holds this activity as its view from onStart
 * until onStop, and again from any activity result onward. Many event methods call back through
 * presenter.getView(), so they do nothing while that returns null. Fragments are found by checking
 * each one in the fragment manager against an interface (SearchableFragment, CardsRefreshable,
 * SaveResultListener, CollectionCardsHandler). Work that needs measured views is posted to run
 * after layout.
 */
package com.telsavia.telsavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.createSpace.CreateSpaceActivity
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.CardFilter
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.save.ui.SaveActivity
import com.telsavia.telsavia.ui.widgets.EnterSearchView
import unnamed.BaseActivity2
import unnamed.BottomNavHandler
import unnamed.BookmarkEvents
import unnamed.BookmarkHostPresenter
import unnamed.BookmarkHostView
import unnamed.ButtonPositionHelper
import unnamed.CardEditor
import unnamed.CardsRefreshable
import unnamed.CollectionCardsHandler
import unnamed.FilterClickListener
import unnamed.InitialLayoutRunnable
import unnamed.PostLayoutRunnable
import unnamed.ActivityObserver
import unnamed.SaveResultListener
import unnamed.SearchableFragment
import unnamed.SnackbarHelper
import unnamed.TouchBlocker
import unnamed.ButtonClickListener

/**
 * Acts as both the presenter's view (BookmarkHostView) and the receiver of presenter events
 * (BookmarkEvents), so some events go out through getView() and come back here.
 */
class BookmarkHostActivity : BaseActivity2(), BookmarkHostView, BookmarkEvents {

    lateinit var parentView: View
    lateinit var searchView: EnterSearchView
    lateinit var filterButtonsContainer: View
    lateinit var defaultFilterButton: View
    lateinit var countFilterButton: TextView

    lateinit var bottomButtonBar: View
    lateinit var deleteButton: View
    lateinit var addButton: View

    /**
     * Stays -1 until onCreate reads R.dimen.button_min_size; ButtonPositioner reads it only from
     * posted runnables, which run after onCreate.
     */
    var buttonMinSize = -1
    /**
     * Set from ButtonPositionHelper.positionButton's result, so a button whose positioning returns
     * false is tried again on the next non-zero setMode call.
     */
    var addButtonPositioned = false
    var deleteButtonPositioned = false

    lateinit var presenter: BookmarkHostPresenter
    lateinit var navBarHandler: BottomNavHandler
    lateinit var snackbarHandler: SnackbarHelper

    val searchListener = QueryListener()

    /**
     * Submitting a search depends on this: when the field loses focus, the current query text is
     * sent to whatever view the presenter holds.
     */
    val focusListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            presenter.getView()
                    ?.onSearchSubmitted(searchView.query.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark_host)

        // Must run before any other step here, because every later line reads lateinit view fields
        // that bindViews assigns.
        bindViews()

        val app = application as TelsaviaApplication
        // Created before navBarHandler, which takes this presenter as an argument.
        presenter = BookmarkHostPresenter(app.appComponent())
        val navView = findViewById<BottomNavigationView>(R.id.navigation)
        navBarHandler = BottomNavHandler(navView, presenter, R.id.navigation_bookmarks)

        app.appComponent()
                .sessionLiveData().observe(this, ActivityObserver(this))
        val rootView = findViewById<View>(R.id.bookmark_host_root_view)
        snackbarHandler = SnackbarHelper(rootView, navView)

        buttonMinSize = resources.getDimensionPixelSize(R.dimen.button_min_size)

        searchView.setOnQueryTextListener(searchListener)
        searchView.setOnQueryTextFocusChangeListener(focusListener)

        searchView.setOnTouchListener(TouchBlocker.INSTANCE)

        // Both runnables are posted to parentView's queue, so they run in this order once the view
        // has been laid out.
        parentView.post(InitialLayoutRunnable(this))
        filterButtonsContainer.setOnClickListener(
                FilterClickListener(
                        this))

        parentView.post(PostLayoutRunnable(this))

        // add and delete buttons at the bottom of the screen
        deleteButton.setOnClickListener(ButtonClickListener(0, this))
        addButton.setOnClickListener(ButtonClickListener(1, this))
    }

    override fun onStart() {
        // The view is attached before super.onStart, and the nav bar is then loaded from the
        // presenter's current URL.
        presenter.setView(this)
        updateNavBar(presenter.currentUrl)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Detaching stops presenter callbacks from reaching a stopped activity; any
        // getView()-based event is then a no-op.
        presenter.setView(null)
    }

    override fun onBackPressed() {
        // handleBack runs before the default back handling, so exitToPrevious, which calls
        // onBackPressed, also goes through it.
        handleBack()
        super.onBackPressed()
    }

    override fun saveCards(cardIds: List<String>) {
        // The millisecond timestamp gives each save request its own tag. cardSaver stores the ids
        // under that tag and returns a string, and SaveActivity receives that string in the
        // bundle.
        val tag = "bookmarkSave_" + System.currentTimeMillis()
        val cardsString = cardSaver().saveCardIds(tag, cardIds)
        val bundle = Bundle()
        bundle.putString(CARDS_KEY, cardsString)
        val intent = Intent(this, SaveActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)
        startActivityForResult(intent, REQUEST_SAVE)
    }

    override fun createSpace(autoSwitch: Boolean) {
        var intent = Intent(this, CreateSpaceActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean(AUTO_SWITCH_EXTRA, autoSwitch)
        intent.putExtra(BUNDLE_EXTRA, bundle)
        startActivityForResult(intent, REQUEST_CREATE_SPACE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for every request code, including unknown ones, and the view is attached again so
        // getView()-based callbacks work from here on.
        cardSaver().reset()
        presenter.setView(this)
        when (requestCode) {
            REQUEST_SAVE -> {
                // A null result Intent becomes a null bundle, which listeners must accept.
                val bundle = if (data != null) data.getBundleExtra(
                        BUNDLE_EXTRA) else null
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is SaveResultListener) {
                        fragment.onSaveResult(resultCode, bundle)
                    }
                }
            }
            REQUEST_EDIT_CARD_DETAILS -> {
                val bundle = if (data != null) data.getBundleExtra(
                        BUNDLE_EXTRA) else null
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is CollectionCardsHandler) {
                        fragment.onCollectionResult(resultCode, bundle)
                    }
                }
            }
            // A create-space result is consumed here and not passed to super.
            REQUEST_CREATE_SPACE -> Unit
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCardSelected(card: Card) {
        presenter.handleCardSelected(card)
    }

    /**
     * refreshFragments, refreshCardsAfterChange and notifyCardsUpdated all reach the same
     * CardsRefreshable fragments but call refreshCards, reloadCards and refreshCardList
     * respectively.
     */
    override fun refreshFragments() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is CardsRefreshable) {
                fragment.refreshCards()
            }
        }
    }

    /**
     * Mode 0 shows the nav bar and hides the add/delete bar; any other value does the opposite.
     * The bar is made visible before positioning is posted, so the posted runnables measure it
     * after layout.
     */
    override fun setMode(mode: Int) {
        if (mode == 0) {
            navBarHandler.showNavigation()
            bottomButtonBar.visibility = View.GONE // hide the card options
        } else {
            bottomButtonBar.visibility = View.VISIBLE

            // these need to run after bottomButtonsBar has been laid out
            if (!addButtonPositioned) {
                bottomButtonBar.post(ButtonPositioner(ButtonPositioner.ADD_BUTTON,
                        this))
            }
            if (!deleteButtonPositioned) {
                bottomButtonBar.post(ButtonPositioner(ButtonPositioner.DELETE_BUTTON,
                        this))
            }
            navBarHandler.hideNavigation()
        }
    }

    override fun refreshCardsAfterChange() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is CardsRefreshable) {
                fragment.reloadCards()
            }
        }
    }

    override fun onUserKnown(knownUser: Boolean) {
        // Both calls go to the presenter's current view and are skipped when it is null.
        presenter.getView()?.let { view ->
            view.refreshUser(knownUser)
            view.reloadBookmarks()
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing HomeActivity. The other open* methods set
     * NO_HISTORY only when deepLink is true.
     */
    override fun openHome() {
        val bundle = Bundle()
        bundle.putInt(BUNDLE_BOTTOM_NAV_ID, R.id.navigation_home)
        bundle.putBoolean(BUNDLE_JOIN, false)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun openSearch(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(BUNDLE_BOTTOM_NAV_ID, R.id.navigation_search)
        bundle.putBoolean(BUNDLE_JOIN, false)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)

        if (deepLink) {
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        startActivity(intent)
    }

    override fun openProfile(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(BUNDLE_BOTTOM_NAV_ID, R.id.navigation_profile)
        bundle.putBoolean(BUNDLE_JOIN, false)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)

        if (deepLink) {
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        startActivity(intent)
    }

    override fun openNotifications(deepLink: Boolean) {
        val bundle = Bundle()
        bundle.putInt(BUNDLE_BOTTOM_NAV_ID, R.id.navigation_notification)
        bundle.putBoolean(BUNDLE_JOIN, false)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)

        if (deepLink) {
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        startActivity(intent)
    }

    /**
     * Iterates through fragments and passes on search term when it changes
     */
    override fun onSearchChanged(searchTerm: String) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is SearchableFragment) {
                fragment.onSearchTextChanged(searchTerm)
            }
        }
    }

    /**
     * Reached from the focus listener when the search field loses focus, not directly from the
     * submit key.
     */
    override fun onSearchSubmitted(searchTerm: String) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is SearchableFragment) {
                fragment.onSearchTerm(searchTerm)
            }
        }
    }

    override fun onDeepLinkHandled(deepLink: Boolean) {
    }

    /**
     * Goes through onBackPressed, so handleBack runs before the activity finishes.
     */
    override fun exitToPrevious() {
        onBackPressed()
    }

    override fun onLoadFailed() {
        // The error toast is shown before exiting, so it stays on screen after this activity
        // closes.
        presenter.getView()?.let {
            it.showBookmarksError()
            it.exitToPrevious()
        }
    }

    override fun onCreateSpaceRequested(autoSwitch: Boolean) {
        presenter.getView()?.createSpace(autoSwitch)
    }

    /*
     * Changes whether the search field can respond to taps
     * and gestures.
     */
    override fun disableSearch() {
        // Recurses into every descendant, so children of the search view are disabled too, not
        // just its root.
        setTreeEnabled(searchView, false)
    }

    override fun enableSearch() {
        setTreeEnabled(searchView, true)
    }

    override fun disableButtons() {
        deleteButton.isEnabled = false
        addButton.isEnabled = false
    }

    override fun enableButtons() {
        deleteButton.isEnabled = true
        addButton.isEnabled = true
    }

    override fun editCard(card: Card) {
        // Sent through the presenter's view to editCardDetails, which opens CardEditor with
        // REQUEST_EDIT_CARD_DETAILS. Its result reaches CollectionCardsHandler fragments in
        // onActivityResult.
        presenter.getView()?.editCardDetails(card)
    }

    override fun editCardDetails(card: Card) {
        val editImpl = CardEditImpl(card)
        CardEditor.launch(this, editImpl, REQUEST_EDIT_CARD_DETAILS)
    }

    override fun notifyCardsUpdated() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is CardsRefreshable) {
                fragment.refreshCardList()
            }
        }
    }

    override fun addCardsToCollection(ids: List<String>) {
        presenter.getView()?.saveCards(ids)
    }

    override fun updateNavBar(url: String) {
        navBarHandler.loadUrl(url)
    }

    override fun showSearch() {
        searchView.visibility = View.VISIBLE
    }

    override fun hideSearch() {
        searchView.visibility = View.GONE
    }

    /**
     * Counts the filter settings that differ from their defaults. For example, NOT_IN_WAKE plus
     * OLDEST_FIRST with content ALL and ANY_TIME gives 2, so the count button shows "2". A count
     * of 0 shows the default button instead. The container is made visible in both cases.
     */
    override fun showFilter(filter: CardFilter) {
        var numFilters = if (filter.inWakeStatus == CardFilter.InWakeStatus.NOT_IN_WAKE)
            1
        else
            0
        if (filter.contentType !== CardFilter.ContentType.ALL) {
            numFilters++
        }
        if (filter.time !== CardFilter.Time.ANY_TIME) {
            numFilters++
        }
        if (filter.order === CardFilter.Order.OLDEST_FIRST) {
            numFilters++
        }
        if (numFilters == 0) {
            countFilterButton.visibility = View.GONE
            defaultFilterButton.visibility = View.VISIBLE
        } else {
            defaultFilterButton.visibility = View.GONE
            countFilterButton.text = numFilters.toString()
            countFilterButton.visibility = View.VISIBLE
        }
        filterButtonsContainer.visibility = View.VISIBLE
    }

    override fun hideFilterButtons() {
        filterButtonsContainer.visibility = View.GONE
    }

    override fun openSource(item: Card) {
        val bundle = Bundle()
        // Only CardImpl can be put into the bundle; any other Card implementation throws
        // ClassCastException here.
        bundle.putParcelable(CARD_EXTRA, item as CardImpl)
        val intent = Intent(this, SourceActivity::class.java)
        intent.putExtra(BUNDLE_EXTRA, bundle)
        startActivity(intent)
    }

    override fun showBookmarksError() {
        Toast.makeText(applicationContext, R.string.error_show_bookmarks,
                Toast.LENGTH_SHORT).show()
    }

    override fun showSnackbarMessage(message: String, duration: Int, type: Int) {
        snackbarHandler.show(message, duration)
    }

    /**
     * The retry action is attached with duration 0 and the shared retry label.
     */
    override fun showNoNetwork(retryListener: View.OnClickListener, type: Int) {
        snackbarHandler.show(
                getString(R.string.error_data_no_network), 0,
                getString(R.string.button_retry), retryListener)
    }

    override fun showSnackbar(message: String, duration: Int, actionText: String,
            action: View.OnClickListener, type: Int) {
        snackbarHandler.show(message, duration, actionText, action)
    }

    override fun enableFilterButtons() {
        filterButtonsContainer.isEnabled = true
    }

    override fun disableFilterButtons() {
        filterButtonsContainer.isEnabled = false
    }

    /**
     * Recurses through views enabling or preventing them from interacting
     * with any gestures or click events.
     */
    fun setTreeEnabled(root: View, enabled: Boolean) {
        root.isEnabled = enabled
        if (root is ViewGroup) {
            val container = root
            var childIndex = 0
            val count = container.childCount
            while (childIndex < count) {
                setTreeEnabled(container.getChildAt(childIndex), enabled)
                childIndex++
            }
        }
    }

    /**
     * Looks up every lateinit view by id in the layout set in onCreate; a missing id would leave a
     * null in a non-null field.
     */
    internal fun bindViews() {
        parentView = findViewById(R.id.bookmark_host_static_view)
        searchView = findViewById(R.id.bookmark_host_search_view)
        filterButtonsContainer = findViewById(R.id.bookmark_host_filter_buttons)
        defaultFilterButton = findViewById(R.id.bookmark_host_default_filter_button)
        countFilterButton = findViewById(R.id.bookmark_host_count_filter_button)

        bottomButtonBar = findViewById(R.id.bookmark_host_add_delete_bar)
        deleteButton = findViewById(R.id.bookmark_host_delete_button)
        addButton = findViewById(R.id.bookmark_host_add_button)
    }

    inner class QueryListener : SearchView.OnQueryTextListener {

        /**
         * Returning false leaves the default SearchView handling in place. Clearing focus fires
         * focusListener, which submits the query.
         */
        override fun onQueryTextSubmit(s: String): Boolean {
            // clear focus will trigger onFocusChangeListener to send search signal instead
            searchView.clearFocus()
            return false
        }

        override fun onQueryTextChange(s: String): Boolean {
            // Typing is forwarded only while the field has focus, so text changes made when it is
            // unfocused don't trigger a search.
            if (getSearchView(this@BookmarkHostActivity).hasFocus()) {
                getPresenter(this@BookmarkHostActivity).view?.onSearchChanged(s)
            }
            return false
        }
    }

    /**
     * Posted to bottomButtonBar so it runs after the bar is laid out. It writes the positioning
     * result into the activity's matching flag.
     */
    class ButtonPositioner : Runnable {

        private val mActivity: BookmarkHostActivity

        private var position: Int = 0

        constructor(position: Int, activity: BookmarkHostActivity) {
            mActivity = activity

            this.position = position
        }

        override fun run() {
            // Both buttons use EVEN alignment. Any position other than ADD_BUTTON (0) or
            // DELETE_BUTTON (1) throws IllegalStateException.
            val ALIGNMENT = ButtonPositionHelper.Alignment.EVEN
            when (position) {
                ADD_BUTTON -> mActivity.addButtonPositioned = ButtonPositionHelper.INSTANCE.positionButton(
                        mActivity.addButton, mActivity.buttonMinSize, ALIGNMENT)
                DELETE_BUTTON -> mActivity.deleteButtonPositioned = ButtonPositionHelper.INSTANCE.positionButton(
                        mActivity.deleteButton, mActivity.buttonMinSize, ALIGNMENT)
                else -> throw IllegalStateException()
            }
        }

        companion object {

            val ADD_BUTTON = 0
            val DELETE_BUTTON = 1
        }
    }

    companion object {

        /**
         * The three request codes must stay distinct, because onActivityResult chooses a branch by
         * code alone.
         */
        private const val REQUEST_EDIT_CARD_DETAILS = 0
        private const val REQUEST_SAVE = 1
        private const val REQUEST_CREATE_SPACE = 2

        /**
         * Every outgoing Intent stores its data in a bundle under BUNDLE_EXTRA, and
         * onActivityResult reads results from the same key.
         */
        private const val BUNDLE_EXTRA = "bundle"
        private const val CARDS_KEY = "cards"
        private const val CARD_EXTRA = "card"
        private const val AUTO_SWITCH_EXTRA = "auto_switch"
        private const val BUNDLE_BOTTOM_NAV_ID = "bottom_nav_id"
        private const val BUNDLE_JOIN = "join"

        /**
         * Static accessors that QueryListener uses to reach the presenter and the search view from
         * inside the inner class.
         */
        @JvmStatic
        fun getPresenter(activity: BookmarkHostActivity): BookmarkHostPresenter {
            return activity.presenter
        }

        @JvmStatic
        fun getSearchView(activity: BookmarkHostActivity): EnterSearchView {
            return activity.searchView
        }
    }
}
