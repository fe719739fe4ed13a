/*
 * A photo search screen: this fragment is the view that UnsplashPresenter drives, and it is also
 * the adapter's listener for paging and clicks. setupViews builds the presenter from a restored or
 * new UnsplashSearchState, then wires up the search box and the grid. onResume attaches the
 * fragment as presenter.view and either shows the cached results again or starts the first search.
 * onPause and saveState detach the request listener and cancel the request. All methods share
 * presenter.model (queries, page, results), presenter.request and presenter.state; a search starts
 * when the search box loses focus, and more pages load through onLoadMore.
 */
package com.telsavia.telsavia.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ViewFlipper
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.UnsplashPhoto
import com.telsavia.telsavia.ui.adapters.DataView
import com.telsavia.telsavia.ui.widgets.EnterSearchView
import unnamed.BaseFragment
import unnamed.EmptyState
import unnamed.GridSpanSizeLookup
import unnamed.LoadState
import unnamed.PhotoResults
import unnamed.SearchViewTouchListener
import unnamed.SpacingItemDecoration
import unnamed.ToolbarPostAction
import unnamed.UnsplashAdapter
import unnamed.UnsplashHost
import unnamed.UnsplashPresenter
import unnamed.UnsplashRequestFactory
import unnamed.UnsplashSearchState
import unnamed.UnsplashView
import unnamed.UnsplashViewDefaults

/**
 * Fragment to search and display Unsplash images.
 */
class UnsplashFragment : BaseFragment(), UnsplashView, UnsplashAdapter.Listener {

    private lateinit var searchView: EnterSearchView
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var recyclerView: RecyclerView
    private var presenter: UnsplashPresenter? = null
    private var adapter: UnsplashAdapter? = null

    /**
     * Restores saved state.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)

        val view = view ?: return
        val activity = activity ?: return
        val savedStateHelper = stateSaver

        // State is restored only when both the bundle and stateSaver exist; the "unsplash" key
        // must match the one used in saveState.
        val savedState: UnsplashSearchState? = if (savedInstanceState == null || savedStateHelper == null) null
        else savedStateHelper.restore("unsplash", savedInstanceState) as UnsplashSearchState?

        val model = savedState ?: UnsplashSearchState()
        searchView = view.findViewById(R.id.search_view)
        viewFlipper = view.findViewById(R.id.unsplash_view_flipper)
        recyclerView = view.findViewById(R.id.unsplash_recycler_view)

        val pageSize = resources.getInteger(R.integer.pagination_count)
        // The page size comes from resources and is passed to every request the factory creates.
        presenter = UnsplashPresenter(model, UnsplashRequestFactory(pageSize))

        searchView.setQueryHint(getString(R.string.hint_search_unsplash))
        searchView.setOnQueryTextListener(queryListener)
        searchView.setOnQueryTextFocusChangeListener(focusListener)
        searchView.setOnTouchListener(SearchViewTouchListener.INSTANCE)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.post(ToolbarPostAction(this))

        // Setup RecyclerView
        val errorMessage = EmptyState(
            activity,
            R.string.empty_no_match_unsplash_search_term
        )
        adapter = UnsplashAdapter(
            errorMessage,
            R.layout.footer_loading_more_and_error_item,
            this
        )
        val gridColumns = resources.getInteger(R.integer.number_of_card_grid_columns)
        val gridLayoutManager = GridLayoutManager(activity, gridColumns)
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(
            adapter as DataView,
            gridColumns
        )
        recyclerView.layoutManager = gridLayoutManager
        val decoration = SpacingItemDecoration(
            activity,
            R.dimen.list_item_large_horizontal_spacing,
            R.dimen.list_item_xmedium_vertical_spacing,
            false
        )
        recyclerView.g(decoration)
        recyclerView.adapter = adapter
    }

    /**
     * Loads more results if required.
     */
    override fun onLoadMore() {
        val presenter = presenter ?: return
        // More pages load only from IDLE, so calls made during LOADING or LOADING_MORE are
        // ignored.
        if (presenter.state !== LoadState.IDLE) {
            return
        }
        // The existing request is reused; if there is none, one is created for the current
        // searchQuery and stored on the presenter.
        val request = presenter.request
            ?: presenter.requestFactory.create(presenter.model.searchQuery).also { presenter.request = it }
        request?.setListener(presenter)
        // The page is advanced before loadPage and rolled back if loading is refused or there is
        // no request. For example, page 2 becomes 3, and if loadPage returns false it goes back to
        // 2.
        presenter.model.page++
        val currentPage = presenter.model.page
        if (presenter.request?.loadPage(currentPage) == true) {
            presenter.state = LoadState.LOADING_MORE
        } else {
            presenter.model.page--
        }
    }

