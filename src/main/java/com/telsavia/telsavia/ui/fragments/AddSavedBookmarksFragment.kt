/*
 * Shows saved bookmark cards in a grid so the user can select some, with a search box, a filter
 * dialog, pull-to-refresh and paged loading. onActivityCreated gets an AddSavedBookmarksModel from
 * saved state, or else builds one from the activity intent, then wires the views and creates the
 * adapter and presenter; if neither source gives a model, the activity is told setup failed. The
 * presenter is attached in onStart and detached in onStop, and it drives the screen through the
 * view callbacks here. Those callbacks switch the view flipper, toggle controls and hand items to
 * the adapter. Selection callbacks write straight into the presenter's model, and
 * onSaveInstanceState stores that model and any filter state under prefixed keys for the next
 * restore.
 */
package com.telsavia.telsavia.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardFilter
import com.telsavia.telsavia.data.CardFilterImpl
import com.telsavia.telsavia.data.EditItemFactoryImpl
import com.telsavia.telsavia.data.RecyclerViewPadding
import com.telsavia.telsavia.data.Selectable
import com.telsavia.telsavia.ui.widgets.EnterSearchView
import unnamed.ActivityCallbacks
import unnamed.AddSavedBookmarksAdapter
import unnamed.AddSavedBookmarksModel
import unnamed.AddSavedBookmarksPresenterImpl
import unnamed.AddSavedBookmarksStrategy
import unnamed.BaseActivity
import unnamed.BaseListFragment
import unnamed.BookmarkFilterController
import unnamed.BookmarkFilterState
import unnamed.BookmarksView
import unnamed.DataView
import unnamed.FilterButtonClickListener
import unnamed.FilterCallbacks
import unnamed.FooterMessage
import unnamed.GridSpanSizeLookup
import unnamed.ListSearchCallbacks
import unnamed.PaginationRequest
import unnamed.ParentLayoutPostRunnable
import unnamed.ParentLayoutPostRunnableFirst
import unnamed.SearchMode
import unnamed.SelectionListener
import unnamed.TouchListeners

/**
 * The type arguments tie the base list to this presenter, adapter and item type. The fragment
 * implements the listener interfaces itself so it can pass `this` to the adapter, the filter
 * controller and the posted runnables.
 */
