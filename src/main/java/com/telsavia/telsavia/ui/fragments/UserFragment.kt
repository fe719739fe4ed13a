/*
 * Shows a user's following or followers list in a RecyclerView and acts as the view for a
 * UserPresenter. onActivityCreated builds the state (from saved instance state, else from the
 * launching intent), the presenter and the ProfileAdapter. Presenter callbacks such as onProfiles,
 * onProfile and onItemInsert then push list snapshots into the adapter. Row taps and follow
 * buttons call back into the presenter's state and use cases. onResume attaches the fragment as
 * the presenter's view and registers with the follow and load use cases; onPause undoes both and
 * cancels any running load, so the two must stay paired.
 */
package com.telsavia.telsavia.ui.fragments

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Following
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.RecyclerViewPadding
import unnamed.ProfileActionsListener
import unnamed.ProfileCache
import unnamed.ProfileFollowListener
import unnamed.ProfileItemListener
import unnamed.ProfileListView
import unnamed.ProfileAdapter
import unnamed.DividerDecoration
import unnamed.EmptyText
import unnamed.BaseListFragment
import unnamed.ListHooks
import unnamed.LoadState
import unnamed.TitleListener
import unnamed.UserPresenter
import unnamed.UserState
import unnamed.UserStateListener

class UserFragment : BaseListFragment(), ProfileListView, ProfileFollowListener, ProfileItemListener, ListHooks {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        val view = view
        var failed = true
        if (activity != null && view != null) {
            var state: UserState? = null
            if (savedInstanceState != null) {
                // Saved state wins over the intent, and it is read under the same "user" key that
                // onSaveInstanceState writes.
                state = stateStore?.restore("user", savedInstanceState) as UserState?
            }
            if (state == null) {
                val b = activity.intent.getBundleExtra("bundle")
                if (b != null) {
                    val mode = b.getBoolean("mode")
                    val dataId = b.getString("data_id")
                    // No state is built when data_id is missing, so the fragment falls through to
                    // the closeToolbar path below.
                    state = dataId?.let { UserState(mode, it) }
                }
            }
            if (state != null) {
                failed = false
                presenter = UserPresenter(state,
                        ProfileCache(),
                        (activity.application as TelsaviaApplication).followUseCase,
                        (activity.application as TelsaviaApplication).loadUseCase)

                // The empty-list text matches the list kind: empty_following when
                // state.isFollowing is true, otherwise empty_followers.
                val emptyRes = if (state.isFollowing) R.string.empty_following else R.string.empty_followers
                adapter = ProfileAdapter(activity, resources.getDimensionPixelSize(R.dimen.button_min_size), EmptyText(getString(emptyRes)), R.layout.footer_loading_more_and_error_padded_evenly_item, this)
                setUpList(activity, view)
            }
        }
        // Nothing to show without a user state
        if (failed) {
            (activity as? ProfileActionsListener)?.closeToolbar()
        }
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return context.getDrawable(R.drawable.vertical_divider)?.let { DividerDecoration(it) }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onProfiles(allItems: List<Profile>, changedItems: List<Int>) {
        (adapter as ProfileAdapter?)?.run {
            // RecyclerView rejects adapter notifications while it is computing a layout, so the
            // update is posted to run after the current pass; if recyclerView is null, the update
            // is dropped.
            if (isComputingLayout()) {
                recyclerView?.post({
                    updateItems(allItems, changedItems)
                })
            } else {
                updateItems(allItems, changedItems)
            }
        }
    }

    override fun onProfile(items: List<Profile>, changedItem: Int) {
        (adapter as ProfileAdapter?)?.run {
            if (isComputingLayout()) {
                recyclerView?.post({
                    replaceItems(items)
                    // The non-null payload 0 reaches onBindViewHolder's payload list, so the row
                    // can be rebound in place rather than as a full change.
                    notifyItemChanged(changedItem, 0)
                })
            } else {
                replaceItems(items)
                notifyItemChanged(changedItem, 0)
            }
        }
    }