    override fun onDownloadClick(pos: Int) {
        val presenter = presenter ?: return
        // Positions of -1 or past the end are ignored; with 5 items, pos 5 does nothing.
        if ((pos > -1) && (presenter.model.results.items.size > pos)) {
            val photo = presenter.model.results.items[pos]
            // The call goes through presenter.view, which is null while paused, so a click then
            // does nothing.
            presenter.view?.startDownload(
                photo.downloadUrl,
                photo.downloadNotificationUrl
            )
        }
    }

    /**
     * Saves current state.
     */
    override fun saveState(outState: Bundle) {
        // The listener is removed before cancelling, so the cancelled request cannot call back. A
        // running request is also reported to the presenter as cancelled. Nothing is saved when
        // there is no presenter.
        val savedState = presenter?.let {
            it.request?.let { request ->
                request.removeListener()
                if (request.isRunning()) it.onRequestCancelled()
                request.cancel()
            }
            it.model
        }
        if (savedState != null) stateSaver?.save("unsplash", savedState, outState)
    }

    override fun onResume() {
        super.onResume()
        val presenter = presenter ?: return
        presenter.view = this
        // Puts the stored query text back into the search box after resuming.
        setQuery(presenter.model.currentQuery)
        // Cached results are shown again with the presenter's hasMore flag. Otherwise, the first
        // search runs with an empty query, but only when an initial load is pending and nothing is
        // loading; clearing the flag keeps it to one run.
        if (!presenter.model.results.items.isEmpty()) {
            presenter.view?.showPhotos(presenter.model.results.items.toList(), presenter.hasMore())
        } else if (presenter.model.initialLoadPending && (presenter.state === LoadState.IDLE)) {
            presenter.model.searchQuery = ""
            presenter.model.initialLoadPending = false
            presenter.search()
        }
    }

    override fun onPause() {
        super.onPause()
        val presenter = presenter ?: return
        presenter.request?.let {
            it.removeListener()
            if (it.isRunning()) presenter.onRequestCancelled()
            it.cancel()
        }
        // The loading indicator is hidden only for LOADING, not LOADING_MORE. Resetting to IDLE
        // lets onLoadMore and onResume start requests again.
        if (presenter.state === LoadState.LOADING) {
            presenter.view?.let { UnsplashViewDefaults.hideLoading(it) }
        }
        presenter.view = null
        presenter.state = LoadState.IDLE
    }

    override fun onProfileClick(pos: Int) {
        val presenter = presenter ?: return
        if ((pos > -1) && (presenter.model.results.items.size > pos)) {
            val photo = presenter.model.results.items[pos]
            presenter.view?.openProfile(photo.profileUrl)
        }
    }

    /**
     * Hides the keyboard before handing the download to the host. Nothing is downloaded if the
     * activity is not an UnsplashHost.
     */
    override fun startDownload(downloadUrl: String, downloadNotificationUrl: String) {
        (
                activity
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            )?.let {
            it.hideSoftInputFromWindow(searchView.windowToken, 0)
        }

        val activity = activity
        if (activity is UnsplashHost) {
            activity.downloadPhoto(downloadUrl, downloadNotificationUrl)
        }
    }

    override fun showNoNetworkError() {
        adapter?.let {
            val error = getString(R.string.error_data_no_network)
            it.showFooterError(error)
        }
    }

    override fun onTabSelected(tabId: Int) {
        // Selecting a tab shows child 0; every content, photo, empty and error path shows child 1.
        setDisplayedChild(0)
    }

