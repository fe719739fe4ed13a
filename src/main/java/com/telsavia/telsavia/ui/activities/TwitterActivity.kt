/*
 * Hosts a two-page tabbed screen where the user picks tweets and adds them to a wake.
 * TwitterPresenter holds the state, and this activity serves as its view and as its tab callback.
 * onCreate builds the TwitterState from saved instance state or from the wake_id in the launching
 * intent, and it finishes at once if neither yields one. onStart attaches the presenter to this
 * view and to its view and save interactors, then does one of three things: delivers a save that
 * finished while stopped, shows progress for a running save, or loads data. onStop and
 * onSaveInstanceState detach them again. While selecting, tabs and paging are locked, and per-tab
 * messages are dropped unless their tab is the current page.
 */
package com.telsavia.telsavia.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.tabs.TabLayout
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Tweet
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.ui.widgets.CustomViewPager
import unnamed.BaseActivity
import unnamed.TwitterDeps
import unnamed.TwitterDepsImpl
import unnamed.TwitterPagerAdapter
import unnamed.TwitterPresenter
import unnamed.TwitterState
import unnamed.TwitterTabFragment
import unnamed.TwitterTabsCallback
import unnamed.TwitterTitle
import unnamed.TwitterView

class TwitterActivity : BaseActivity(TwitterTitle.CONFIRM_EXIT_NOT_ADD),
    TwitterView, TwitterTabsCallback, TabLayout.d {

    @JvmField
    var tabLayout: TabLayout? = null
    @JvmField
    var viewPager: CustomViewPager? = null
    @JvmField
    var presenter: TwitterPresenter? = null
    @JvmField
    var pagerAdapter: TwitterPagerAdapter? = null

    /**
     * Answers true only while the presenter state is selecting; with no presenter, for example
     * after onCreate finished early, it answers false.
     */
    public override fun isWaitingForSwipeAction() =
        presenter?.state?.isSelecting ?: false

    /**
     * Reaches the fragment of the current page through the adapter's instantiateItem and falls
     * back to an empty list when the pager, adapter or fragment is missing or is not a
     * TwitterTabFragment.
     */
    override fun getTweetsToAdd(): List<Tweet> = viewPager?.run {
        (adapter?.instantiateItem(this, currentItem) as? TwitterTabFragment)?.getTweetsToAdd() ?: emptyList()
    } ?: emptyList()

    /**
     * Locking tabs and paging keeps the user on the page whose selection is being saved;
     * cancelSaveOfSelectedTweets unlocks both again.
     */
    override fun saveSelectedTweets() = setTabsAndPagingEnabled(false)

    override fun cancelSaveOfSelectedTweets() = setTabsAndPagingEnabled(true)

    override fun switchSelectionMode(saving: Boolean) {
        // Walks every fragment the support fragment manager holds, not just the visible page, so
        // both tabs change mode together; other fragment types are skipped by the safe cast.
        supportFragmentManager.fragments.forEach {
            (it as? TwitterTabFragment)?.switchSelectionMode(saving)
        }
    }

    /**
     * Same page lookup as getTweetsToAdd, giving 0 when any link in the chain is null.
     */
    override fun getSelectedTweetCount() = viewPager?.run {
        (adapter?.instantiateItem(this, currentItem) as? TwitterTabFragment)?.numberOfSelectedTweets ?: 0
    } ?: 0

    override fun updateTweetSaveProgress(tweetsToGo: Int) {
        // tweetsToGo both picks the plural form and fills the format argument, so 1 and 3 get
        // different wordings; nothing is written when progressText is null.
        progressText?.text = resources.run {
            getQuantityString(R.plurals.plural_progress_saving_item, tweetsToGo, tweetsToGo)
        }
        super.updateTweetSaveProgress(-1)
    }

    override fun showActionMessage(
        message: String,
        duration: Int,
        buttonText: String,
        listener: View.OnClickListener,
        tabId: Int
    ) {
        // Messages for a specific tab are only shown while that tab is visible
        if (tabId != -1) {
            // Kotlin cannot smart-cast the mutable viewPager property, so it is copied to a local
            // before the null check.
            val pager = viewPager
            // With tabId 1 while page 0 is shown the message is dropped, as it is when there is no
            // pager; -1 skips the check and always shows.
            if (pager == null || tabId != pager.currentItem) return
        }
        snackbar?.show(message, duration, buttonText, listener)
    }

    /**
     * Uses the same current-tab filter as showActionMessage before handing the retry action to the
     * snackbar helper.
     */
    override fun showNoNetworkMessage(listener: View.OnClickListener, tabId: Int) {
        if (tabId != -1) {
            val pager = viewPager
            if (pager == null || tabId != pager.currentItem) return
        }
        snackbar?.show(getString(R.string.error_data_no_network), 0, getString(R.string.button_retry), listener)
    }

    override fun showMessage(message: String, duration: Int, tabId: Int) {
        if (tabId != -1) {
            val pager = viewPager
            if (pager == null || tabId != pager.currentItem) return
        }
        // Goes to a Toast rather than the snackbar; a duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, message, duration).show()
    }

    override fun showSaveNoNetworkError() {
        // tabId is left out, so the interface's default applies; Retry asks the presenter's save
        // interactor to retry.
        showActionMessage(
            getString(R.string.error_data_no_network),
            0,
            getString(R.string.button_retry),
            View.OnClickListener { presenter?.run { saveInteractor.retry() } }
        )
    }

    override fun showAddItemsError(count: Int) {
        // count both selects the plural form and fills the text, so a count of 2 reads differently
        // from 1.
        showMessage(
            resources.getQuantityString(R.plurals.plural_error_add_item_to_collection, count, count),
            0
        )
    }

    override fun showItemsAdded(count: Int) {
        showSuccessMessage(
            resources.getQuantityString(R.plurals.plural_success_item_added_to_collection, count, count)
        )
    }

    override fun bindViews(ancestorViewId: Int) {
        // onCreate calls this right after setContentView; until then tabLayout and viewPager stay
        // null, which the other methods allow for.
        super.bindViews(ancestorViewId)
        tabLayout = findViewById(R.id.twitter_tab_layout)
        viewPager = findViewById(R.id.twitter_tab_pager)
    }

    override fun onCloseClicked() {
        // Closing goes through the presenter's view, which onStop clears, so a click while stopped
        // does nothing; canLeave can also veto it.
        val presenter = presenter
        if (presenter != null && presenter.canLeave()) {
            presenter.view?.close()
        }
    }

    /**
     * collectionItemCount picks the plural form and is also the number shown in the dialog
     * message.
     */
    public override fun getConfirmExitNotAddDialogMessage(collectionItemCount: Int): String = with(resources) {
        getQuantityString(
            R.plurals.plural_confirm_selected_items_not_added_to_collection,
            collectionItemCount,
            collectionItemCount
        )
    }

    override fun getConfirmExitDialogListener(): DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            if (!supportFragmentManager.T()) {
                dialog.dismiss()
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> presenter?.addSelectedTweets()
                    DialogInterface.BUTTON_NEGATIVE -> presenter?.view?.close()
                    DialogInterface.BUTTON_NEUTRAL -> Unit
                }
            }
        }

    override fun addTelsaviaItemsToWake(savedItem: Any) {
        // Any saved item that is not a Wake, or a Wake that is not a WakeImpl, throws
        // ClassCastException before the result is built.
        val wakeToAddTo = savedItem as Wake
        val toTwitterResults = Bundle()
        toTwitterResults.putParcelable("added_to_wake", wakeToAddTo as WakeImpl)
        finishWithResult(toTwitterResults)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // onStop clears the presenter's view, so it is set again before the result is passed on.
        presenter?.view = this
        // A selected page of 0 sends the result to that page's fragment and skips super; only the
        // -1 fallback, with no presenter, reaches the base implementation.
        val selectedTab = presenter?.state?.selectedTabPageType ?: -1
        if (selectedTab > -1) {
            viewPager?.let { pager ->
                pagerAdapter?.instantiateItem(pager, selectedTab)?.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Without a presenter, the ?: true fallback lets the exit confirmation run.
        if (presenter?.canLeave() ?: true) {
            confirmExit()
        }
    }

    /**
     * ?: Unit keeps the result Unit when there is no pager.
     */
    override fun selectFirstTab() = viewPager?.setCurrentItem(0) ?: Unit

    override fun selectSecondTab() = viewPager?.setCurrentItem(1) ?: Unit

    override fun I4(tab: TabLayout.g) {
        // Only the values 0 and 1 are accepted, and any other throws. The page is stored in the
        // state even when the view is detached, so onStart can restore it later; while isSelecting
        // is true the tap changes nothing.
        when (tab.d) {
            0 -> presenter?.run {
                // Tabs can't be switched while a save is running
                if (!state.isSelecting) {
                    state.selectedTabPageType = 0
                    view?.selectFirstTab()
                }
            }
            1 -> presenter?.run {
                if (!state.isSelecting) {
                    state.selectedTabPageType = 1
                    view?.selectSecondTab()
                }
            }
            else -> throw IllegalArgumentException("Unexpected tab: ${tab.d}")
        }
    }

    override fun y8(tab: TabLayout.g) {
    }

    override fun C2(tab: TabLayout.g) {
    }

    override fun onLoadFailed() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        Toast.makeText(this, R.string.error_show_twitter, Toast.LENGTH_SHORT).show()
        hideKeyboard()
        finish()
    }

    override fun onActionButtonClick() {
        presenter?.addSelectedTweets()
    }

    /**
     * Helper methods:
     */

    fun setTabsAndPagingEnabled(enabled: Boolean) {
        (tabLayout?.getChildAt(0) as? LinearLayout)?.run {
            // When the first child of the tab layout is a LinearLayout, it and each of its
            // children are toggled to block taps; setPagingEnabled separately blocks swipes on the
            // custom pager.
            isEnabled = enabled
            for (index in 0 until childCount) getChildAt(index).isEnabled = enabled
        }
        viewPager?.setPagingEnabled(enabled)
    }

    /**
     * Lifecycle methods:
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_twitter)

        // Restores under the twitter_ prefix that onSaveInstanceState also uses; a missing or null
        // entry falls through to the intent.
        var state = savedInstanceState?.let {
            stateManager.restore("twitter_", it) as TwitterState?
        }

        if (state == null) {
            // A fresh start takes the wake_id from the intent's bundle extra; wake_id w1 gives
            // TwitterState(w1, 0).
            state = intent.getBundleExtra("bundle")?.getString("wake_id")?.let {
                TwitterState(it, 0)
            }
        }

        // With neither saved state nor a wake_id, the activity finishes before any presenter or
        // views exist, which is why the other methods null-check them.
        if (state == null) {
            finish()
            return
        }

        val app = application as TelsaviaApplication
        // The deps object is cached on the application and built only on first use, so later
        // instances reuse it, while the presenter is new on each onCreate.
        val deps = app.twitterDeps ?: TwitterDepsImpl(TwitterDeps(), app.dataComponent).also { app.twitterDeps = it }
        presenter = TwitterPresenter(state, deps, app.dataComponent)

        bindViews(R.id.twitter_root_view)
        setToolbarTitle(R.string.title_add_from_twitter)
        actionButton?.setText(R.string.button_add)

        // Tab titles come from a string array resource, and the adapter also receives the state's
        // twitterUserHandle.
        pagerAdapter = TwitterPagerAdapter(
            supportFragmentManager,
            resources.getStringArray(R.array.twitter_tab_names).asList(),
            state.twitterUserHandle
        )
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.run {
            // The contains check keeps this activity from being added to L twice.
            if (!L.contains(this@TwitterActivity)) {
                L.add(this@TwitterActivity)
            }
        }
        onViewsCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter?.let {
            it.view = this
            it.viewInteractor.addListener(it)
            it.saveInteractor.addListener(it)
            // A save that finished while the screen was stopped is shown now
            if (it.state.isSelecting && !it.saveInteractor.isSaving()) {
                // Clearing isSelecting and savedItemCount first keeps the finished save from being
                // handled again on the next start.
                it.state.isSelecting = false
                it.state.savedItemCount = 0
                val wake = it.saveInteractor.findSavedWake()
                // Only a saved wake whose id equals the state's twitterUserHandle is delivered. It
                // is cleared first so it is delivered once, and the return skips both tab restore
                // and loading.
                if (wake != null && wake.id == it.state.twitterUserHandle) {
                    it.saveInteractor.clearSavedWake()
                    it.onWakeSaved(wake)
                    return
                }
            }
            // Any value other than 0 selects the second page.
            if (it.state.selectedTabPageType == 0) {
                it.view?.selectFirstTab()
            } else {
                it.view?.selectSecondTab()
            }
            // Data loads only when no save is running. A running save shows progress only if its
            // identifier matches this screen's handle; otherwise neither happens.
            if (!it.saveInteractor.isSaving()) {
                it.loadData()
            } else if (it.saveInteractor.identifier == it.state.twitterUserHandle) {
                it.showSavingProgress()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.run {
            viewInteractor.removeListener(this)
            saveInteractor.removeListener(this)
            // dismissProgress has to go through the view before it is set to null on the next
            // line.
            if (state.isSelecting) view?.dismissProgress()
            this.view = null
        }
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        presenter?.run {
            viewInteractor.removeListener(this)
            saveInteractor.removeListener(this)
            // run yields the state, so let saves it, and nothing is saved without a presenter; the
            // key joins the twitter_ prefix to the handle.
            state
        }?.let {
            stateManager.save("twitter_" + it.twitterUserHandle, it, "twitter_", outState)
        }
    }

}
