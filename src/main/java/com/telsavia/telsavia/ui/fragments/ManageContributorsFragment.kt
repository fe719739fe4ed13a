/*
 * Shows the contributors of one wake in a list and lets the user remove one after confirming it in
 * a dialog. onActivityCreated builds the view model, either restored from the cache or made from
 * the intent's wake id and the logged-in user id, then wires the views, adapter and presenter, and
 * exits the host when it cannot. The presenter calls back into the view methods here to fill the
 * list, switch the view flipper and show progress, errors or a reload action. onStart attaches
 * this view and the observers and resumes any pending removal from the remove worker, and onStop
 * detaches them and resets the presenter's states.
 */
package com.telsavia.telsavia.ui.fragments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Contributor
import com.telsavia.telsavia.data.EditItemFactoryImpl
import com.telsavia.telsavia.ui.widgets.NpaLinearLayoutManager
import unnamed.AdapterUpdateCallback
import unnamed.BaseFragment
import unnamed.ColorUtils
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmListener
import unnamed.ContributorClickListener
import unnamed.ContributorDiffCallback
import unnamed.ContributorsAdapter
import unnamed.DialogType
import unnamed.DiffCalculator
import unnamed.DividerDecoration
import unnamed.ExitListener
import unnamed.ManageContributorsPresenter
import unnamed.ManageContributorsView
import unnamed.ManageContributorsViewModel
import unnamed.MessageHost
import unnamed.QueryUseCaseImpl
import unnamed.RemoveUseCaseImpl
import unnamed.ScrollChildSwipeRefreshLayoutImpl
import unnamed.TokenApi
import unnamed.WakeOrgTokenFactory
import unnamed.hideRefreshingView
import unnamed.showMessage
import unnamed.stopLoading
import unnamed.stopRefreshing

/**
 * Acts as the presenter's view, receives contributor row clicks and handles swipe-to-refresh.
 */