    private fun setDisplayedChild(viewId: Int) {
        // Skips the assignment when the wanted child is already displayed.
        if (viewFlipper.displayedChild != viewId) {
            viewFlipper.displayedChild = viewId
        }
    }

    /**
     * The view is inflated with attachToRoot false, because the fragment framework attaches it to
     * the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_unsplash,
        container,
        false
    )

    override fun showContent(tabId: Int) {
        setDisplayedChild(1)
    }

    override fun showPhotos(items: List<UnsplashPhoto>, hasMore: Boolean) {
        setDisplayedChild(1)
        adapter?.setItems(items, hasMore)
    }

    override fun appendPhotos(allItems: List<UnsplashPhoto>, hasMore: Boolean, offset: Int) {
        // The adapter receives the full list plus the offset where the new items start.
        adapter?.updateItems(allItems, hasMore, offset)
    }

    override fun showError(errorMessage: String, tabId: Int) {
        setDisplayedChild(1)
        val activity = activity
        if (activity is UnsplashHost) {
            activity.displayError(errorMessage, -1, tabId)
        }
    }

    override fun setQuery(currentQuery: String) {
        // Focus is cleared before the text is set, so the hasFocus check in the query listener is
        // false for whatever runs afterwards.
        searchView.clearFocus()
        searchView.setQuery(currentQuery, false)
    }

    override fun onRefresh() {
        adapter?.showFooterLoading()
    }

    override fun openProfile(profileUrl: String) {
        val activity = activity
        if (activity is UnsplashHost) {
            activity.openProfilePage(profileUrl)
        }
    }

    override fun showSearchResults(searchQuery: String) {
        setDisplayedChild(1)
        adapter?.showEmpty(searchQuery)
    }

    override fun showErrorMessage(errorMessage: String) {
        adapter?.showFooterError(errorMessage)
    }

    override fun showRetry(tabId: Int) {
        setDisplayedChild(1)

        val activity = activity
        // Loading state and the loading indicator are set only when a request exists and its retry
        // call returns true.
        val onClickListener = View.OnClickListener {
            val presenter = presenter ?: return@OnClickListener
            val request = presenter.request
            if (request != null && request.retry()) {
                presenter.state = LoadState.LOADING
                presenter.view?.let { UnsplashViewDefaults.showLoading(it) }
            }
        }
        if (activity is UnsplashHost) activity.displayRetry(onClickListener, tabId)
    }

    /**
     * Listener that keeps the typed query and clears focus on submit.
     */
    private val queryListener: SearchView.OnQueryTextListener = object :
        SearchView.OnQueryTextListener {
        // currentQuery is recorded only while the box has focus, so text set from code leaves it
        // unchanged. Returning false leaves the default handling in place.
        override fun a(query: String): Boolean {
            if (searchView.hasFocus()) {
                presenter?.model?.currentQuery = query
            }
            return false
        }

        override fun b(query: String): Boolean {
            // Clearing focus fires focusListener, which is what actually runs the search.
            searchView.clearFocus()
            return false
        }
    }

    /**
     * Listener that starts a new search when the search view loses focus.
     */
    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            presenter?.let {
                // A null query becomes an empty string. currentQuery keeps the raw text even when
                // no search follows.
                val query = searchView.query?.toString().orEmpty()
                it.model.currentQuery = query
                val trimmedQuery = query.trim()
                // A new search is skipped when the trimmed text equals the last searched query,
                // unless forceSearch is set. For example, "cats " trims to "cats", which matches a
                // previous "cats", so nothing happens.
                if (!it.forceSearch && (trimmedQuery == it.model.searchQuery)) {
                    return@OnFocusChangeListener
                }
                it.model.searchQuery = trimmedQuery
                // Old results are replaced with an empty PhotoResults and the grid is cleared
                // before the new search starts.
                if (it.model.results.items.isNotEmpty()) it.model.updateResults(PhotoResults(emptyList(), 0))
                it.view?.showPhotos(it.model.results.items.toList(), false)
                it.search()
            }
        }
    }
}
