package com.telsavia.telsavia.ui.fragments

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.RecyclerViewPadding
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeUi
import unnamed.BaseWakeListFragment
import unnamed.ExplorePresenter
import unnamed.ExploreUi
import unnamed.ExploreView
import unnamed.ExploreViewModel
import unnamed.ItemClickListener
import unnamed.LoadState
import unnamed.QueryUseCase
import unnamed.WakeNavigator
import unnamed.stopLoading
import unnamed.stopRefreshing

/**
 * Displays the explore page with a list of wakes.
 */
class ExploreFragment :
    BaseWakeListFragment<ExplorePresenter, ExploreUi, Wake>(),
    ExploreView,
    ItemClickListener {
    lateinit var loadingSpinner: ProgressBar

    /**
     * Creates the presenter and the ui, restoring the cached view model when there is one.
     *
     * @param savedInstanceState Used to restore the cached [ExploreViewModel].
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = view
        val activity = activity
        // Without a view or activity the presenter stays unset, so onStart and onStop return early
        // for this instance.
        if (view == null || activity == null) return
        // A cached model is reused only when state is being restored; otherwise a new one is built
        // from the session's explore settings.
        val viewModel = viewModels.let { cache ->
            if (savedInstanceState == null || cache == null) {
                null
            } else {
                cache.load("explore", savedInstanceState) as ExploreViewModel?
            }
        } ?: ExploreViewModel(
            0,
            (activity.application as TelsaviaApplication).sessionManager().exploreSettings()
        )
        presenter = ExplorePresenter(
            viewModel, QueryUseCase(), TelsaviaApplication.analyticsService()
        )
        ui = ExploreUi(activity, this@ExploreFragment)
        loadingSpinner = view.findViewById(R.id.loading_spinner)
        initSwipeRefresh(requireActivity(), view)

        // Move the loading spinner down to the reduced top spacing
        (loadingSpinner.layoutParams as FrameLayout.LayoutParams)
            .apply {
                setMargins(
                    leftMargin,
                    resources.getDimensionPixelSize(R.dimen.loading_spinner_reduced_top_spacing),
                    rightMargin, bottomMargin
                )
            }
    }

    /**
     * Opens the clicked wake and logs the analytics event for it.
     *
     * @param position The item position that was clicked.
     */
    override fun onItemClick(position: Int) {
        val presenter = presenter ?: return
        val wakes = presenter.viewModel.wakes ?: return
        // Rejects negative positions and positions past the end of the loaded items, so a click on
        // a stale position does nothing.
        if (position <= -1 || position >= wakes.items.size) return
        val wake = wakes.items[position] as Wake
        presenter.view?.openWake(wake, WakeUi.Type.UNKNOWN)
        val events = presenter.analytics.events()
        val collectionId = wake.id
        // A wake without a curator is logged with an empty profile id, so the bundle always
        // carries the key.
        val profileId = wake.curator?.id ?: ""
        val bundle = Bundle()
        bundle.putInt("index", position)
        bundle.putString("collectionId", collectionId)
        bundle.putString("profileId", profileId)
        events.logger.logEvent("explore_discover_view_item", bundle)
    }

    /**
     * Saves the presenter's [ExploreViewModel], which contains the list of wakes the user is
     * viewing.
     *
     * @param outState Bundle in which to place your saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val vm = presenter?.viewModel ?: return
        viewModels?.save("explore", vm, "explore", outState)
    }

    /**
     * Attaches this view to the presenter and loads the wakes, or shows the ones already loaded.
     */
    override fun onStart() {
        super.onStart()
        val presenter = presenter ?: return
        presenter.view = this
        // Null wakes means nothing has loaded yet; otherwise the cached list is shown again
        // without a new load.
        if (presenter.viewModel.wakes == null) {
            presenter.load()
        } else {
            presenter.display()
        }
    }

    /**
     * Stops the running indicators, detaches this view from the presenter and cancels a running
     * load.
     */
    override fun onStop() {
        super.onStop()
        val presenter = presenter ?: return
        // Only states with ordinal 1 or 2 have an indicator to stop; any other state leaves the
        // view as it is.
        when (presenter.state.ordinal) {
            1 -> presenter.view?.stopLoading()
            2 -> presenter.view?.stopRefreshing()
        }
        presenter.view = null
        // The view is detached first, then any non-idle load is cancelled so it does not finish
        // while no view is attached.
        if (presenter.state != LoadState.IDLE) {
            presenter.loadTask.cancel()
        }
    }

    /**
     * Gets the padding for the recycler view.
     *
     * @return The RecyclerViewPadding, guaranteed to be non-null.
     */
    override fun recyclerViewPadding(): RecyclerViewPadding {
        return RecyclerViewPadding(
            R.dimen.list_standard_horizontal_spacing,
            R.dimen.list_vertical_no_spacing,
            R.dimen.list_standard_horizontal_spacing,
            R.dimen.list_with_navigation_bar_bottom_spacing
        )
    }

    /**
     * Takes a [Wake], and routes it to the hosting [WakeNavigator] to be opened.
     *
     * @param wake the wake to be opened in the detail view.
     * @param wakeType the type of wake
     */
    override fun openWake(wake: Wake, wakeType: WakeUi.Type) {
        (activity as? WakeNavigator)?.navigateToWake(wake, wakeType)
    }
}
