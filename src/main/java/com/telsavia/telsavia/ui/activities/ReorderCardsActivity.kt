/*
 * Lets the user drag cards into a new order and hands the result back to the caller. onCreate
 * builds a ReorderState, either from the saved instance bundle or from the intent's "data_id" and
 * optional "card_model" extras, then wires the views and creates a ReorderCardsPresenter. The
 * repository is kept on the application object, so it outlives this activity. onStart attaches the
 * presenter and picks one path: restore a saved result, start the first load, show the empty view,
 * or display the cards. onStop detaches it and cancels any load. The touch callback rearranges the
 * adapter list while a drag is in progress and adds one reorder record to the presenter state when
 * the drag ends.
 */
package com.telsavia.telsavia.ui.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.ReorderCardFactoryImpl
import com.telsavia.telsavia.ui.widgets.NpaLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.CardList
import unnamed.CardListLoader
import unnamed.ReorderCardsAdapter
import unnamed.ReorderCardsAdapterListener
import unnamed.ReorderCardsPresenter
import unnamed.ReorderCardsView
import unnamed.ReorderDividerDecoration
import unnamed.ReorderLocalStore
import unnamed.ReorderRepositoryImpl
import unnamed.ReorderState
import unnamed.ReorderStatus
import unnamed.ReorderTouchGuard