class AddSavedBookmarksFragment : BaseListFragment<AddSavedBookmarksPresenterImpl, AddSavedBookmarksAdapter,
        Selectable<Card>>(), BookmarksView, SelectionListener, ListSearchCallbacks, FilterCallbacks,
    BookmarkFilterController.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These lateinit views are assigned only in onActivityCreated, and only once a model exists.
     * Touching them after a failed setup throws UninitializedPropertyAccessException; the search
     * listeners and filter methods below do touch them.
     */
    lateinit var parentView: View
    lateinit var searchView: EnterSearchView

    lateinit var filterButtonsContainer: View
    lateinit var defaultFilterButton: View
    lateinit var countFilterButton: TextView

    /**
     * Stays null until initFilterController runs, either on restoring saved filter state or on
     * opening the filter dialog. While it is null, onSaveInstanceState saves no filter state.
     */
    var filterController: BookmarkFilterController? = null

    /**
     * Calls the base class showEmpty, not the override below, so the flipper switch and refresh
     * toggle in that override are not applied here.
     */
    override fun showDefaultEmpty() {
        super.showEmpty(true)
    }

    /**
     * A load-more failure is shown inside the adapter, leaving the items already in the list on
     * screen.
     */
    override fun showLoadMoreError(errorMessage: String) {
        adapter?.showError(errorMessage)
    }

    override fun showNoNetworkError() {
        adapter?.showError(getString(R.string.error_data_no_network))
    }

    /**
     * Query edits go to updateQuery, while a submitted query goes to setQuery.
     */
    override fun onSearchQueryChanged(searchQuery: String) {
        presenter?.updateQuery(searchQuery)
    }

    override fun onSearchSubmitted(searchQuery: String) {
        presenter?.setQuery(searchQuery)
    }

    override fun onFilterSelected(filter: CardFilter) {
        presenter?.applyFilter(filter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_saved_bookmarks, container, false)
    }

    /**
     * The steps run in order: restore saved state, else build a model from the intent, then wire
     * the views and create the adapter, then the list, then the presenter. The presenter is not
     * attached here; onStart does that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var result = false

        val activity = this.activity
        val fragmentView = view

        if (activity is BaseActivity && fragmentView != null) {
            var contextModel: AddSavedBookmarksModel? = null

            if (savedInstanceState != null) {
                // restore takes only the prefix, not the full prefix-plus-key name used when
                // saving. The `as` cast to a nullable type passes null through but throws if
                // another type is stored.
                val contextKey = savedStateStore?.restore(CONTEXT_MODEL_PREFIX, savedInstanceState)
                contextModel = contextKey as AddSavedBookmarksModel?

                val filterStateKey = savedStateStore?.restore(FILTER_STATE_PREFIX, savedInstanceState)
                val filterState = filterStateKey as BookmarkFilterState?

                filterState?.let {
                    // The controller must exist before restoreState so the saved filter state has
                    // somewhere to go. It is created here only when filter state was actually
                    // saved.
                    initFilterController()
                    filterController?.restoreState(it)
                }
            }

            // Falls back to the intent only when no model was restored. Both "wake_id" and
            // "data_id" must be non-empty; otherwise the model stays null and setup fails.
            if (contextModel == null) {
                val intent = activity.intent

                if (intent != null) {
                    val bundle = intent.getBundleExtra("bundle")

                    if (bundle != null) {
                        val wakeId = bundle.getString("wake_id")
                        val wakeToken = bundle.getString("data_id")

                        if (!wakeId.isNullOrEmpty() && !wakeToken.isNullOrEmpty()) {
                            val resources = this.resources

                            // Integer division halves the page size for the model: a resource
                            // value of 20 gives 10 here, and 21 also gives 10. The
                            // PaginationRequest below uses the full, unhalved value.
                            val paginationCount: Int =
                                resources.getInteger(R.integer.pagination_count) / 2

                            val searchMode = SearchMode.SELECT
                            // Two separate filter instances, so changing the current filter leaves
                            // the original one untouched.
                            val originalCardFilter = CardFilterImpl()
                            val currentCardFilter = CardFilterImpl()

                            contextModel = AddSavedBookmarksModel(
                                wakeId, wakeToken, searchMode, originalCardFilter,
                                currentCardFilter, paginationCount
                            )
                        }
                    }
                }
            }

            // This is the only place result becomes true; every earlier miss ends in onSetupFailed
            // below.
            if (contextModel != null) {
                result = true

                parentView = fragmentView.findViewById(R.id.add_saved_bookmarks_view)
                searchView = fragmentView.findViewById(R.id.add_saved_bookmarks_search_view)
                filterButtonsContainer = fragmentView.findViewById(R.id.add_saved_bookmarks_filter_buttons)
                defaultFilterButton = fragmentView.findViewById(R.id.add_saved_bookmarks_default_filter_button)
                countFilterButton = fragmentView.findViewById(R.id.add_saved_bookmarks_count_filter_button)

                val resources = this.resources

                val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius)
                val marginCorner = resources.getDimensionPixelSize(R.dimen.list_card_item_corner_margin)

                val emptyListsMessage = activity.getString(R.string.empty_bookmarks_no_filter_match)
                val footerMessage = FooterMessage(emptyListsMessage)

                // The fragment passes itself as the adapter's last argument, so adapter events
                // come back to the callbacks in this class.
                adapter = AddSavedBookmarksAdapter(
                    activity, cornerRadius, marginCorner,
                    footerMessage, R.layout.footer_loading_more_and_error_item, this
                )

                // Query text flows through searchListener, and losing focus commits the query
                // through focusChangeListener.
                searchView.setOnQueryTextListener(searchListener)
                searchView.setOnQueryTextFocusChangeListener(focusChangeListener)
                searchView.setOnTouchListener(TouchListeners.INSTANCE)

                // Runnables posted to a view run later on the UI thread, in the order they were
                // posted, so both run after this method has finished its setup.
                parentView.post(ParentLayoutPostRunnableFirst(this))

                filterButtonsContainer.setOnClickListener(FilterButtonClickListener(this))

                parentView.post(ParentLayoutPostRunnable(this))

                // The adapter must be assigned before this point because createLayoutManager casts
                // it to DataView, and a null adapter fails that cast.
                setupList(activity, fragmentView)

                // Fills the empty-state child with bookmark-specific artwork, description and
                // text. This is skipped when the base class has no flipper.
                viewFlipper?.let { flipper ->
                    val titleLayout = flipper.findViewById<View>(R.id.empty_image_view)

                    val imageView = titleLayout.findViewById<ImageView>(R.id.empty_image_view_image)
                    imageView.setImageDrawable(activity.getDrawable(R.drawable.empty_items))
                    imageView.contentDescription = getString(R.string.accessibility_empty_bookmarks)

                    val titleTextView = titleLayout.findViewById<TextView>(R.id.empty_image_view_title)
                    titleTextView.setText(R.string.empty_bookmarks_save_link)

                    val subTitleTextView = titleLayout.findViewById<TextView>(R.id.empty_image_view_paragraph)
                    subTitleTextView.setText(R.string.empty_bookmarks_add_links_videos)
                }

                val paginationCount = activity.resources.getInteger(R.integer.pagination_count)
                val editTelsaviaItemFactory = EditItemFactoryImpl()
                val paginationRequest = PaginationRequest(paginationCount, contextModel.key)
                val telsaviaAPI = TelsaviaApplication.getApi()
                val preferences = TelsaviaApplication.getPreferences()

                // The presenter is created with the model and request but is not yet attached;
                // calls that need its view do nothing until onStart.
                presenter = AddSavedBookmarksPresenterImpl(
                    contextModel, editTelsaviaItemFactory, paginationRequest,
                    telsaviaAPI, preferences)
            }
        }

        // The activity is told of the failure only if it implements ActivityCallbacks.
        if (!result) {
            (activity as? ActivityCallbacks)?.onSetupFailed()
        }
    }

    /**
     * Routes through the presenter's current view, which is this fragment once attached. If there
     * is no presenter, or it has no view, nothing is disabled.
     */
    override fun disableControls() {
        presenter?.let { p ->
            p.view?.let { selectionPresenterView ->
                selectionPresenterView.disableSearch()
                selectionPresenterView.disableFilterButtons()
                selectionPresenterView.disableLoadMore()
            }
        }
    }

    override fun enableControls() {
        presenter?.let { p ->
            p.view?.let { selectionPresenterView ->
                selectionPresenterView.enableSearch()
                selectionPresenterView.enableFilterButtons()
                selectionPresenterView.enableLoadMore()
            }
        }
    }

    /**
     * Reads the count from the model; with no presenter it returns 0.
     */
    override fun getSelectedCount(): Int {
        presenter?.let { p ->
            return p.model.selectedCount
        }
        return 0
    }

    override fun onRefresh() {
        presenter?.refresh()
    }

    override fun stopRefreshing(tabId: Int) {
        swipeRefreshLayout?.let { layout ->
            if (layout.h) {
                layout.isRefreshing = false
            }
        }
    }

    /**
     * Appends a page at the given offset rather than replacing the list, which is what showItems
     * does.
     */
    override fun onItemsLoaded(allItems: List<Selectable<Card>>, hasMore: Boolean, offset: Int) {
        adapter?.addItems(allItems, hasMore, offset)
    }

    override fun setKnownUser(knownUser: Boolean) {
        (activity as? ActivityCallbacks)?.setKnownUser(knownUser)
    }

    /**
     * Ignores positions outside the list: with 5 items, position 5 or -1 changes nothing.
     * Otherwise it sets the selection flag and raises the model's count in one step.
     */
    override fun onItemSelected(position: Int) {
        presenter?.let { p ->
            p.model.items?.let { list ->
                val contextItemList = list.getItems()

                if (position > -1 && position < contextItemList.size) {
                    contextItemList[position].setSelected(true)
                    p.model.selectedCount++
                }
            }
        }
    }

    /**
     * Mirrors onItemSelected: the bounds check applies the same way, and the count drops by one
     * for each valid position.
     */
    override fun onItemDeselected(position: Int) {
        presenter?.let { p ->
            p.model.items?.let { list ->
                val contextItemList = list.getItems()

                if (position > -1 && position < contextItemList.size) {
                    contextItemList[position].setSelected(false)
                    p.model.selectedCount--
                }
            }
        }
    }

    /**
     * Flipper children are used as 0 for loading, 1 for items and 2 for empty. Refresh is turned
     * off only while loading.
     */
    override fun showLoading(tabId: Int) {
        showFlipperChild(0)
        setRefreshEnabled(false)
    }

    override fun showEmpty(showEmptyMessage: Boolean) {
        showFlipperChild(2)
        setRefreshEnabled(true)
    }

    override fun showItems(mode: SearchMode, items: List<Selectable<Card>>, hasMore: Boolean) {
        showFlipperChild(1)
        setRefreshEnabled(true)
        adapter?.setItems(items, hasMore)
    }

    /**
     * If the loading child is still showing, it moves to the items child and turns refresh back on
     * so the screen is not stuck on loading. The message itself goes to the activity with -1 as
     * the second argument.
     */
    override fun showError(errorMessage: String, tabId: Int) {
        viewFlipper?.let { flipper ->
            if (flipper.displayedChild == 0) {
                flipper.displayedChild = 1

                setRefreshEnabled(true)
            }
        }

        (activity as? ActivityCallbacks)?.showErrorMessage(errorMessage, -1, tabId)
    }

    /**
     * Same flipper handling as showError, but the activity is given a retry action that calls the
     * presenter's retry when clicked.
     */
    override fun showConnectionError(tabId: Int) {
        viewFlipper?.let { flipper ->
            if (flipper.displayedChild == 0) {
                flipper.displayedChild = 1

                setRefreshEnabled(true)
            }
        }

        (activity as? ActivityCallbacks)?.showRetryAction(object: View.OnClickListener {

            override fun onClick(view: View) {
                presenter?.retry()
            }

        }, tabId)
    }

    override fun onRetry() {
        reload()
    }

    /**
     * A SearchView is a ViewGroup, so the recursive call also enables or disables its inner
     * children, not just the outer view.
     */
    override fun enableSearch() {
        setViewTreeEnabled(searchView, true)
    }

    override fun disableSearch() {
        setViewTreeEnabled(searchView, false)
    }

    override fun showSearch() {
        searchView.visibility = View.VISIBLE
    }

    override fun hideSearch() {
        searchView.visibility = View.GONE
    }

    /**
     * Only the container's enabled flag changes; its child buttons are left as they are.
     */
    override fun disableFilterButtons() {
        filterButtonsContainer.isEnabled = false
    }

    override fun enableFilterButtons() {
        filterButtonsContainer.isEnabled = true
    }

    override fun hideFilterButtons() {
        filterButtonsContainer.visibility = View.GONE
    }

    override fun getItemIds(): List<String> {
        return presenter?.getItemIds() ?: emptyList()
    }

    override fun onSelectionUpdated() {
    }

    /**
     * Worked example: NOT_IN_WAKE and OLDEST_FIRST set, with ALL content and ANY_TIME, gives 2.
     * The count button then shows "2" and the default button is hidden.
     */
    override fun updateFilterButtons(cardFilter: CardFilter) {
        // Count the filter options that differ from the defaults
        var filterNumber = 0

        if (cardFilter.inWakeStatus == CardFilter.InWakeStatus.NOT_IN_WAKE) {
            filterNumber++
        }

        if (cardFilter.contentType !== CardFilter.ContentType.ALL) {
            filterNumber++
        }

        if (cardFilter.time !== CardFilter.Time.ANY_TIME) {
            filterNumber++
        }

        if (cardFilter.order === CardFilter.Order.OLDEST_FIRST) {
            filterNumber++
        }

        if (filterNumber == 0) {
            countFilterButton.visibility = View.GONE
            defaultFilterButton.visibility = View.VISIBLE
        } else {
            defaultFilterButton.visibility = View.GONE

            countFilterButton.text = filterNumber.toString()
            countFilterButton.visibility = View.VISIBLE
        }

        // The container is made visible in both branches, even if hideFilterButtons hid it
        // earlier.
        filterButtonsContainer.visibility = View.VISIBLE
    }

    override fun onLoadMore() {
        presenter?.loadMore()
    }

    override fun enableLoadMore() {
        setLoadMoreEnabled(true)
    }

    override fun disableLoadMore() {
        setLoadMoreEnabled(false)
    }

    /**
     * If the activity is not a BaseActivity, no controller can be created and the dialog is not
     * shown.
     */
    override fun openFilterDialog(defaultFilter: CardFilter, currentFilter: CardFilter) {
        initFilterController()
        filterController?.let { fC ->
            fC.setFilters(defaultFilter, currentFilter)
            fC.show()
        }
    }

    override fun scrollToTop() {
        recyclerView?.o0(0)
    }

    /**
     * The presenter saves its state before its model is read. With an empty key, both saves are
     * skipped but commit still runs. For key "42", the entries are named "add_bookmarks_42" and
     * "add_bookmark_filter_42".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        savedStateStore?.let { sSS ->
            presenter?.let { p ->
                p.saveState()
                p.model as AddSavedBookmarksModel
            }?.let { contextModel ->
                val contextKey = contextModel.key

                if (contextKey.isNotEmpty()) {
                    val contextName = CONTEXT_MODEL_PREFIX + contextKey
                    sSS.save(contextName, contextModel, CONTEXT_MODEL_PREFIX, outState)

                    filterController?.filterState?.let { filterState ->
                        val filterName = FILTER_STATE_PREFIX + contextKey
                        sSS.save(filterName, filterState, FILTER_STATE_PREFIX, outState)
                    }
                }

                sSS.commit(outState)
            }
        }
    }

    /**
     * Passes dimension resource ids rather than pixel values.
     */
    override fun getRecyclerViewPadding(): RecyclerViewPadding {
        return RecyclerViewPadding(
            R.dimen.list_standard_horizontal_spacing, R.dimen.list_vertical_xsmall_spacing,
            R.dimen.list_standard_horizontal_spacing, R.dimen.list_vertical_spacing)
    }

    /**
     * The column count comes from a resource, so it can differ by configuration. Span sizes come
     * from GridSpanSizeLookup, built from the adapter cast to DataView and that same column count.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        val resources = this.resources
        val gridColumns = resources.getInteger(R.integer.number_of_card_grid_columns)
        val layoutManager = GridLayoutManager(context, gridColumns)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(adapter as DataView, gridColumns)
        return layoutManager
    }

    /**
     * attach and detach are paired with onStart and onStop, so the presenter holds this view only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        presenter?.attach(this)
    }

    override fun onStop() {
        super.onStop()
        presenter?.detach()
    }

    /**
     * Safe to call repeatedly: it creates the controller only once, and only under a BaseActivity,
     * using that activity's support fragment manager.
     */
    fun initFilterController() {
        val activity = this.activity as? BaseActivity

        if (filterController == null && activity != null) {
            val fragmentManager = activity.supportFragmentManager
            filterController = BookmarkFilterController(fragmentManager, this)
        }
    }

    val searchListener = object: SearchView.OnQueryTextListener {

        // Forwards text only while the box has focus, so text changes made while unfocused are not
        // sent. Returning false leaves SearchView's default handling in place.
        override fun onQueryTextChange(query: String) : Boolean {
            if (searchView.hasFocus()) {
                presenter?.updateQuery(query)
            }

            return false
        }

        // Submitting only clears focus; the focus listener below then commits the query with
        // setQuery.
        override fun onQueryTextSubmit(query: String): Boolean {
            searchView.clearFocus()

            return false
        }
    }

    val focusChangeListener = object: View.OnFocusChangeListener {

        // Losing focus commits whatever text the box holds at that moment, whether the user
        // submitted it or simply left the field.
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                presenter?.setQuery(searchView.query.toString())
            }
        }
    }

    /**
     * With visible children, the first child's value from the RecyclerView and the child count are
     * passed to the adapter. The update is posted for later if the adapter reports the
     * RecyclerView busy. With no children, only the strategy's enabled flag is set, and the cast
     * throws if the strategy is another type. Without a RecyclerView, nothing happens.
     */
    fun setLoadMoreEnabled(enable: Boolean) {
        recyclerView?.let { cRecyclerView ->
            val childCount = cRecyclerView.childCount
            if (childCount > 0) {
                val view = cRecyclerView.getChildAt(0)
                val overScrollOffset = cRecyclerView.J(view)

                val addSavedBookmarksAdapter = adapter

                addSavedBookmarksAdapter?.let { adapter ->
                    if (adapter.isRecyclerViewBusy()) {
                        val recyclerView = adapter.recyclerView
                        recyclerView?.post { adapter.updateLoadMoreEnabled(enable, overScrollOffset, childCount) }
                    } else {
                        adapter.updateLoadMoreEnabled(enable, overScrollOffset, childCount)
                    }
                }
            } else {
                val addSavedBookmarksAdapter = adapter
                addSavedBookmarksAdapter?.let { adapter ->
                    val strategy = adapter.delegateManager.strategy as AddSavedBookmarksStrategy
                    strategy.enabled = enable
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first, setting each view before its children.
     */
    fun setViewTreeEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled

        if (view is ViewGroup) {
            val childCount = view.childCount

            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                setViewTreeEnabled(child, enabled)
            }
        }
    }

    companion object {

        /**
         * The context key is appended to these prefixes when saving, while restore is given only
         * the prefix.
         */
        private const val CONTEXT_MODEL_PREFIX = "add_bookmarks_"
        private const val FILTER_STATE_PREFIX = "add_bookmark_filter_"
    }
}