    override fun onProfileFollow(position: Int) {
        (presenter as UserPresenter?)?.run {
            // Positions outside 0 until items.size, such as -1 for RecyclerView.NO_POSITION, are
            // ignored.
            if (position > -1) {
                val data = state.data
                val items = data?.items
                if (items != null && position < items.size) {
                    val profileItem = items[position]
                    // Only NOT_FOLLOWING and SUBSCRIBED start a use case call; for any other value
                    // no request is made, but the item is still marked pending and redrawn below.
                    when (profileItem.following) {
                        Following.NOT_FOLLOWING -> followUseCase.follow(profileItem)
                        Following.SUBSCRIBED -> followUseCase.unfollow(profileItem)
                        else -> Unit
                    }
                    profileItem.followingActionPending = true
                    // A copy of the list goes to the view, which is this fragment while resumed,
                    // so onProfile(items, changedItem) redraws just this row.
                    view?.onProfile(items.toList(), position)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (presenter as UserPresenter?)?.state?.let {
            stateStore?.save("user", it, outState)
        }
    }

    override fun onResume() {
        super.onResume()
        (presenter as UserPresenter?)?.run {
            view = this@UserFragment
            // Registration and the title update happen only when the first component of
            // networkState() is true; otherwise the activity is told through onUnknownUser(true).
            if (networkState().component1()) {
                followUseCase.register(this)
                loadUseCase.register(this)
                val viewRef = view
                viewRef?.onTitle(state.isFollowing)
                val state = state
                val data = state.data
                // With no data yet, a load starts. With cached data, the following list is
                // refreshed in place, while the followers list yields changed indices that
                // onProfiles applies after the pending flags are cleared.
                if (data == null) {
                    loadData()
                } else {
                    val userState = state
                    val profileItems = data.items
                    val changedIndices = if (userState.isFollowing) {
                        refresh(profileItems)
                        null
                    } else {
                        computeChanges(profileItems)
                    }
                    clearPending()
                    changedIndices?.let {
                        onProfiles(profileItems, it)
                    }
                }
            } else {
                onUnknownUser(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (presenter as UserPresenter?)?.run {
            followUseCase.unregister(this)
            loadUseCase.unregister(this)
            // The stop call must come before view is cleared, or it would no longer reach the
            // fragment.
            when (loadState) {
                LoadState.REFRESH -> view?.onRefreshStop()
                LoadState.LOAD_MORE -> view?.onLoadMoreStop()
                else -> Unit
            }
            view = null
            // Any running load is cancelled and the state is reset to IDLE, so the next onResume
            // starts from a clean state and loads again if no data arrived.
            if (loadState != LoadState.IDLE) {
                loadJob.cancel()
                loadState = LoadState.IDLE
            }
        }
    }

    override fun onProfile(position: Int) {
        (presenter as UserPresenter?)?.run {
            val data = state.data
            val items = data?.items
            if (items != null && position > -1 && position < items.size) {
                val profileItem = items[position]
                val viewRef = view
                // A tapped row opens the profile with isUserLoggedIn and readOnly both false; the
                // view passes it to the activity's onProfileSelected.
                viewRef?.onProfile(false, profileItem, false)
            }
        }
    }

    override fun onItemInsert(items: List<Profile>, position: Int) {
        (adapter as ProfileAdapter?)?.run {
            if (isComputingLayout()) {
                recyclerView?.post({
                    replaceItems(items)
                    notifyItemInserted(position)
                })
            } else {
                replaceItems(items)
                notifyItemInserted(position)
            }
        }
    }

    override fun onProfile(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {
        (activity as? ProfileActionsListener)?.onProfileSelected(isUserLoggedIn, profile, readOnly)
    }

    override fun onUnknownUser(knownUser: Boolean) {
        (activity as? UserStateListener)?.onUnknownUser(knownUser)
    }

    override fun createPadding(): RecyclerViewPadding {
        // The horizontal no-spacing dimension goes in the first and third places and the vertical
        // one in the second and fourth.
        return RecyclerViewPadding(R.dimen.list_horizontal_no_spacing, R.dimen.list_vertical_no_spacing, R.dimen.list_horizontal_no_spacing, R.dimen.list_vertical_no_spacing)
    }

    override fun onTitle(following: Boolean) {
        (activity as? TitleListener)?.setTitleRes(if (following) R.string.title_following else R.string.title_followers)
    }

    override fun onError(name: String?) {
        // A null name becomes an empty string in the formatted error message.
        Toast.makeText(activity, getString(R.string.error_follow_name, name ?: ""), Toast.LENGTH_SHORT).show()
    }

    override fun onUnfollowError(name: String?) {
        Toast.makeText(activity, getString(R.string.error_unfollow_name, name ?: ""), Toast.LENGTH_SHORT).show()
    }
}