class ReorderCardsActivity :
    BaseActivity(),
    ReorderCardsView,
    ReorderCardsAdapterListener,
    SwipeRefreshLayout.OnRefreshListener {

    var viewFlipper: ViewFlipper? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    var adapter: ReorderCardsAdapter? = null
    var presenter: ReorderCardsPresenter? = null

    /**
     * Across one drag gesture, startPos keeps the position from the first onMove and endPos the
     * position from the latest one, so the whole gesture becomes a single record. Both are -1
     * while no drag is active.
     */
    val touchCallback = object : ItemTouchHelper.Callback() {
        var startPos = -1
        var endPos = -1

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val pos = viewHolder.bindingAdapterPosition
            // Only vertical dragging, and never for the item at headerCount()
            val isFullWidth = adapter?.let { pos != it.headerCount() } ?: false
            // Returning 0 means the row can be neither dragged nor swiped, which is also the
            // result when the adapter is null. The swipe direction is always 0, so
            // isItemViewSwipeEnabled has no effect.
            return if (isFullWidth) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else {
                0
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val start = viewHolder.bindingAdapterPosition
            val end = target.bindingAdapterPosition
            // Only the first onMove of a gesture sets startPos. For example, dragging a row from 2
            // to 5 calls onMove(2,3), onMove(3,4) and onMove(4,5), which leaves startPos=2 and
            // endPos=5.
            if (startPos == -1) {
                startPos = start
            }
            endPos = end

            val adapterBackup = adapter
            // A position is -1 when the holder has no adapter binding. Both indices must fall
            // inside the adapter's items before the list is touched.
            if (adapterBackup != null && start != -1 && end != -1 &&
                start < adapterBackup.items.size && end < adapterBackup.items.size
            ) {
                val list = adapterBackup.items
                // If items is not a MutableList, nothing moves and false is returned, so
                // ItemTouchHelper treats the move as refused.
                if (list is MutableList) {
                    // Removing at start and inserting at end shifts the rows in between by one
                    // place, which is the change notifyItemMoved(start, end) describes.
                    list.add(end, list.removeAt(start))
                    adapterBackup.notifyItemMoved(start, end)
                    return true
                }
            }
            return false
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            val adapterBackup = adapter
            // This puts back the normal background, undoing the selectedBackground that
            // onSelectedChanged set when the drag began.
            if (adapterBackup != null) {
                (viewHolder as? ReorderCardsAdapter.ViewHolder)?.itemRoot?.background = adapterBackup.normalBackground
            }
            // A record is added only when the row ended somewhere new. A drag that returns to its
            // starting row gives startPos == endPos and records nothing.
            if (startPos != -1 && endPos != -1 && startPos != endPos) {
                val presenterBackup = presenter
                if (presenterBackup != null) {
                    val start = startPos
                    val end = endPos
                    val list = presenterBackup.state.cardList?.items
                    // The indices are checked against the size of the presenter state's card list,
                    // not the adapter list.
                    if (list != null && start != -1 && end != -1 &&
                        start < list.size && end < list.size
                    ) {
                        // Records are appended in the order the drags happened, so reorderCards
                        // holds the sequence of moves.
                        val reorderCard = presenterBackup.model.createReorderCard(start, end)
                        presenterBackup.state.reorderCards.add(reorderCard)
                    }
                }
            }
            // Resetting both positions lets the next gesture set startPos again.
            endPos = -1
            startPos = -1
        }

        override fun isLongPressDragEnabled(): Boolean {
            // A long press never starts a drag in this callback.
            return false
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
        ) {
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            // The highlight goes on when a drag or swipe begins. The idle transition does nothing
            // here because clearView restores the background.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                val adapterBackup = adapter
                if (adapterBackup != null) {
                    (viewHolder as? ReorderCardsAdapter.ViewHolder)?.itemRoot?.background = adapterBackup.selectedBackground
                }
            }
        }
    }

    override fun bindViews(ancestorViewId: Int) {
        super.bindViews(ancestorViewId)
        viewFlipper = findViewById(R.id.lce_view_flipper)
        swipeRefresh = findViewById(R.id.lce_swipe_refresh)
        recyclerView = findViewById(R.id.lce_recycler_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reorder_cards)

        // The state is restored under the "reorder_" prefix. If nothing was saved, it is built
        // from the intent bundle instead.
        var state = savedInstanceState?.let {
            appComponent().restore("reorder_", it) as ReorderState?
        }
        if (state == null) {
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                val id = bundle.getString("data_id")
                // A missing or empty data_id leaves state null, and the activity then finishes.
                if (id.isNullOrEmpty().not()) {
                    val cardModel = bundle.getString("card_model")
                    state = if (cardModel == null) {
                        ReorderState(id!!)
                    } else {
                        val optCardList = appComponent().parse(cardModel) as CardList<Card>?
                        ReorderState(id!!, optCardList)
                    }
                }
            }
        }

        // Finishing here returns before any view is bound or a presenter is created, so presenter
        // stays null in every later callback.
        if (state == null) {
            finish()
            return
        }

        bindViews(R.id.activity_root_view)

        setTitleRes(R.string.title_reorder_items)

        swipeRefresh?.let {
            it.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3
            )
            it.setOnRefreshListener(this)
            val localRecyclerView = recyclerView
            if (localRecyclerView != null) {
                it.setOnTouchListener(ReorderTouchGuard(localRecyclerView))
            }
        }

        recyclerView?.let { rv ->
            rv.layoutManager = NpaLinearLayoutManager(this)
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.list_horizontal_no_spacing)
            val verticalMargin = resources.getDimensionPixelSize(R.dimen.list_vertical_no_spacing)
            rv.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            adapter = ReorderCardsAdapter(this, R.layout.footer_loading_more_and_error_padded_evenly_item, this)
            rv.adapter = adapter
            val divider = getDrawable(R.drawable.vertical_divider)
            if (divider != null) {
                rv.addItemDecoration(ReorderDividerDecoration(divider))
            }
            // Attaching this helper is what routes drag events to touchCallback.
            ItemTouchHelper(touchCallback).attachToRecyclerView(rv)
        }
        showSavingProgress()
        showSavingProgressText(R.string.progress_saving_reorder)

        val loader = CardListLoader()
        val cardFactory = ReorderCardFactoryImpl()
        val telsaviaApplication = application as TelsaviaApplication
        val scope = lifecycleScope
        // The repository is created once and stored on the application. Later instances reuse it,
        // so its saved result and loading status carry over when the activity is recreated.
        var repository = telsaviaApplication.reorderRepository
        if (repository == null) {
            repository = ReorderRepositoryImpl(ReorderLocalStore(), telsaviaApplication.apiService())
            telsaviaApplication.reorderRepository = repository
        }
        presenter = ReorderCardsPresenter(
            state,
            scope,
            loader,
            cardFactory,
            repository,
            telsaviaApplication.apiService(),
            telsaviaApplication.dataComponent()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val presenterBackup = presenter
        presenterBackup?.saveState()
        val state = presenterBackup?.state
        // State is stored only when there is a non-empty dataId. The key is "reorder_" followed by
        // that id.
        if (state != null && state.dataId.isNotEmpty()) {
            val key = "reorder_" + state.dataId
            appComponent().store(key, state, "reorder_", outState)
        }
    }

    override fun onStart() {
        super.onStart()
        val localPresenter = presenter
        localPresenter?.let {
            it.attach(this)
            // The restore path runs at most once, because restoring is cleared first, and only
            // when the repository is idle. The saved result is cleared even if its wakeId belongs
            // to other data; in that case control falls through to the normal path below.
            if (it.state.restoring && !it.repository.isLoading) {
                it.state.restoring = false
                val saved = it.repository.saved
                if (saved != null) {
                    it.repository.clearSaved()
                    if (saved.wakeId == it.state.dataId) {
                        it.restoreFrom(saved)
                        // Returning here skips the showContent and showLoading step at the end of
                        // onStart.
                        return
                    }
                }
            }
            when {
                // With no list yet, a load is requested only if canLoad() allows it. An existing
                // but empty list shows the empty view. Otherwise the cards are displayed from a
                // coroutine on the main dispatcher.
                it.state.cardList == null -> if (it.canLoad()) {
                    it.status = ReorderStatus.LOADING
                    it.view?.requestInitialLoad()
                }

                it.state.items().isEmpty() -> it.showEmpty()
                else -> it.state.cardList?.let { reorder ->
                    it.scope.launch(Dispatchers.Main) {
                        it.displayCards(reorder)
                    }
                }
            }
            // Content is shown when the repository is idle. The loading UI is shown only if the
            // repository's current work has this screen's dataId as its identifier.
            if (it.repository.isLoading.not()) {
                it.view?.showContent()
            } else if (it.repository.identifier == it.state.dataId) {
                it.showLoading()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.let {
            it.saveState()
            when (it.status) {
                ReorderStatus.LOADING -> it.view?.showLoadingIndicator()
                ReorderStatus.LOADING_MORE -> it.view?.hideLoadingIndicator()
                else -> {
                }
            }
            // Cancelling the loader and setting the status back to IDLE lets loadMore start again
            // after a restart, since loadMore runs only when the status is IDLE.
            if (it.status != ReorderStatus.IDLE) {
                it.loader.cancel()
                it.status = ReorderStatus.IDLE
            }
            if (it.state.restoring) {
                it.view?.clearContent()
            }
            // Clearing the view means the presenter stops calling into an activity that is no
            // longer started, until onStart attaches it again.
            it.view = null
        }
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    /**
     * Back closes the activity. If the presenter is saving, the save dialog is dismissed first.
     */
    override fun onBackPressed() {
        presenter?.let {
            if (it.isSaving) {
                dismissSaveDialog()
            }
        }
        super.onBackPressed()
    }

    fun hideProgress() {
        val flipper = viewFlipper
        // Child 1 is the one that showCards and the error handlers switch to. Only while it is
        // displayed is the refresh spinner stopped.
        if (flipper != null && flipper.displayedChild == 1) {
            val swipe = swipeRefresh
            if (swipe != null) {
                swipe.isRefreshing = false
                swipe.clearAnimation()
            }
        }
    }

    override fun onLoadingStarted() {
        hideProgress()
        swipeRefresh?.isEnabled = false
    }

    override fun onLoadingFinished(tabId: Int) {
        swipeRefresh?.isEnabled = true
        showFlipperChild(1)
    }

    override fun setRefreshing(tabId: Int) {
        val swipe = swipeRefresh
        if (swipe != null && swipe.isRefreshing) {
            swipe.isRefreshing = false
        }
    }

    fun showFlipperChild(viewId: Int) {
        val flipper = viewFlipper
        // The child is set only when it differs from the one already displayed.
        if (flipper != null && flipper.displayedChild != viewId) {
            flipper.displayedChild = viewId
        }
    }

    override fun showCards(
        items: List<Card>,
        hasMore: Boolean
    ) {
        showFlipperChild(1)
        val displayAdapter = adapter
        displayAdapter?.setItems(items, hasMore)
    }

    override fun appendCards(
        allItems: List<Card>,
        loadMore: Boolean,
        addIndex: Int
    ) {
        adapter?.appendItems(allItems, loadMore, addIndex)
    }

    override fun onLoadError() {
        swipeRefresh?.isEnabled = true
        showFlipperChild(1)
        // The retry button calls the same reload that pull-to-refresh uses.
        showRetryButton(View.OnClickListener { presenter?.reload() })
    }

    override fun onTabLoadError(tabId: Int) {
        onLoadError()
    }

    override fun onErrorMessage(errorMessage: String) {
        adapter?.setFooterMessage(errorMessage)
    }

    override fun showError(
        errorMessage: String,
        tabId: Int
    ) {
        showFlipperChild(1)
        snackbarHelper?.show(errorMessage, -1)
    }

    override fun onPresenterLoadFailed() {
        val message = getString(R.string.error_data_no_network)
        adapter?.setFooterMessage(message)
    }

    override fun onTabSelected(tabId: Int) {
        showFlipperChild(0)
    }

    override fun onReorderResult(
        wakeId: String,
        reorderedCardList: CardList<Card>
    ) {
        val bundle = Bundle()
        bundle.putInt("change_type", 0)
        // The reordered list is stored under a key built from wakeId. The bundle passed to
        // dismissWithResult carries change_type 0.
        val componentKey = "reorder_result_$wakeId"
        appComponent().put(
            componentKey, reorderedCardList, "reordered_items", bundle
        )
        dismissWithResult(bundle)
    }

    override fun onSaveRequested() {
        presenter?.retrySave()
    }

    override fun onSaveError(errorStatus: Int) {
        showToast(R.string.error_save_reorder_items)
    }

    override fun onSaveSuccess(successStatus: Int) {
        showToast(R.string.success_saved_reorder)
    }

    override fun onRefresh() {
        presenter?.reload()
    }

    override fun loadMore() {
        presenter?.let {
            // Another page is requested only when nothing is loading and the current list has a
            // cursor. A null cursor means no further request is made.
            if (it.status == ReorderStatus.IDLE) {
                val list = it.state.cardList
                if (list != null) {
                    val cursor = list.cursor
                    if (cursor != null) {
                        it.status = ReorderStatus.LOADING_MORE
                        it.loader.loadMore(cursor)
                    }
                }
            }
        }
    }

    override fun hideLoadingMore() {
        presenter?.let {
            if (it.isSaving) {
                it.view?.onLoadMoreCancelled()
            }
        }
    }

    override fun createSaveClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            val fragmentManager = supportFragmentManager
            // After the fragment manager has saved its state, clicks are ignored and the dialog is
            // left open.
            if (fragmentManager.isStateSaved.not()) {
                dialog.dismiss()
                when (which) {
                    // The negative button cancels load-more through the view. The positive button
                    // tries the save again.
                    DialogInterface.BUTTON_NEGATIVE -> presenter?.view?.onLoadMoreCancelled()
                    DialogInterface.BUTTON_POSITIVE -> presenter?.retrySave()
                    else -> {
                    }
                }
            }
        }
    }
}
