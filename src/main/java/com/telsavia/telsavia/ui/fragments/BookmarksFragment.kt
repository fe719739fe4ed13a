/*
 * Shows the user's bookmarked cards in a RecyclerView and acts as the BookmarksView for a
 * BookmarksPresenter built in onActivityCreated. Taps, buttons, the filter helper and
 * pull-to-refresh are forwarded to the presenter or to host interfaces on the activity. The
 * presenter's view callbacks come back here and change the adapter's items and footer, the
 * ViewFlipper page, the refresh spinner and the button bar. Most list updates are posted while
 * RecyclerView.isComputingLayout is true, because RecyclerView rejects adapter notifications
 * during a layout pass. The presenter is attached between onResume and onPause, and the model and
 * filter state are saved under "bookmark" and "bookmark_filter" and restored on recreation.
 */
package com.telsavia.telsavia.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.AccountScope
import com.telsavia.telsavia.data.AccountScopeMin
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardFilter
import com.telsavia.telsavia.data.CardFilterImpl
import com.telsavia.telsavia.data.CardImpl
import com.telsavia.telsavia.data.EditItemFactoryImpl
import com.telsavia.telsavia.data.RecyclerViewPadding
import com.telsavia.telsavia.data.SavedCardImpl
import com.telsavia.telsavia.data.SavedCardsSummaryImpl
import com.telsavia.telsavia.data.Selectable
import com.telsavia.telsavia.data.UserStatus
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.widgets.NpaLinearLayoutManager

import unnamed.AccountScopeController
import unnamed.AccountScopesViewModel
import unnamed.AccountScopesViewModelFactory
import unnamed.BaseFragment
import unnamed.BookmarksAdapter
import unnamed.BookmarksModel
import unnamed.BookmarksPresenter
import unnamed.BookmarksView
import unnamed.CardHost
import unnamed.CardLayout
import unnamed.CardMapper
import unnamed.CardUpdaterFactoryImpl
import unnamed.CollectionHost
import unnamed.ConfirmDialogFragment
import unnamed.CursorPage
import unnamed.DeleteDialogListener
import unnamed.DialogType
import unnamed.DividerDecoration
import unnamed.EditHost
import unnamed.ErrorHost
import unnamed.FilterHelper
import unnamed.FilterState
import unnamed.FilterTarget
import unnamed.FooterSpanSizeLookup
import unnamed.FooterState
import unnamed.HomeTab
import unnamed.HostCallbacks
import unnamed.ListMode
import unnamed.PaginatedAdapter
import unnamed.Paginator
import unnamed.QueryPage
import unnamed.ScreenPreferences
import unnamed.ScrollTouchListener
import unnamed.SearchTarget
import unnamed.SpacingDecoration
import unnamed.UpdaterSettings
import unnamed.ViewSizeUtils
import unnamed.ch
import unnamed.e2
import unnamed.hideKeyboard

/**
 * Serves as listener for the adapter, filter helper, refresh layout and account-scope controller,
 * and as the presenter's view. Many callbacks only forward to whichever host interface the
 * activity implements (HostCallbacks, ErrorHost, CardHost, EditHost, CollectionHost). When the
 * activity does not implement that interface, the safe cast turns the call into a no-op.
 */