class ManageContributorsFragment : BaseFragment(), ManageContributorsView,
    ContributorClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The views, adapter and presenter are assigned only in onActivityCreated, and only once a
     * view model exists, so every use goes through a null check.
     */
    var viewFlipper: ViewFlipper? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var progressCard: CardView? = null
    var adapter: ContributorsAdapter? = null
    var presenter: ManageContributorsPresenter? = null
    /**
     * Set in onAttach only when the context implements MessageHost and cleared in onDetach; error
     * messages and the reload action go through it.
     */
    var host: MessageHost? = null

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        val view = view
        // Stays true unless a view model is obtained, which makes the host exit at the end.
        var error = true
        if (activity != null && view != null) {
            // The cached view model is used only when state is being restored and a cache exists;
            // otherwise a new one is built below.
            val viewModel: ManageContributorsViewModel? = viewModels.let { cache ->
                if (savedInstanceState == null || cache == null) {
                    null
                } else {
                    cache.load("manage_contributors", savedInstanceState)
                        as ManageContributorsViewModel?
                }
            } ?: run {
                // The wake id comes from the "wake_id" string inside the intent's "bundle" extra.
                val wakeId = activity.intent
                    .getBundleExtra("bundle")
                    ?.getString("wake_id")
                val session = TelsaviaApplication.session()
                // A new view model needs a logged-in session, a non-empty wake id and a non-null
                // user id; if any is missing, viewModel stays null and the fragment exits.
                if (session.isLoggedIn() && !wakeId.isNullOrEmpty()) {
                    session.userId()?.let { loginEntity ->
                        ManageContributorsViewModel(wakeId, loginEntity)
                    }
                } else {
                    null
                }
            }
            if (viewModel != null) {
                viewFlipper = view.findViewById(R.id.lce_view_flipper)
                swipeRefresh = view.findViewById(R.id.lce_swipe_refresh)
                recyclerView = view.findViewById(R.id.lce_recycler_view)
                progressCard = view.findViewById(R.id.in_progress)
                view.findViewById<TextView>(R.id.in_progress_text)
                    .text = getString(R.string.progress_removing)
                swipeRefresh?.setColorSchemeResources(
                    R.color.refresh_progress_1,
                    R.color.refresh_progress_2,
                    R.color.refresh_progress_3
                )
                swipeRefresh?.setOnRefreshListener(this@ManageContributorsFragment)
                val swipeView: ViewGroup? = swipeRefresh
                val recycler = recyclerView
                if (recycler != null && swipeView != null) {
                    // The touch listener is given the recycler view as the scrolling child of the
                    // refresh layout.
                    swipeView.setOnTouchListener(ScrollChildSwipeRefreshLayoutImpl(recycler))
                }
                // Six avatar colours are passed to the adapter.
                val avatarPalette = listOf(
                    ColorDrawable(ColorUtils.getColor(activity, R.color.red)),
                    ColorDrawable(ColorUtils.getColor(activity, R.color.green)),
                    ColorDrawable(ColorUtils.getColor(activity, R.color.bright_blue)),
                    ColorDrawable(ColorUtils.getColor(activity, R.color.pale_blue)),
                    ColorDrawable(ColorUtils.getColor(activity, R.color.orange)),
                    ColorDrawable(ColorUtils.getColor(activity, R.color.pink))
                )
                adapter = ContributorsAdapter(avatarPalette, this@ManageContributorsFragment)
                recyclerView?.let {
                    // The divider decoration takes its orientation from the same layout manager
                    // that is set on the list.
                    val layoutManager = NpaLinearLayoutManager(context)
                    it.addItemDecoration(
                        DividerDecoration(
                            it.context,
                            layoutManager.orientation
                        )
                    )
                    it.layoutManager = layoutManager
                    it.adapter = adapter
                }
                val application = TelsaviaApplication.appContext() as TelsaviaApplication
                // The token factory is created once and stored on the application, so later
                // screens reuse the same instance.
                var tokenFactory = application.tokenFactory
                if (tokenFactory == null) {
                    tokenFactory = WakeOrgTokenFactory(TokenApi(), application.sessionManager())
                    application.tokenFactory = tokenFactory
                }
                presenter = ManageContributorsPresenter(
                    viewModel, QueryUseCaseImpl(), RemoveUseCaseImpl(), EditItemFactoryImpl(),
                    tokenFactory, TelsaviaApplication.analyticsService()
                )
                childFragmentManager.let {
                    // After recreation, a confirm dialog that is still showing is found by its tag
                    // and given a listener bound to this new fragment instance.
                    if (savedInstanceState != null) {
                        val dialogFragment =
                            it.findFragmentByTag(DialogType.REMOVE_CONTRIBUTOR.name) as? ConfirmDialogFragment
                        dialogFragment?.listener = ConfirmListener(this@ManageContributorsFragment)
                    }
                }
                error = false
            }
        }
        // Reached when the activity or view is missing or no view model could be built.
        if (error) {
            (activity as? ExitListener)?.exit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MessageHost) {
            host = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_manage_contributor, container, false
        )
    }

    /**
     * Attaches this view and its observers to the presenter, loads the contributors when they
     * are missing and resumes or finishes a pending removal.
     */
    override fun onStart() {
        super.onStart()
        // The presenter is null when onActivityCreated exited early, so nothing is started.
        val presenter = presenter ?: return
        presenter.view = this
        // Observers are subscribed on every start because onStop detaches them.
        presenter.queryUseCase.subscribe(presenter.loadObserver)
        presenter.removeUseCase.subscribe(presenter.removeObserver)
        presenter.removeWorker.subscribe(presenter)
        val viewModel = presenter.viewModel
        // A load starts if either the details or the contributor list is missing.
        if (viewModel.details == null || viewModel.contributors == null) {
            presenter.load()
        }
        // Unless a load is running, the current items are shown at once.
        if (presenter.state != ManageContributorsPresenter.State.LOADING) {
            displayContributors(presenter.displayItems())
            // For a pending removal, a running worker for the same wake id and invite id is handed
            // back to the presenter, and a finished worker's matching result is delivered. Any
            // other case drops the pending removal and returns to IDLE.
            if (presenter.viewModel.removalPending) {
                val removeRequest = presenter.viewModel.removeRequest
                if (presenter.removeWorker.isRunning()) {
                    val identifier = presenter.removeWorker.identifier
                    if (removeRequest != null && identifier.wakeId == presenter.viewModel.wakeId
                        && identifier.inviteId == removeRequest.id
                    ) {
                        presenter.removeContributor()
                        return
                    }
                } else {
                    val contributor = presenter.removeWorker.takeResult()
                    if (contributor != null && contributor.wakeId == presenter.viewModel.wakeId
                        && contributor.inviteId == presenter.viewModel.removeRequest?.id
                    ) {
                        // The removing state is set directly before the stored result is handed to
                        // the presenter.
                        presenter.state = ManageContributorsPresenter.State.REMOVING_CONTRIBUTOR
                        presenter.onContributorRemoved(contributor)
                        return
                    }
                }
                presenter.changeState(ManageContributorsPresenter.State.IDLE)
            }
        }
    }

    /**
     * Detaches the observers and this view from the presenter, stopping the running indicators.
     */
    override fun onStop() {
        super.onStop()
        val presenter = presenter ?: return
        presenter.detachObservers()
        presenter.view?.let { attachedView ->
            when (presenter.state.ordinal) {
                1 -> attachedView.stopLoading()
                2 -> attachedView.stopRefreshing()
                3 -> attachedView.hideProgress()
            }
        }
        presenter.view = null
        // Both states are reset, so the next onStart sees IDLE rather than LOADING and shows the
        // current items straight away.
        presenter.state = ManageContributorsPresenter.State.IDLE
        presenter.retryState = ManageContributorsPresenter.State.IDLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val presenter = presenter
        val vm = if (presenter != null) {
            // Observers are detached before the view model is saved.
            presenter.detachObservers()
            presenter.viewModel
        } else {
            null
        }
        // Saving happens only with a non-empty wake id, and the key has the wake id appended, e.g.
        // wake "w1" gives "manage_contributorsw1".
        if (vm != null && vm.wakeId.isNotEmpty()) {
            viewModels?.save("manage_contributors${vm.wakeId}", vm, "manage_contributors", outState)
        }
    }

    override fun displayContributors(items: List<Contributor>) {
        recyclerView?.let {
            // RecyclerView does not allow adapter changes during a layout pass, so the update is
            // posted to run after it.
            if (it.isComputingLayout) {
                it.post { showContributors(items) }
            } else {
                showContributors(items)
            }
        }
    }

    override fun onRefresh() {
        presenter?.refresh()
    }

    override fun confirmRemoveContributor(name: String) {
        if (activity == null) return
        val type = DialogType.REMOVE_CONTRIBUTOR
        // An existing dialog is reused. A new one is shown only when the child manager's state is
        // not saved, because committing after state is saved throws.
        var dialogFragment = childFragmentManager.findFragmentByTag(
            type.name
        ) as ConfirmDialogFragment?
        if (dialogFragment == null && !childFragmentManager.isStateSaved) {
            // The confirmation text is the confirm_remove_user string formatted with the
            // contributor's display name.
            val message = getString(R.string.confirm_remove_user)
                .format(name)
            dialogFragment = ConfirmDialogFragment().also {
                val bundle = Bundle()
                bundle.putString("type", type.name)
                bundle.putString("title", null)
                bundle.putString("msg", message)
                it.arguments = bundle
                it.show(childFragmentManager, type.name)
            }
        }
        // The listener is set on both new and reused dialogs; when no dialog exists, nothing is
        // set.
        dialogFragment?.listener = ConfirmListener(this)
    }

    /**
     * The adapter gets the updated list, then a single-item removal notice at index, posted if a
     * layout pass is running.
     */
    override fun showContributorRemoved(updatedList: List<Contributor>, index: Int) {
        recyclerView?.let {
            if (it.isComputingLayout) {
                it.post {
                    adapter?.let { contributorsAdapter ->
                        contributorsAdapter.items = updatedList
                        contributorsAdapter.notifyItemRemoved(index)
                    }
                }
            } else {
                adapter?.let { contributorsAdapter ->
                    contributorsAdapter.items = updatedList
                    contributorsAdapter.notifyItemRemoved(index)
                }
            }
        }
    }

    override fun showProgress() {
        progressCard?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressCard?.visibility = View.GONE
    }

    override fun showProfileLoadError() {
        activity?.resources?.getString(R.string.error_load_profile)?.also {
            showMessage(it)
        }
    }

    /**
     * Clicks are handled only while the presenter is IDLE, so a load or removal cannot be
     * interrupted.
     */
    override fun onContributorClicked(position: Int) {
        val presenter = presenter ?: return
        if (presenter.state != ManageContributorsPresenter.State.IDLE) return
        val contributors = presenter.viewModel.contributors ?: return
        // Adapter positions are one ahead of the contributor list, e.g. position 3 selects
        // contributors[2]; position 0 maps to index -1 and is ignored.
        val index = position - 1
        if (index > -1 && contributors.size > index) {
            val contributor = contributors[index]
            // The stored request's id is what onStart and the reload action later match against
            // the remove worker.
            presenter.viewModel.removeRequest =
                presenter.editItemFactory.createEditItem(index, contributor.inviteId)
            presenter.view?.confirmRemoveContributor(contributor.nameToDisplay())
        }
    }

    override fun showError(errorMessage: String, tabId: Int) {
        switchToReloadView()
        host?.showErrorMessage(errorMessage, -1, tabId)
    }

    override fun showReload(tabId: Int) {
        switchToReloadView()
        // The reload action retries based on retryState: ordinal 1 loads again, 2 refreshes, 3
        // restarts the removal only if the worker's token check passes.
        host?.showReloadAction(View.OnClickListener {
            val presenter = presenter ?: return@OnClickListener
            when (presenter.retryState.ordinal) {
                1 -> presenter.load()
                2 -> presenter.refresh()
                3 -> {
                    val id = presenter.viewModel.removeRequest?.id
                    if (id != null && presenter.removeWorker
                            .checkTokenAndStartRemoveContributor(presenter.viewModel.wakeId, id)
                    ) {
                        presenter.removeContributor()
                    }
                }
            }
        }, tabId)
    }

    override fun hideRefreshing(tabId: Int) {
        swipeRefresh?.let {
            // Refreshing is cleared only when the indicator is currently showing.
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    override fun showContent(tabId: Int) {
        switchToContentView()
    }

    override fun showErrorState(tabId: Int) {
        switchToErrorView()
    }

    private fun switchToContentView() =
        switchViewAttemptStartAnimation(DISPLAYED_CHILD_POS_CONTENT)

    private fun switchToErrorView() =
        switchViewAttemptStartAnimation(DISPLAYED_CHILD_POS_ERROR)

    private fun switchToReloadView() =
        switchViewAttemptStartAnimation(DISPLAYED_CHILD_POS_RELOAD)

    /**
     * The flipper changes only when a different child is requested, so showing the same state
     * again leaves the current child and its animation alone.
     */
    fun switchViewAttemptStartAnimation(childPos: Int) {
        viewFlipper?.takeIf { it.displayedChild != childPos }?.apply {
            displayedChild = childPos
        }
    }

    /**
     * Each change is diffed only when both the old and new lists are non-empty. For example, the
     * first load into an empty adapter uses notifyDataSetChanged.
     */
    fun showContributors(items: List<Contributor>) {
        val adapter = adapter ?: return
        // Diff only when both lists have items, otherwise refresh the whole list
        val diffResult = if (adapter.items.isNotEmpty() && items.isNotEmpty()) {
            DiffCalculator.calculateDiff(ContributorDiffCallback(adapter.items, items))
        } else {
            null
        }
        // The items are replaced before the diff is dispatched, so the adapter already holds the
        // new list when the update callbacks run.
        adapter.items = items
        if (diffResult == null) {
            adapter.notifyDataSetChanged()
        } else {
            diffResult.dispatchUpdatesTo(AdapterUpdateCallback(adapter))
        }
    }

    /**
     * When pausing on the error child, the refresh indicator is stopped and its animation cleared.
     */
    override fun onPause() {
        super.onPause()
        viewFlipper?.let {
            // Stop the refresh indicator while the error view is shown
            if (it.displayedChild == DISPLAYED_CHILD_POS_ERROR) {
                swipeRefresh?.let { refresh ->
                    refresh.isRefreshing = false
                    refresh.clearAnimation()
                }
            }
        }
    }

    /**
     * Child indexes of the view flipper used by the switch methods.
     */
    companion object {
        private const val DISPLAYED_CHILD_POS_CONTENT = 0

        private const val DISPLAYED_CHILD_POS_ERROR = 1

        private const val DISPLAYED_CHILD_POS_RELOAD = 1
    }
}