class BookmarksFragment : BaseFragment(), FilterHelper.Listener, HomeTab, FilterTarget, SearchTarget,
        BookmarksAdapter.Listener, SwipeRefreshLayout.OnRefreshListener, BookmarksView,
        AccountScopeController.Listener {

    /**
     * Decorations, layout managers and paddings are created lazily on first use and then kept.
     * Switching layouts swaps these same instances in and out. applyLayout removes the outgoing
     * decoration by identity, which only works because these cached references are reused.
     */
    private var verticalDivider: RecyclerView.ItemDecoration? = null
    private var gridDecoration: RecyclerView.ItemDecoration? = null
    private var linearLayoutManager: NpaLinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * gridPadding is assigned the no-spacing padding that the compact layout uses.
     * standardPadding, built in defaultPadding, is used for every other layout.
     */
    private var gridPadding: RecyclerViewPadding? = null
    private var standardPadding: RecyclerViewPadding? = null
    private var buttonsBackground: View? = null
    private var adapter: BookmarksAdapter? = null
    private var presenter: BookmarksPresenter? = null
    /**
     * Last layout applied by onLayoutModeChanged. It stays null until the first such call, so that
     * first call always goes on to apply a layout.
     */
    private var layoutMode: CardLayout? = null
    private var progressView: View? = null
    private var progressText: TextView? = null
    private var selectButton: TextView? = null
    private var selectButtonWrapper: View? = null
    private var viewFlipper: ViewFlipper? = null
    private var accountScopeHelper: AccountScopeController? = null
    /**
     * Mirrors the list mode most recently set by showItems, setViewMode or
     * onSelectionStateChanged.
     */
    private var viewMode = ListMode.VIEW
    private var recyclerView: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var selectButtonBar: View? = null
    private var gridButton: ImageView? = null
    private var compactButton: ImageView? = null
    private var buttonSpacer: View? = null
    private var filterHelper: FilterHelper? = null
    /**
     * Minimum height in pixels for the grid and compact buttons. It is read in onActivityCreated
     * and enforced in onLayoutReady.
     */
    private var textButtonHeight = 0
    /**
     * Ensures the host gets setBottomBarState only on a real change: 1 when the bar becomes
     * hidden, 0 when it is shown again.
     */
    private var bottomBarHidden = false
    /**
     * Each flag turns true once ensureMinSize succeeds for its button. After that, onLayoutReady
     * does not register a listener for that button again.
     */
    private var gridButtonLaidOut = false
    private var compactButtonLaidOut = false

    /**
     * Only inflates the layout. All view lookups and wiring wait for onActivityCreated, which
     * requires the activity to be an e2.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bookmarks, container, false)
    }

    /**
     * Builds everything once the host activity exists. The model comes from saved state when
     * present, otherwise from the intent's "bundle" extra. With neither, or with a host that is
     * not an e2, nothing is wired and the host gets onNoData. Order matters: the presenter comes
     * first because its current layout picks the footer and the initial layout. The adapter comes
     * before the grid layout manager so that the footer span lookup can attach to it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var dataSet = false
        val activity = activity
        val view = view
        if (activity is e2 && view != null) {
            // Starts as VIEW for a fresh model. A restored model replaces it with its saved mode.
            var viewMode = ListMode.VIEW
            var data: BookmarksModel? = null

            if (savedInstanceState != null) {
                data = stateSaver?.restore<BookmarksModel>("bookmark", savedInstanceState)
                data?.let {
                    viewMode = it.mode
                }

                // The filter sheet state is restored separately from the model, creating the
                // helper on demand.
                val search = stateSaver?.restore<FilterState>("bookmark_filter", savedInstanceState)
                search?.let {
                    ensureFilterHelper()
                    filterHelper?.restoreState(it)
                }
            }

            // Fresh start: the model gets the intent's data_id, two new CardFilterImpl instances
            // and half the pagination count, using integer division (20 gives 10, 21 also gives
            // 10).
            if (data == null) {
                val intent = activity.intent
                intent?.let {
                    intent.getBundleExtra("bundle")?.let {
                        val filterId = it.getString("data_id")
                        val paginationCount = activity.resources.getInteger(R.integer.pagination_count)
                        data = BookmarksModel(filterId, viewMode, CardFilterImpl(), CardFilterImpl(), paginationCount / 2)
                    }
                }
            }

            val model = data
            if (model != null) {
                textButtonHeight = resources.getDimensionPixelSize(R.dimen.text_button_height)
                selectButtonBar = view.findViewById(R.id.bookmark_layout_select_button_bar)
                buttonsBackground = view.findViewById(R.id.bookmark_layout_buttons_background)
                gridButton = view.findViewById(R.id.bookmark_grid_button)
                // The layout buttons only forward the choice to the presenter. The recycler itself
                // is changed in onLayoutModeChanged.
                gridButton?.setOnClickListener { presenter?.onLayoutSelected(BookmarksView.Layout.GRID) }
                compactButton = view.findViewById(R.id.bookmark_compact_button)
                compactButton?.setOnClickListener { presenter?.onLayoutSelected(BookmarksView.Layout.COMPACT) }
                selectButtonWrapper = view.findViewById(R.id.bookmark_select_button_wrapper)
                selectButton = view.findViewById(R.id.bookmark_select_button)
                selectButton?.setOnClickListener { presenter?.onSelectClicked() }
                buttonSpacer = view.findViewById(R.id.bookmark_button_spacer)
                swipeRefresh = view.findViewById(R.id.bookmark_swipe_refresh)
                viewFlipper = view.findViewById(R.id.bookmark_view_flipper)
                recyclerView = view.findViewById(R.id.lce_recycler_view)
                progressView = view.findViewById(R.id.in_progress)
                progressText = view.findViewById(R.id.in_progress_text)

                val app = activity.application as TelsaviaApplication
                // The account-scope view model lives in this fragment's viewModelStore. The
                // controller is created only when the activity has an account_scope view, and it
                // gets this fragment as its listener.
                val viewModelFactory = AccountScopesViewModelFactory(true, app.apiClient(), app.session())
                val accountScopesViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
                        .get(AccountScopesViewModel::class.java)
                activity.findViewById<View>(R.id.account_scope)?.let { accountScopeView ->
                    accountScopeHelper = AccountScopeController(accountScopeView, parentFragmentManager,
                            accountScopesViewModel, this).apply { attach(this@BookmarksFragment) }
                }

                // Screen preferences are keyed "bookmark", the same key used for saved state.
                val dataSigner = ScreenPreferences(activity, "bookmark")
                val paginationCount = resources.getInteger(R.integer.pagination_count)
                val editItemFactory = EditItemFactoryImpl()
                val pagination = Paginator(paginationCount)
                // One card updater factory is shared through the application object. It is created
                // and stored on first use and reused afterwards.
                val cardUpdaterFactory = app.cardUpdaterFactory
                        ?: CardUpdaterFactoryImpl(CardMapper(), UpdaterSettings(), app.apiClient())
                                .also { app.cardUpdaterFactory = it }

                val bookmarksPresenter = BookmarksPresenter(model, dataSigner, editItemFactory, pagination,
                        cardUpdaterFactory, app.apiClient(), app.session())
                presenter = bookmarksPresenter

                // The presenter's stored layout decides the starting layout. Compact gets the
                // evenly padded footer and grid gets the plain one; onLayoutModeChanged makes the
                // same choice when switching.
                val initialLayoutMode = toLayoutMode(bookmarksPresenter.currentLayout())
                val footerLayoutResId = if (initialLayoutMode === CardLayout.COMPACT_BOOKMARKS) {
                    R.layout.footer_loading_more_and_error_padded_evenly_item
                } else {
                    R.layout.footer_loading_more_and_error_item
                }

                val resources = activity.resources
                val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius)
                val listCardCornerMargin = resources.getDimensionPixelSize(R.dimen.list_card_item_corner_margin)
                val buttonMinSize = resources.getDimensionPixelSize(R.dimen.button_min_size)
                adapter = BookmarksAdapter(activity, viewMode, initialLayoutMode, cornerRadius, listCardCornerMargin,
                        buttonMinSize, footerLayoutResId, this@BookmarksFragment)

                swipeRefresh?.let { swipeRefresh ->
                    with(swipeRefresh) {
                        setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                                R.color.refresh_progress_3)
                        setOnRefreshListener(this@BookmarksFragment)

                        recyclerView?.let { recyclerView -> setOnTouchListener(ScrollTouchListener(recyclerView)) }
                    }
                }

                // The initial setup mirrors onLayoutModeChanged. Compact uses the linear manager,
                // the vertical divider and the no-spacing padding; anything else uses the grid
                // manager, the spacing decoration and the standard padding. layoutMode is not set
                // here, so the first onLayoutModeChanged still runs its full switch.
                recyclerView?.let { recyclerView ->
                    recyclerView.layoutManager = when (initialLayoutMode) {
                        CardLayout.COMPACT_BOOKMARKS -> {
                            if (linearLayoutManager == null) {
                                linearLayoutManager = NpaLinearLayoutManager(context)
                            }
                            linearLayoutManager
                        }
                        else -> obtainGridLayoutManager()
                    }
                    val itemDecoration = when (initialLayoutMode) {
                        CardLayout.COMPACT_BOOKMARKS -> obtainVerticalDivider()
                        else -> defaultDecoration()
                    }
                    // The decoration is null when there is no context or the drawable cannot be
                    // loaded; in that case none is added.
                    itemDecoration?.let { recyclerView.addItemDecoration(it) }
                    recyclerView.adapter = adapter

                    applyPadding(when (initialLayoutMode) {
                        CardLayout.COMPACT_BOOKMARKS -> {
                            if (gridPadding == null) {
                                gridPadding = RecyclerViewPadding(R.dimen.list_horizontal_no_spacing,
                                                R.dimen.list_vertical_no_spacing, R.dimen.list_horizontal_no_spacing,
                                                R.dimen.list_with_navigation_bar_spacing)
                            }
                            gridPadding
                        }
                        else -> defaultPadding()
                    })
                }

                // Fills the two empty-state pages: the image page for having no bookmarks, and the
                // text page for a filter that matches nothing.
                viewFlipper?.let {
                    with(it.findViewById<View>(R.id.empty_image_view)) {
                        with(findViewById<ImageView>(R.id.empty_image_view_image)) {
                            setImageDrawable(activity.getDrawable(R.drawable.empty_items))
                            contentDescription = getString(R.string.accessibility_empty_bookmarks)
                        }
                        findViewById<TextView>(R.id.empty_image_view_title).setText(
                                R.string.empty_bookmarks_save_link)
                        findViewById<TextView>(R.id.empty_image_view_paragraph).setText(
                                R.string.empty_bookmarks_add_links_videos)

                    }
                    it.findViewById<TextView>(R.id.empty_text_view).setText(
                            R.string.empty_bookmarks_no_filter_match)
                }

                // After recreation, a delete dialog may already exist under its tag. The restored
                // dialog is a new instance, so its listener is set again here.
                if (savedInstanceState != null) {
                    val dialogFragment = childFragmentManager.findFragmentByTag(DialogType.DELETE_ITEM.name)
                            as? ConfirmDialogFragment
                    dialogFragment?.listener = DeleteDialogListener(this@BookmarksFragment)
                }

                dataSet = true
            }
        }

        // Reached whenever the activity type, the view or the model was missing, so the host can
        // react to having no data.
        if (!dataSet) {
            (activity as? HostCallbacks)?.onNoData()
        }
    }

    /**
     * Builds the divider once. It returns null while there is no context or the drawable cannot be
     * loaded, and then tries again on the next call.
     */
    fun obtainVerticalDivider(): RecyclerView.ItemDecoration? {
        if (verticalDivider == null) {
            context?.let { context ->
                context.getDrawable(R.drawable.vertical_divider)?.let { drawable ->
                    verticalDivider = DividerDecoration(drawable)
                }
            }
        }
        return verticalDivider
    }

    /**
     * The column count comes from resources. When the adapter is a PaginatedAdapter, a
     * FooterSpanSizeLookup is built from that adapter and the column count. Because the manager is
     * cached, the lookup is only added if the adapter already exists on the first call.
     */
    fun obtainGridLayoutManager(): RecyclerView.LayoutManager? {
        if (gridLayoutManager == null) {
            val context = context
            val gridCols = resources.getInteger(R.integer.number_of_card_grid_columns)
            gridLayoutManager = GridLayoutManager(context, gridCols).also {
                (adapter as? PaginatedAdapter)?.let { spanSizeLookup ->
                    it.spanSizeLookup = FooterSpanSizeLookup(spanSizeLookup, gridCols)
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * The presenter is attached while resumed and detached on pause. Calls made through
     * presenter.view elsewhere in this class depend on that attachment.
     */
    override fun onResume() {
        super.onResume()
        presenter?.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter?.detachView()
    }

    /**
     * Both bottom-bar callbacks notify the host only when bottomBarHidden actually flips, so
     * repeated calls have no effect.
     */
    override fun onBottomBarHidden() {
        if (!bottomBarHidden) {
            bottomBarHidden = true
            (activity as? HostCallbacks)?.setBottomBarState(1)
        }
    }

    override fun onNavigationClicked() {
        if (bottomBarHidden) {
            bottomBarHidden = false
            (activity as? HostCallbacks)?.setBottomBarState(0)
        }
    }

    /**
     * Goes through presenter.view instead of calling onAutoSwitchChanged directly, so the host's
     * setAutoSwitch is reached only while a view is set.
     */
    override fun onSelectionEnabled() {
        presenter?.let { presenter ->
            presenter.view?.onAutoSwitchChanged(true)
        }
    }

    /**
     * Shows child 3, hides the select bar and allows pull-to-refresh.
     */
    override fun showEmptyFilterResults() {
        showViewFlipperChild(3)
        selectButtonBar?.visibility = View.GONE
        setRefreshEnabled(true)
    }

    /**
     * Shows child 2 whatever the flag's value, and re-enables pull-to-refresh.
     */
    override fun showEmptyMessage(showEmptyMessage: Boolean) {
        showViewFlipperChild(2)
        setRefreshEnabled(true)
    }

    /**
     * Marks the item selected, increases selectedCount and sends its id to the collection host
     * through presenter.view. Out-of-range positions change nothing except the footer refresh. An
     * item with an empty id is still selected and counted, but nothing is sent.
     */
    override fun onAddToCollectionClicked(pos: Int) {
        adapter?.updateFooter()
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { list ->
                val data = list.items()
                if (pos > -1 && pos < data.size) {
                    val item = data[pos]
                    item.setSelected(true)
                    presenter.model.selectedCount += 1
                    val id = item.item.id
                    if (id.isNotEmpty()) {
                        val wakes = listOf(id)
                        presenter.view?.addToCollection(wakes)
                    }
                }
            }
        }
    }

    /**
     * Writes displayedChild only when it differs. The indexes used are 0 by showEmptyView, 1 by
     * showContent and showItems, 2 by showEmptyMessage, and 3 by showEmptyFilterResults.
     */
    fun showViewFlipperChild(viewId: Int) {
        viewFlipper?.let {
            if (it.displayedChild != viewId) {
                it.displayedChild = viewId
            }
        }
    }

    /**
     * viewMode changes at once. The adapter change is posted while a layout pass runs, the same
     * pattern the other list updates below follow.
     */
    override fun onSelectionStateChanged(mode: ListMode, position: Int, payload: Int) {
        viewMode = mode
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                adapter?.changeMode(mode, position, payload)
            }
        } else {
            adapter?.changeMode(mode, position, payload)
        }
    }

    override fun onFilterApplied(cardFilter: CardFilter) {
        (activity as? HostCallbacks)?.onFilterApplied(cardFilter)
    }

    override fun enableSelectButton() {
        selectButton?.isEnabled = true
    }

    override fun disableSelectButton() {
        selectButton?.isEnabled = false
    }

    /**
     * showSelectButton puts the cancel label on the select button, and showCancelButton puts the
     * select-items label on it. Both make the wrapper visible.
     */
    override fun showSelectButton() {
        selectButton?.setText(R.string.button_cancel)
        selectButtonWrapper?.visibility = View.VISIBLE
    }

    override fun hideSelectButton() {
        selectButtonWrapper?.visibility = View.GONE
    }

    override fun hideBars() {
        buttonsBackground?.visibility = View.GONE
        buttonSpacer?.visibility = View.GONE
    }

    override fun enableLayoutButtons() {
        compactButton?.isEnabled = true
        gridButton?.isEnabled = true
    }

    override fun disableLayoutButtons() {
        compactButton?.isEnabled = false
        gridButton?.isEnabled = false
    }

    override fun showCancelButton() {
        selectButton?.setText(R.string.button_select_items)
        selectButtonWrapper?.visibility = View.VISIBLE
    }

    /**
     * Asks for confirmation only when something is selected and data is loaded. The count is
     * passed on so the dialog uses the plural message.
     */
    override fun requestDeleteConfirmation() {
        presenter?.let { presenter ->
            val selectedCount = presenter.model.selectedCount
            if (selectedCount > 0 && presenter.model.dataSet != null) {
                presenter.view?.showDeleteConfirmation(selectedCount)
            }
        }
    }

    /**
     * Reuses a dialog already present under the DELETE_ITEM tag. A new one is created only while
     * the child fragment manager has not saved state, since showing a fragment after that throws.
     * A count of -1, as sent by onItemLongClicked, selects the single-bookmark string instead of
     * the plural. Whenever a dialog exists, its listener is set again.
     */
    override fun showDeleteConfirmation(noOfItems: Int) {
        if (activity != null) {
            val type = DialogType.DELETE_ITEM
            val tag = type.name
            var dialogFragment = childFragmentManager.findFragmentByTag(tag) as ConfirmDialogFragment?
            if (dialogFragment == null) {
                val fragmentManager = childFragmentManager
                if (!fragmentManager.isStateSaved) {
                    val message = if (noOfItems != -1) {
                        resources.getQuantityString(R.plurals.plural_confirm_delete_selected_bookmark, noOfItems)
                    } else {
                        resources.getString(R.string.confirm_delete_bookmark)
                    }
                    dialogFragment = ConfirmDialogFragment()
                    val arguments = Bundle()
                    arguments.putString("type", type.name)
                    arguments.putString("title", null)
                    arguments.putString("msg", message)
                    dialogFragment.arguments = arguments
                    dialogFragment.show(childFragmentManager, tag)
                }
            }
            dialogFragment?.listener = DeleteDialogListener(this)
        }
    }

    override fun onSearch(searchQuery: String) {
        presenter?.search(searchQuery)
    }

    override fun onEmptyLoadDone() {}

    /**
     * Showing child 0 disables pull-to-refresh, which also hides the keyboard through
     * setRefreshEnabled.
     */
    override fun showEmptyView(tabId: Int) {
        showViewFlipperChild(0)
        setRefreshEnabled(false)
    }

    /**
     * onLayoutPreparing and onLayoutPrepared lock and unlock pagination on the adapter, each
     * posted while a layout pass is running.
     */
    override fun onLayoutPreparing() {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                lockPagination()
            }
        } else {
            lockPagination()
        }
    }

    override fun onLayoutPrepared() {
        if (recyclerView?.isComputingLayout == true) {
            recyclerView?.post { unlockPagination() }
        } else {
            unlockPagination()
        }
    }

    /**
     * Only records the mode in the adapter settings; no rows are rebound here.
     */
    override fun setViewMode(mode: ListMode) {
        viewMode = mode
        adapter?.let {
            it.settings().mode = mode
        }
    }

    /**
     * An error replaces only child 0 with child 1. If any other page is showing it stays, but the
     * message still goes to the ErrorHost.
     */
    override fun showErrorState(errorMessage: String, tabId: Int) {
        viewFlipper?.let {
            if (it.displayedChild == 0) {
                it.displayedChild = 1
                setRefreshEnabled(true)
            }
        }
        (activity as? ErrorHost)?.showError(errorMessage, -1, tabId)
    }

    /**
     * Sets paginationLocked and rebinds only the attached rows with payload 2. The range starts at
     * the position J gives for the first child and covers childCount rows; for example, 12 with 6
     * children rebinds 12 to 17. With no children, only the flag changes.
     */
    fun lockPagination() {
        val recyclerView = recyclerView ?: return
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            val firstPosition = recyclerView.J(recyclerView.getChildAt(0))
            adapter?.let {
                it.settings().paginationLocked = true
                it.notifyItemRangeChanged(firstPosition, childCount, 2)
            }
        } else {
            adapter?.let {
                it.settings().paginationLocked = true
            }
        }
    }

    /**
     * Same as lockPagination, but clears the flag.
     */
    fun unlockPagination() {
        val recyclerView = recyclerView ?: return
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            val firstPosition = recyclerView.J(recyclerView.getChildAt(0))
            adapter?.let {
                it.settings().paginationLocked = false
                it.notifyItemRangeChanged(firstPosition, childCount, 2)
            }
        } else {
            adapter?.let {
                it.settings().paginationLocked = false
            }
        }
    }

    override fun onAccountLoaded(status: UserStatus, profile: AccountScopeMin?, accountScope: AccountScope?) {}

    override fun onAccountUpdated(contributorStatus: Boolean) {}

    override fun onSelectionCancelled() {
        presenter?.cancelSelection()
    }

    /**
     * Shows the progress overlay with a plural message for noOfItems. hideProgress removes it.
     */
    override fun showDeletingProgress(noOfItems: Int) {
        val message = resources.getQuantityString(R.plurals.plural_progress_deleting_bookmark, noOfItems)
        progressText?.text = message
        progressView?.visibility = View.VISIBLE
    }

    /**
     * Acts only on a real change. Turning refresh off also hides the keyboard.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        swipeRefresh?.let {
            if (it.isEnabled != enabled) {
                if (!enabled) { hideKeyboard() }
                it.isEnabled = enabled
            }
        }
    }

    /**
     * A count of -1 suppresses the toast, as it does in showDeleteSuccess.
     */
    override fun showDeleteError(noOfItems: Int) {
        if (noOfItems != -1) {
            showQuantityToast(activity, R.plurals.plural_error_delete_bookmark, noOfItems)
        }
    }

    override fun onFilterSelected(filter: CardFilter) {
        presenter?.applyFilter(filter)
    }

    /**
     * Does nothing when the context is null. The message text is read from this fragment's
     * resources, not from the given context.
     */
    fun showQuantityToast(context: Context?, stringId: Int, noOfItems: Int) {
        context?.let {
            val message = resources.getQuantityString(stringId, noOfItems)
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOpenCard(item: Card) {
        (activity as? CardHost)?.openCard(item)
    }

    /**
     * Deselects the item and lowers selectedCount by one. Positions outside the list change
     * nothing.
     */
    override fun onDeleteItemAt(position: Int) {
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { list ->
                val data = list.items()
                if (position > -1 && position < data.size) {
                    data[position].setSelected(false)
                    presenter.model.selectedCount -= 1
                }
            }
        }
    }

    /**
     * Uses the application context, so the toast does not depend on the activity.
     */
    override fun showDeleteSuccess(noOfItems: Int) {
        if (noOfItems != -1) {
            showQuantityToast(activity?.applicationContext, R.plurals.plural_success_bookmark_deleted, noOfItems)
        }
    }

    /**
     * Collects the presenter's selected ids and passes them to addToCollection through
     * presenter.view, then logs an analytics event. It runs only when something is selected, data
     * is loaded and the id list is not empty.
     */
    override fun onDeleteItems() {
        presenter?.let { presenter ->
            val model = presenter.model
            if (model.selectedCount > 0 && model.dataSet != null) {
                val items = presenter.selectedIds()
                if (items.isNotEmpty()) {
                    presenter.view?.addToCollection(items)
                    presenter.analytics.tracker().log("bookmarks_multiselect_add_to_collection")
                }
            }
        }
    }

    /**
     * Puts the no-network text in the list footer, after any running layout pass.
     */
    override fun showNoNetworkFooter() {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                showFooterError(getString(R.string.error_data_no_network))
            }
        } else {
            showFooterError(getString(R.string.error_data_no_network))
        }
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        presenter?.onQueryChanged(searchQuery)
    }

    override fun onOpenSearch() {
        (activity as? HostCallbacks)?.openSearch()
    }

    override fun onAddClicked() {
        (activity as? HostCallbacks)?.onAddClicked()
    }

    /**
     * Both refresh toggles write the spinner state only when it differs from the current one.
     */
    override fun stopRefreshing(tabId: Int) {
        swipeRefresh?.let {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    override fun onNetworkError(knownUser: Boolean) {
        (activity as? HostCallbacks)?.onNetworkError(knownUser)
    }

    /**
     * Stores an edit session item (position plus id from editItemFactory) before opening the
     * editor. onEditResult tries that position first and falls back to a search by id. Items with
     * an empty id cannot be edited.
     */
    override fun onEditItem(position: Int) {
        adapter?.updateFooter()
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { list ->
                val data = list.items()
                if (position > -1 && data.size > position) {
                    val item = data[position].item
                    if (item.id.isNotEmpty()) {
                        presenter.editSession.item = presenter.editItemFactory.createEditItem(position, item.id)
                        presenter.view?.showEditCard(item)
                    }
                }
            }
        }
    }

    override fun showEditCard(card: Card) {
        (activity as? EditHost)?.editCard(card)
    }

    /**
     * Creates the filter helper lazily and at most once, using the e2 host's
     * supportFragmentManager. While the host is not an e2, the helper stays null.
     */
    fun ensureFilterHelper() {
        val activity = activity as? e2
        if (filterHelper == null && activity != null) {
            filterHelper = FilterHelper(activity.supportFragmentManager, this)
        }
    }

    override fun onNavigationClickedWith() {
        (activity as? HostCallbacks)?.onNavigationClickedWith()
    }

    /**
     * Creates the helper if needed, gives it the default and current filters, and shows it.
     */
    override fun onFilterChanged(defaultFilter: CardFilter, currentFilter: CardFilter) {
        ensureFilterHelper()
        filterHelper?.run {
            setFilters(defaultFilter, currentFilter)
            show()
        }
    }

    override fun startRefreshing() {
        swipeRefresh?.let {
            if (!it.isRefreshing) {
                it.isRefreshing = true
            }
        }
    }

    override fun onOpenSettings() {
        (activity as? HostCallbacks)?.openSettings()
    }

    override fun onFilterClicked() {
        (activity as? HostCallbacks)?.onFilterClicked()
    }

    override fun onOptionsClicked() {
        (activity as? HostCallbacks)?.onOptionsClicked()
    }

    /**
     * Shows the select bar and child 1 without touching the items or the refresh state.
     */
    override fun showContent() {
        selectButtonBar?.visibility = View.VISIBLE
        showViewFlipperChild(1)
    }

    /**
     * Applies a result from an add flow to the loaded list without a reload. Non-OK codes are
     * dropped, except 999, which goes to onNetworkError(true). An OK bundle carries multiple_items
     * (a summary of added cards), added_item (one card) or added_wake (which refreshes instead of
     * inserting). presenter.view is set to this fragment first, so the view calls below reach it.
     */
    override fun onResultReceived(resultCode: Int, data: Bundle?) {
        presenter?.let { presenter ->
            presenter.view = this

            // Stays true only when cards were inserted at the top; only then does the list scroll
            // to the top.
            var actionDone = true
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == 999) {
                    onNetworkError(true)
                }
            } else if (data != null) {
                if (data.containsKey("multiple_items")) {
                    val summary = data.getParcelable<SavedCardsSummaryImpl>("multiple_items")
                    if (summary != null) {
                        presenter.model.dataSet?.let { cardDataSet ->
                            val items = summary.addedCards.map { card -> Selectable<Card>(card) }

                            if (items.isNotEmpty()) {
                                var displayedWakes = cardDataSet.items()

                                // New cards go in front of the list when sorted by newest first
                                if (presenter.model.filter.order == CardFilter.Order.NEWEST_FIRST) {
                                    items.reversed()

                                    // An empty list takes the added cards as its first page
                                    if (displayedWakes.size == 0) {
                                        displayedWakes = items.toMutableList()
                                        // The new page depends on the data set's source ordinal. 0
                                        // rebuilds queryPage and keeps its query, with null
                                        // becoming an empty string. 1 rebuilds cursorPage and
                                        // keeps its cursor and total. A missing page is left
                                        // alone.
                                        when (cardDataSet.source.ordinal) {
                                            0 -> cardDataSet.queryPage?.let {
                                                cardDataSet.queryPage = QueryPage(displayedWakes, it.query ?: "")
                                            }
                                            1 -> cardDataSet.cursorPage?.let {
                                                cardDataSet.cursorPage = CursorPage(displayedWakes, it.cursor, it.total)
                                            }
                                        }
                                    } else {
                                        // In a non-empty list the cards go to the front, and the
                                        // presenter's offset moves by their count, for example by
                                        // 3 for three cards.
                                        displayedWakes.addAll(0, items)
                                        presenter.shiftOffset(items.size)
                                    }
                                    // The view gets a copy of the list and an insert range
                                    // starting at 0 with the number of added cards.
                                    presenter.view?.onItemRangeInserted(displayedWakes.toList(), 0, items.size)
                                } else {
                                    // Other sort orders leave the list untouched. updateState
                                    // still runs, but there is no scroll.
                                    actionDone = false
                                }

                                presenter.updateState()

                                if (actionDone) {
                                    presenter.view?.scrollToTop()
                                }
                            }
                        }
                    } else {
                        // When the summary cannot be read, only the presenter state is updated.
                        presenter.updateState()
                    }
                } else {
                    val card = data.getParcelable<CardImpl>("added_item")
                    if (card != null) {
                        presenter.model.dataSet?.let { cardDataSet ->
                            val item = Selectable<Card>(card)

                            // New cards go in front of the list when sorted by newest first
                            val items = cardDataSet.items()
                            if (presenter.model.filter.order == CardFilter.Order.NEWEST_FIRST) {
                                // An empty list simply takes the card. Otherwise the card goes to
                                // index 0 and the offset moves by one.
                                if (items.size == 0) {
                                    items.add(item)
                                } else {
                                    items.add(0, item)
                                    presenter.shiftOffset(1)
                                }

                                presenter.view?.onItemsInserted(items.toList(), 0)
                            } else {
                                actionDone = false
                            }

                            presenter.updateState()

                            if (actionDone) {
                                presenter.view?.scrollToTop()
                            }
                        }
                    } else if (data.getParcelable<WakeImpl>("added_wake") != null) {
                        // A wake is not inserted in place. Instead the list scrolls to the top and
                        // refreshes, and the spinner is shown when loadState is 2 after the
                        // refresh call.
                        presenter.updateState()
                        presenter.view?.scrollToTop()
                        presenter.refresh()
                        if (presenter.loadState == 2) {
                            presenter.view?.startRefreshing()
                        }
                    }
                }
            }
        }
    }

    /**
     * Patches one card after an edit. change_type 0 replaces the card with saved_item; 1 removes
     * the card whose id equals trash_url. Any other value, a missing bundle or a non-OK code does
     * nothing. Both branches try the edit session position first, fall back to presenter.indexOf,
     * and clear the session item once it has been checked.
     */
    override fun onEditResult(resultCode: Int, data: Bundle?) {
        presenter?.let { presenter ->
            presenter.view = this

            if (resultCode == Activity.RESULT_OK && data != null) {
                val changeType = data.getInt("change_type", -1)
                if (changeType == 0) {
                    val savedCard = data.getParcelable<SavedCardImpl>("saved_item")
                    if (savedCard != null) {
                        presenter.model.dataSet?.let { cardDataSet ->
                            // Look the card up by id when the edited position no longer matches
                            var searchById = true
                            val editItem = presenter.editSession.item
                            if (editItem != null) {
                                // The fast path applies when the stored position still holds the
                                // same id, for example an edit at 4 with no list change. If an
                                // insert moved the card to 5, the id check fails and the search by
                                // id finds it.
                                val pos = editItem.pos
                                if (pos > -1 && pos < cardDataSet.items().size &&
                                        cardDataSet.items()[pos].item.id == savedCard.card.id) {
                                    // The old entry is replaced by a new Selectable wrapping the
                                    // saved card, at the same index.
                                    cardDataSet.items().removeAt(pos)
                                    cardDataSet.items().add(pos, Selectable(savedCard.card))
                                    presenter.view?.onItemUpdated(cardDataSet.items().toList(), pos)
                                    searchById = false
                                }
                                presenter.editSession.item = null
                            }
                            if (searchById) {
                                val index = presenter.indexOf(savedCard.card.id)
                                if (index > -1) {
                                    val items = cardDataSet.items()
                                    if (index < items.size) {
                                        items.removeAt(index)
                                        items.add(index, Selectable(savedCard.card))
                                        presenter.view?.onItemUpdated(items.toList(), index)
                                    }
                                }
                            }
                        }
                    }
                } else if (changeType == 1) {
                    // removed controls the empty-state and count updates. It becomes true through
                    // either the position path or the id path.
                    var removed = false
                    val trashUrl = data.getString("trash_url")
                    if (trashUrl != null) {
                        presenter.model.dataSet?.let { cardDataSet ->
                            // Look the card up by id when the edited position no longer matches
                            var searchById = false
                            var removedAtEditPosition = false
                            val editItem = presenter.editSession.item
                            if (editItem != null) {
                                val pos = editItem.pos
                                if (pos > -1) {
                                    val items = cardDataSet.items()
                                    if (pos < items.size && items[pos].item.id == trashUrl) {
                                        items.removeAt(pos)
                                        // Each removal moves the presenter's offset back by one.
                                        presenter.shiftOffset(-1)
                                        presenter.view?.onItemRemoved(items.toList(), pos)
                                        removedAtEditPosition = true
                                    } else {
                                        searchById = true
                                    }
                                } else {
                                    searchById = true
                                }
                                presenter.editSession.item = null
                            } else {
                                searchById = true
                            }

                            removed = removedAtEditPosition
                            if (searchById) {
                                val index = presenter.indexOf(trashUrl)
                                if (index > -1) {
                                    val items = cardDataSet.items()
                                    if (index < items.size) {
                                        items.removeAt(index)
                                        presenter.shiftOffset(-1)
                                        presenter.view?.onItemRemoved(items.toList(), index)
                                        removed = true
                                    }
                                }
                            }
                        }
                    }
                    // The empty state and the counts are refreshed only when a card was actually
                    // removed.
                    if (removed) {
                        presenter.updateEmptyState()
                        presenter.updateCounts()
                    }
                }
            }
        }
    }

    /**
     * A long press marks this item, sets selectedCount to 1, and asks for confirmation with -1 so
     * the single-bookmark message is used.
     */
    override fun onItemLongClicked(position: Int) {
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { list ->
                val data = list.items()
                if (position > -1 && data.size > position) {
                    val item = data[position]
                    item.setSelected(true)
                    presenter.model.selectedCount = 1
                    presenter.view?.showDeleteConfirmation(-1)
                }
            }
        }
    }

    override fun onEmptyStateAction() {
        (activity as? HostCallbacks)?.onEmptyStateAction()
    }

    override fun onItemsInserted(updatedItems: List<Selectable<Card>>, position: Int) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                insertItem(updatedItems, position)
            }
        } else {
            insertItem(updatedItems, position)
        }
    }

    override fun onItemUpdated(updatedItems: List<Selectable<Card>>, position: Int) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                updateItem(updatedItems, position)
            }
        } else {
            updateItem(updatedItems, position)
        }
    }

    /**
     * The host's retry action calls retry only while loadState is 0; taps under any other state
     * are ignored.
     */
    override fun onEmptyErrorRetry(tabId: Int) {
        (activity as? ErrorHost)?.showRetry(View.OnClickListener {
            val presenter = presenter
            if (presenter != null && presenter.loadState == 0) {
                presenter.retry()
            }
        }, tabId)
    }

    override fun onItemsRemovedPositions(updatedItems: List<Selectable<Card>>, removedPositions: List<Int>) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                removeItems(updatedItems, removedPositions)
            }
        } else {
            removeItems(updatedItems, removedPositions)
        }
    }

    override fun onRefresh() {
        presenter?.refresh()
    }

    override fun openUrl(url: String) {
        (activity as? HostCallbacks)?.openUrl(url)
    }

    /**
     * Switches between the compact and grid presentations and does nothing when the mode matches
     * the last one applied. It updates the button selection and icons, then chooses the layout
     * manager, the decoration to remove, the decoration to add, the padding and the footer layout
     * for the new mode. These are handed to applyLayout, posted if a layout pass is running.
     */
    override fun onLayoutModeChanged(layout: BookmarksView.Layout) {
        val newLayoutMode = toLayoutMode(layout)
        if (layoutMode !== newLayoutMode) {
            layoutMode = newLayoutMode
            if (newLayoutMode === CardLayout.COMPACT_BOOKMARKS) {
                compactButton?.isSelected = true
                compactButton?.setImageResource(R.drawable.layout_compact_selected)
                gridButton?.isSelected = false
                gridButton?.setImageResource(R.drawable.layout_grid)
            } else {
                gridButton?.isSelected = true
                gridButton?.setImageResource(R.drawable.layout_grid_selected)
                compactButton?.isSelected = false
                compactButton?.setImageResource(R.drawable.layout_compact)
            }

            val currentLayoutManager: RecyclerView.LayoutManager?
            val currentItemDecoration: RecyclerView.ItemDecoration?
            val targetDecorationToAdd: RecyclerView.ItemDecoration?
            val footerLayoutResId: Int
            val padding: RecyclerViewPadding?
            when (layoutMode) {
                CardLayout.COMPACT_BOOKMARKS -> {
                    if (linearLayoutManager == null) {
                        linearLayoutManager = NpaLinearLayoutManager(context)
                    }
                    currentLayoutManager = linearLayoutManager
                    currentItemDecoration = gridDecoration
                    targetDecorationToAdd = obtainVerticalDivider()
                    if (gridPadding == null) {
                        gridPadding = RecyclerViewPadding(R.dimen.list_horizontal_no_spacing,
                                R.dimen.list_vertical_no_spacing, R.dimen.list_horizontal_no_spacing,
                                R.dimen.list_with_navigation_bar_spacing)
                    }
                    padding = gridPadding
                    footerLayoutResId = R.layout.footer_loading_more_and_error_padded_evenly_item
                }
                else -> {
                    currentLayoutManager = obtainGridLayoutManager()
                    currentItemDecoration = verticalDivider
                    targetDecorationToAdd = defaultDecoration()
                    padding = defaultPadding()
                    footerLayoutResId = R.layout.footer_loading_more_and_error_item
                }
            }

            // Read from the manager for the new mode. It falls back to 0 when that manager does
            // not exist yet, and can be -1 when nothing is visible; applyLayout clamps that to 0.
            val topMostVisibleItemPosition = if (layoutMode === CardLayout.COMPACT_BOOKMARKS) {
                linearLayoutManager?.findFirstVisibleItemPosition()
                    ?: 0
            } else {
                gridLayoutManager?.findFirstVisibleItemPosition()
                    ?: 0
            }

            val recyclerView = recyclerView
            if (recyclerView != null && recyclerView.isComputingLayout) {
                recyclerView.post {
                    applyLayout(footerLayoutResId, currentLayoutManager, currentItemDecoration,
                            targetDecorationToAdd, padding, topMostVisibleItemPosition)
                }
            } else {
                applyLayout(footerLayoutResId, currentLayoutManager, currentItemDecoration, targetDecorationToAdd,
                        padding, topMostVisibleItemPosition)
            }
        }
    }

    /**
     * Saves only when both a stateSaver and a presenter exist. prepareForSave runs before the
     * model is read and cast to BookmarksModel, the type onActivityCreated restores under the same
     * key. saveTo runs after both entries are written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        stateSaver?.let { saver ->
            val card: BookmarksModel? = presenter?.run {
                prepareForSave()
                model as BookmarksModel
            }

            card?.let {
                saver.save("bookmark", card, outState)

                filterHelper?.state?.let { search -> saver.save("bookmark_filter", search, outState) }

                saver.saveTo(outState)
            }
        }
    }

    /**
     * Sets the new manager first, then the padding, then removes the outgoing decoration and adds
     * the new one. The adapter gets the footer layout. If its layout differs from layoutMode it is
     * switched, and when it has items the footer is updated and all rows rebound. Finally it
     * scrolls to currentItemPosition, with negative values clamped to 0.
     */
    fun applyLayout(@LayoutRes footerLayoutResId: Int,
                    layoutManager: RecyclerView.LayoutManager?,
                    currentItemDecoration: RecyclerView.ItemDecoration?,
                    itemDecoration: RecyclerView.ItemDecoration?,
                    padding: RecyclerViewPadding?,
                    currentItemPosition: Int) {
        recyclerView?.let {
            it.layoutManager = layoutManager
            applyPadding(padding)
            currentItemDecoration?.let { decoration -> it.removeItemDecoration(decoration) }
            itemDecoration?.let { decoration -> it.addItemDecoration(decoration) }
            adapter?.let { adapter ->
                adapter.paginationFooterLayoutResId = footerLayoutResId
                val layoutMode = layoutMode
                if (layoutMode != null && adapter.display.state.layout !== layoutMode) {
                    adapter.settings().layout = layoutMode
                    if (adapter.itemCount > 0) {
                        adapter.updateFooter()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            it.scrollToPosition(if (currentItemPosition < 0) 0 else currentItemPosition)
        }
    }

    /**
     * Opens the card through presenter.view rather than calling onOpenCard directly. Out-of-range
     * positions only refresh the footer.
     */
    override fun onItemClicked(position: Int) {
        adapter?.updateFooter()
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { data ->
                if (position > -1 && position < data.items().size) {
                    val selectable = data.items()[position]
                    presenter.view?.onOpenCard(selectable.item)
                }
            }
        }
    }

    /**
     * Marks the item selected and raises selectedCount by one. Positions outside the list change
     * nothing.
     */
    override fun onItemSelected(position: Int) {
        presenter?.let { presenter ->
            presenter.model.dataSet?.let { list ->
                val data = list.items()
                if (position > -1 && position < data.size) {
                    data[position].setSelected(true)
                    presenter.model.selectedCount += 1
                }
            }
        }
    }

    override fun onAllItemsLoaded(allItems: List<Selectable<Card>>, hasMore: Boolean, offset: Int) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                appendItems(allItems, hasMore, offset)
            }
        } else {
            appendItems(allItems, hasMore, offset)
        }
    }

    /**
     * The cached padding holds dimension resource ids, which applyPadding converts to pixels.
     */
    fun defaultPadding(): RecyclerViewPadding {
        if (standardPadding == null) {
            standardPadding = RecyclerViewPadding(R.dimen.list_standard_horizontal_spacing,
                    R.dimen.list_vertical_no_spacing, R.dimen.list_standard_horizontal_spacing,
                    R.dimen.list_with_navigation_bar_bottom_spacing)
        }
        return standardPadding as RecyclerViewPadding
    }

    /**
     * The spacing decoration is built once. It is null while there is no context, and is built on
     * a later call.
     */
    fun defaultDecoration(): RecyclerView.ItemDecoration? {
        if (gridDecoration == null) {
            context?.let { context ->
                gridDecoration = SpacingDecoration(context, R.dimen.list_item_medium_horizontal_spacing,
                                R.dimen.list_item_medium_vertical_spacing, false)
            }
        }
        return gridDecoration
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    /**
     * Flips the page like showErrorState, but the host shows a retry action that calls reload
     * without the loadState check used in onEmptyErrorRetry.
     */
    override fun showEmptyErrorRetry(tabId: Int) {
        viewFlipper?.let {
            if (it.displayedChild == 0) {
                it.displayedChild = 1
                setRefreshEnabled(true)
            }
        }
        (activity as? ErrorHost)?.showRetry(View.OnClickListener {
            presenter?.reload()
        }, tabId)
    }

    override fun onLoadMore() {
        presenter?.loadMore()
    }

    override fun onAutoSwitchChanged(autoSwitch: Boolean) {
        (activity as? HostCallbacks)?.setAutoSwitch(autoSwitch)
    }

    override fun onTabReselected(tabId: Int) {}

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun addToCollection(cardIds: List<String>) {
        (activity as? CollectionHost)?.addCardsToCollection(cardIds)
    }

    /**
     * True unless the activity is finishing. It is also true when no activity is attached.
     */
    override fun isActive(): Boolean {
        return !(activity?.isFinishing ?: false)
    }

    override fun onReturnToList() {
        (activity as? HostCallbacks)?.onReturnToList()
    }

    override fun onCancelSelection() {
        (activity as? HostCallbacks)?.onCancelSelection()
    }

    /**
     * Switches to child 1 and re-enables refresh at once. Binding waits until any running layout
     * pass ends.
     */
    override fun showItems(mode: ListMode, items: List<Selectable<Card>>, hasMore: Boolean) {
        showViewFlipperChild(1)
        setRefreshEnabled(true)
        viewMode = mode
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                bindItems(mode, items, hasMore)
            }
        } else {
            bindItems(mode, items, hasMore)
        }
    }

    /**
     * The diff is computed against the adapter's current items before setItems replaces them. A
     * null result falls back to a full rebind; otherwise the result's a method is called with
     * ch(adapter). The footer becomes LOADING when more pages exist and NONE when they do not.
     */
    fun bindItems(mode: ListMode, items: List<Selectable<Card>>, hasMore: Boolean) {
        adapter?.let { adapter ->
            adapter.settings().mode = mode
            val result = adapter.calculateDiff(items, hasMore)
            adapter.setItems(items)
            adapter.hasMorePages = hasMore
            adapter.footerState = if (hasMore) FooterState.LOADING else FooterState.NONE
            if (result == null) {
                adapter.notifyDataSetChanged()
            } else {
                result.a(ch(adapter))
            }
        }
    }

    /**
     * Converts each dimension id to pixels. A null padding leaves the current padding unchanged.
     */
    fun applyPadding(padding: RecyclerViewPadding?) {
        if (padding != null) {
            val resources = resources
            recyclerView?.setPadding(resources.getDimensionPixelSize(padding.left),
                    resources.getDimensionPixelSize(padding.top),
                    resources.getDimensionPixelSize(padding.right),
                    resources.getDimensionPixelSize(padding.bottom))
        }
    }

    /**
     * In the compact layout, one change is notified when the position is below dataCount. Any
     * other layout rebinds everything.
     */
    fun updateItem(updatedItems: List<Selectable<Card>>, itemSavedPos: Int) {
        adapter?.let { adapter ->
            adapter.setItems(updatedItems)
            if (adapter.display.state.layout === CardLayout.COMPACT_BOOKMARKS) {
                if (itemSavedPos > -1 && itemSavedPos < adapter.dataCount()) {
                    adapter.notifyItemChanged(itemSavedPos)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Accepts positions 0 through dataCount, so inserting at the end is allowed, for example
     * position 5 with 5 items.
     */
    fun insertItem(updatedItems: List<Selectable<Card>>, insertedPos: Int) {
        adapter?.let { adapter ->
            adapter.setItems(updatedItems)
            if (adapter.display.state.layout === CardLayout.COMPACT_BOOKMARKS) {
                if (insertedPos > -1 && insertedPos <= adapter.dataCount()) {
                    adapter.notifyItemInserted(insertedPos)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * In the compact layout, a range insert is notified only when the start is below dataCount and
     * the count is at most dataCount, for example start 0 and count 3 with 10 items. Otherwise
     * nothing is notified.
     */
    fun insertItemRange(updatedItems: List<Selectable<Card>>, insertedPos: Int, itemCount: Int) {
        adapter?.let { adapter ->
            adapter.setItems(updatedItems)
            if (adapter.display.state.layout === CardLayout.COMPACT_BOOKMARKS) {
                if (insertedPos > -1 && insertedPos < adapter.dataCount() && itemCount <= adapter.dataCount()) {
                    adapter.notifyItemRangeInserted(insertedPos, itemCount)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * offset is the list size before the new page. With 30 items and offset 20, rows 20 to 29 are
     * notified as inserted; when nothing new arrived, the items are not reset. The footer row sits
     * at dataCount. It is inserted when going from NONE to LOADING, changed when going from
     * another state to LOADING, and removed when no more pages remain.
     */
    fun appendItems(allItems: List<Selectable<Card>>, hasMore: Boolean, offset: Int) {
        adapter?.let { adapter ->
            if (allItems.size - offset > 0) {
                adapter.setItems(allItems)
                adapter.notifyItemRangeInserted(offset, allItems.size - offset)
            }

            val loading = FooterState.LOADING
            val none = FooterState.NONE

            adapter.hasMorePages = hasMore
            if (hasMore) {
                val footerState = adapter.footerState
                if (footerState == none) {
                    adapter.footerState = loading
                    adapter.notifyItemInserted(adapter.dataCount())
                } else if (footerState != loading) {
                    adapter.footerState = loading
                    adapter.notifyItemChanged(adapter.dataCount())
                }
            } else if (adapter.footerState != none) {
                adapter.footerState = none
                adapter.notifyItemRemoved(adapter.dataCount())
            }
        }
    }

    /**
     * In the compact layout, a diff is tried using the current footer visibility. Without a
     * result, each listed position is notified in the given order. Other layouts rebind
     * everything.
     */
    fun removeItems(updatedItems: List<Selectable<Card>>, removedPositions: List<Int>) {
        adapter?.let { adapter ->
            if (adapter.display.state.layout === CardLayout.COMPACT_BOOKMARKS) {
                val wasLoadingShowing = adapter.footerState != FooterState.NONE
                val result = adapter.calculateDiff(updatedItems, wasLoadingShowing)
                adapter.setItems(updatedItems)
                if (result == null) {
                    removedPositions.forEach {
                        adapter.notifyItemRemoved(it)
                    }
                } else {
                    result.a(ch(adapter))
                }
            } else {
                adapter.setItems(updatedItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Dispatches on the footer state's ordinal. 0 inserts a footer row at dataCount as ERROR. 1
     * changes the existing row to ERROR. 2 rebinds only when the message text differs. The new
     * message is stored in every case.
     */
    fun showFooterError(errorMessage: String) {
        adapter?.let { adapter ->
            val messageChanged = adapter.errorMessage != errorMessage
            adapter.errorMessage = errorMessage
            when (adapter.footerState.ordinal) {
                0 -> {
                    adapter.footerState = FooterState.ERROR
                    adapter.notifyItemInserted(adapter.dataCount())
                }
                1 -> {
                    adapter.footerState = FooterState.ERROR
                    adapter.notifyItemChanged(adapter.dataCount())
                }
                2 -> {
                    if (messageChanged) {
                        adapter.notifyItemChanged(adapter.dataCount())
                    }
                }
            }
        }
    }

    override fun onItemRemoved(updatedItems: List<Selectable<Card>>, position: Int) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                onItemsRemoved(updatedItems, position)
            }
        } else {
            onItemsRemoved(updatedItems, position)
        }
    }

    override fun onErrorMessageUpdated(errorMessage: String) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                showFooterError(errorMessage)
            }
        } else {
            showFooterError(errorMessage)
        }
    }

    override fun onItemRangeInserted(updatedItems: List<Selectable<Card>>, position: Int, itemCount: Int) {
        val recyclerView = recyclerView
        if (recyclerView != null && recyclerView.isComputingLayout) {
            recyclerView.post {
                insertItemRange(updatedItems, position, itemCount)
            }
        } else {
            insertItemRange(updatedItems, position, itemCount)
        }
    }

    /**
     * In the compact layout, accepts positions 0 through dataCount. Other layouts rebind
     * everything.
     */
    fun onItemsRemoved(updatedItems: List<Selectable<Card>>, itemDeletedPos: Int) {
        adapter?.let { adapter ->
            adapter.setItems(updatedItems)
            when (adapter.display.state.layout) {
                CardLayout.COMPACT_BOOKMARKS -> {
                    itemDeletedPos.takeIf { it > -1 && it <= adapter.dataCount() }
                            ?.also { adapter.notifyItemRemoved(it) }
                }
                else -> adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The when is exhaustive over BookmarksView.Layout, so any new layout value must be mapped
     * here.
     */
    fun toLayoutMode(layout: BookmarksView.Layout): CardLayout {
        return when (layout) {
            BookmarksView.Layout.GRID -> CardLayout.GRID
            BookmarksView.Layout.COMPACT -> CardLayout.COMPACT_BOOKMARKS
        }
    }

    /**
     * Shows the bar background and spacer, then registers one global-layout listener per layout
     * button. Each listener calls ensureMinSize with textButtonHeight and even alignment until it
     * succeeds, then removes itself from the select bar's observer and sets its flag.
     */
    override fun onLayoutReady() {
        buttonsBackground?.visibility = View.VISIBLE
        buttonSpacer?.visibility = View.VISIBLE
        if (!gridButtonLaidOut) {
            selectButtonBar?.viewTreeObserver?.apply {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (ViewSizeUtils.ensureMinSize(gridButton, textButtonHeight, ViewSizeUtils.Alignment.EVEN)) {
                            selectButtonBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            gridButtonLaidOut = true
                        }
                    }
                })
            }
        }

        if (!compactButtonLaidOut) {
            selectButtonBar?.viewTreeObserver?.apply {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (ViewSizeUtils.ensureMinSize(compactButton, textButtonHeight,
                                        ViewSizeUtils.Alignment.EVEN)) {
                            selectButtonBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            compactButtonLaidOut = true
                        }
                    }
                })
            }
        }
    }
}
