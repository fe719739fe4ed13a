/*
 * Hosts the wake screen for an anonymous user. The hosted fragments call back through the listener
 * interfaces, and most callbacks only write a value into a mutable field of
 * AnonymousWakeViewModel. onCreate registers observers on the matching view model streams, so the
 * reaction to each event reaches this activity through the view model. A ViewFlipper switches
 * between child 0 for loading and child 1 for content, and snackbar messages and swipe refresh sit
 * on the content side. Card and link dialogs are kept in fields and rebound after recreation, and
 * activity results go to the first WakeEditor fragment.
 */
package com.telsavia.telsavia.anonymousWake

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telsavia.telsavia.R
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.ui.activities.SourceActivity

import java.lang.ref.WeakReference

import unnamed.AddOptionsObserver
import unnamed.AnonymousWakeViewModel
import unnamed.AnonymousWakeViewModelFactory
import unnamed.BaseActivity2
import unnamed.CardClickObserver
import unnamed.CardDialog
import unnamed.CardsLoadedObserver
import unnamed.EditCardObserver
import unnamed.FullPageLoadingListener
import unnamed.HostBooleanObserver
import unnamed.HostStringObserver
import unnamed.HostedFragment
import unnamed.LinkDialog
import unnamed.LinkDialogEventObserver
import unnamed.LinkValidator
import unnamed.Page
import unnamed.RefreshableFragment
import unnamed.ShareObserver
import unnamed.SnackbarHelper
import unnamed.TabStateListener
import unnamed.WakeEditor
import unnamed.WakeListener
import unnamed.WakeObserver

class AnonymousWakeHostActivity : BaseActivity2(), WakeListener, TabStateListener, SwipeRefreshLayout.OnRefreshListener, LinkDialog.Listener, FullPageLoadingListener {

    /**
     * Created in onCreate; every callback reaches it through ?. so calls made before then are
     * silently dropped.
     */
    var viewModel: AnonymousWakeViewModel? = null
    var viewFlipper: ViewFlipper? = null
    var frameLayout: FrameLayout? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var loadingSpinner: View? = null
    var snackbar: SnackbarHelper? = null

    /**
     * Holds the most recently attached HostedFragment weakly, so the activity does not keep a
     * detached fragment alive.
     */
    var weakFragment: WeakReference<HostedFragment>? = null
    /**
     * Non-null only while a link dialog is bound; dismissLinkDialog clears it.
     */
    var linkDialog: LinkDialog? = null
    var cardDialog: CardDialog? = null

    /**
     * Handles card dialog choices: each one closes the dialog, and the add-from-Twitter and
     * add-from-bookmarks choices hand the work to the first WakeEditor fragment found.
     */
    val cardDialogListener = object : CardDialog.Listener() {

        override fun onAddLinkClicked() {
            viewModel?.mutableShowLinkDialog?.value = true
            dismissCardDialog()
        }

        // Scans the attached fragments for the first WakeEditor; when none is attached the request
        // is dropped, but the dialog is still dismissed.
        override fun onAddFromTwitterClicked() {
            val fragments: List<Fragment> = supportFragmentManager.fragments
            var selectCollectionsDialog: WakeEditor? = null
            for (fragment in fragments) {
                if (fragment is WakeEditor) {
                    selectCollectionsDialog = fragment
                    break
                }
            }
            selectCollectionsDialog?.addFromTwitter()
            dismissCardDialog()
        }

        override fun cancel() {
            dismissCardDialog()
        }

        override fun onAddFromBookmarksClicked() {
            val fragments: List<Fragment> = supportFragmentManager.fragments
            var selectCollectionsDialog: WakeEditor? = null
            for (fragment in fragments) {
                if (fragment is WakeEditor) {
                    selectCollectionsDialog = fragment
                    break
                }
            }
            selectCollectionsDialog?.addFromBookmarks()
            dismissCardDialog()
        }

        // DialogFragment.dismiss commits a fragment transaction, which throws once state is saved,
        // so it is skipped then; the field is cleared either way, and a dialog left showing is
        // rebound by its tag in onCreate after recreation.
        fun dismissCardDialog() {
            if (!supportFragmentManager.isStateSaved) {
                cardDialog?.dismiss()
            }
            cardDialog = null
        }
    }

    companion object {
        /**
         * Zero serves both as the loading child index of the ViewFlipper and as the first selector
         * passed to shared observer classes.
         */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Only signals the view model; returning true reports the up action as handled, and the
     * navigateUp observer carries it out.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel?.mutableNavigateUp?.value = true
        return true
    }

    override fun closeWake() {
        prepareToFinish()
        finish()
    }

    /**
     * tabId is ignored here, so a loading call from any tab shows child 0.
     */
    override fun showLoading(tabId: Int) {
        setDisplayedView(DEFAULT_VALUE)
    }

    /**
     * Acts only when child 1 is showing; with the loading child displayed, the refresh indicator
     * is left as it is.
     */
    override fun hideRefreshing(tabId: Int) {
        if (viewFlipper?.displayedChild == 1) {
            swipeRefreshLayout?.run {
                if (isRefreshing) {
                    isRefreshing = false
                }
            }
        }
    }

    /**
     * Each message path switches to child 1 before showing the snackbar.
     */
    override fun showMessage(message: String, duration: Int, tabId: Int) {
        setDisplayedView(1)
        snackbar?.let { it.show(message, duration) }
    }

    override fun onItemDeleted(deletedItem: String, sectionUrl: String?) {
        viewModel?.mutableItemDeleted?.value = true
    }

    /**
     * Example: a text the validator rejects leaves the link unchanged and the dialog open for
     * correction, while an accepted one is stored and the dialog closes.
     */
    override fun onLinkSubmitted(text: String) {
        viewModel?.let {
            val isUrl = it.linkValidator.isValid(text)
            if (isUrl) {
                it.mutableLink.value = text
            }
            if (isUrl) dismissLinkDialog()
        }
    }

    /**
     * Publishes validity on every text change; the linkValid observer with selector 1 receives it.
     */
    override fun onLinkTextChanged(text: String) {
        viewModel?.let { it.mutableLinkValid.value = it.linkValidator.isValid(text) }
    }

    override fun showNoNetworkError(listener: View.OnClickListener, tabId: Int) {
        setDisplayedView(1)
        snackbar?.let {
            it.show(getString(R.string.error_data_no_network),
                    0, getString(R.string.button_retry), listener)
        }
    }

    /**
     * Cancel from the link dialog; the card dialog has its own cancel in cardDialogListener.
     */
    override fun cancel() {
        dismissLinkDialog()
    }

    override fun showActionMessage(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
        setDisplayedView(1)
        snackbar?.let {
            it.show(message, duration, buttonText, listener)
        }
    }

    override fun showContentView() {
        setDisplayedView(1)
    }

    override fun showContent(tabId: Int) {
        setDisplayedView(1)
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is HostedFragment) {
            this.weakFragment = WeakReference(fragment as HostedFragment)
        }
    }

    /**
     * Switches to the content child first, then sets the indicator only when it is not already
     * refreshing.
     */
    override fun showRefreshing() {
        setDisplayedView(1)
        swipeRefreshLayout?.run {
            if (!isRefreshing) {
                isRefreshing = true
            }
        }
    }

    override fun editWake(wakeId: String) {
        viewModel?.mutableEditWakeId?.value = wakeId
    }

    override fun openWake(wakeId: String) {
        viewModel?.mutableOpenWakeId?.value = wakeId
    }

    /**
     * The Pair lets the wake id and its page arrive together as one observed value.
     */
    override fun onCardsLoaded(wakeId: String, cards: Page<Card>) {
        viewModel?.mutableCards?.value = Pair(wakeId, cards)
    }

    override fun onCardClick(wakeId: String, items: List<Card>, position: Int) {
        viewModel?.mutableCardClick?.value = Triple(wakeId, items, position)
    }

    /**
     * An empty wakeId opens nothing. Otherwise the card list is put into the card store under a
     * key built from the wake id and the current time, such as anonSource_w1_ followed by the
     * millis. Only the string the store returns travels in the intent, together with the start
     * position.
     */
    override fun openSource(wakeId: String, items: List<Card>, position: Int) {
        if (wakeId.isNotEmpty()) {
            val key = "anonSource_${wakeId}_${System.currentTimeMillis()}"
            val sPayload = getCardStore().put(key, items)

            val sourceBundle = Bundle()
            sourceBundle.putInt("pos", position)
            sourceBundle.putString("cards", sPayload)

            val sourceIntent = Intent(this, SourceActivity::class.java)
            sourceIntent.putExtra("bundle", sourceBundle)
            return startActivity(sourceIntent)
        } else return
    }

    override fun showAddOptions(showAddFromTwitter: Boolean, showAddFromBookmarks: Boolean, showAddWakeCard: Boolean) {
        viewModel?.mutableAddOptions?.value = Triple(showAddFromTwitter, showAddFromBookmarks, showAddWakeCard)
    }

    /**
     * Profile data is not used by this host.
     */
    override fun onProfileLoaded(isUserLoggedIn: Boolean, profile: Profile, readOnly: Boolean) {}

    override fun editCard(card: Card) {
        viewModel?.mutableCardToEdit?.value = card
    }

    override fun onWakeLoaded(wake: Wake) {
        viewModel?.mutableWake?.value = wake
    }

    override fun shareWake(title: String, shareLink: String) {
        viewModel?.mutableShare?.value = Pair(title, shareLink)
    }

    /**
     * Called by the swipe layout; finds the wake fragment by tag and delegates to it. A missing
     * fragment is ignored, while one that is not a RefreshableFragment throws.
     */
    override fun onRefresh() {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(getString(R.string.fragment_tag_wake))
        fragment?.let {
            if (it is RefreshableFragment) {
                it.onRefresh()
            } else {
                throw IllegalArgumentException("Fragments using this activity MUST implement " +
                        "SwipeRefreshLayout.OnRefreshListener")
            }
        }
    }

    /**
     * Dims the frame layout with a colour foreground and shows the spinner; hideFullPageLoading
     * removes both.
     */
    override fun showFullPageLoading() {
        frameLayout?.foreground = ColorDrawable(ContextCompat.getColor(this, R.color.full_page_loading_spinner_background))
        loadingSpinner?.visibility = View.VISIBLE
    }

    override fun hideFullPageLoading() {
        frameLayout?.foreground = null
        loadingSpinner?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs on every result, whatever the request code, including results not handled below.
        getCardStore().clear()
        // Results of these requests go to the first wake editor fragment; others go to the default handling.
        when (requestCode) {
            // If no WakeEditor is attached, results for codes 0 to 3 are dropped without reaching
            // super.
            0 -> supportFragmentManager.fragments.filterIsInstance<WakeEditor>().firstOrNull()
                    ?.onEditCardResult(resultCode, data?.getBundleExtra("bundle"))
            1 -> supportFragmentManager.fragments.filterIsInstance<WakeEditor>().firstOrNull()
                    ?.onAddCardResult(resultCode, data?.getBundleExtra("bundle"))
            2 -> supportFragmentManager.fragments.filterIsInstance<WakeEditor>().firstOrNull()
                    ?.onAddNoteResult(resultCode, data?.getBundleExtra("bundle"))
            3 -> supportFragmentManager.fragments.filterIsInstance<WakeEditor>().firstOrNull()
                    ?.onAddImageResult(resultCode, data?.getBundleExtra("bundle"))
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anonymous_wake_host)

        // ViewModelProvider keys the view model to this activity's store, so the same instance
        // survives configuration changes; the factory supplies the LinkValidator used by the link
        // callbacks.
        viewModel = ViewModelProvider(viewModelStore, AnonymousWakeViewModelFactory(LinkValidator()))
                .get(AnonymousWakeViewModel::class.java)

        viewFlipper = findViewById(R.id.anonymous_wake_host_view_flipper)
        frameLayout = findViewById(R.id.anonymous_wake_host_frame_layout)
        swipeRefreshLayout = findViewById(R.id.lce_swipe_refresh)
        loadingSpinner = findViewById(R.id.full_page_loading_spinner)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar.apply {
            navigationIcon = getDrawable(R.drawable.back_arrow)
        })

        // mutate gives the wrapped icon its own state, so the tint does not spread to other users
        // of the same drawable.
        toolbar.overflowIcon?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            wrappedDrawable.mutate().setTint(ContextCompat.getColor(this, R.color.toolbar_icon))
            toolbar.overflowIcon = wrappedDrawable
        }

        swipeRefreshLayout?.run {
            setColorSchemeResources(
                    R.color.refresh_progress_1,
                    R.color.refresh_progress_2,
                    R.color.refresh_progress_3
            )
            setOnRefreshListener(this@AnonymousWakeHostActivity)

            // Returning false lets every touch pass on to the layout's normal handling.
            setOnTouchListener { v: View?, event: MotionEvent? -> false }
        }

        snackbar = SnackbarHelper(findViewById<View>(R.id.anonymous_wake_host_root_view))

        // Observers are tied to this activity's lifecycle. Shared observer classes get an index:
        // HostBooleanObserver gets 0 for navigate up and 1 for item deleted,
        // LinkDialogEventObserver gets 0 for showing and 1 for validity, and HostStringObserver
        // gets 0, 1 and 2 for the link, open and edit wake ids.
        viewModel?.run {
            navigateUp.observe(this@AnonymousWakeHostActivity, HostBooleanObserver(DEFAULT_VALUE, this@AnonymousWakeHostActivity))
            share.observe(this@AnonymousWakeHostActivity, ShareObserver(this@AnonymousWakeHostActivity))
            wake.observe(this@AnonymousWakeHostActivity, WakeObserver(this@AnonymousWakeHostActivity))
            cards.observe(this@AnonymousWakeHostActivity, CardsLoadedObserver(this@AnonymousWakeHostActivity))
            itemDeleted.observe(this@AnonymousWakeHostActivity, HostBooleanObserver(1, this@AnonymousWakeHostActivity))
            addOptions.observe(this@AnonymousWakeHostActivity, AddOptionsObserver(this@AnonymousWakeHostActivity))
            showLinkDialog.observe(this@AnonymousWakeHostActivity, LinkDialogEventObserver(DEFAULT_VALUE, this@AnonymousWakeHostActivity))
            linkValid.observe(this@AnonymousWakeHostActivity, LinkDialogEventObserver(1, this@AnonymousWakeHostActivity))
            link.observe(this@AnonymousWakeHostActivity, HostStringObserver(DEFAULT_VALUE, this@AnonymousWakeHostActivity))
            openWakeId.observe(this@AnonymousWakeHostActivity, HostStringObserver(1, this@AnonymousWakeHostActivity))
            editWakeId.observe(this@AnonymousWakeHostActivity, HostStringObserver(2, this@AnonymousWakeHostActivity))
            cardClick.observe(this@AnonymousWakeHostActivity, CardClickObserver(this@AnonymousWakeHostActivity))
            cardToEdit.observe(this@AnonymousWakeHostActivity, EditCardObserver(this@AnonymousWakeHostActivity))
        }

        // Dialogs the fragment manager restores after recreation are new instances, so their
        // listeners are attached again here. The linkDialog and cardDialog fields are set to
        // them as well.
        savedInstanceState?.let {
            (supportFragmentManager.findFragmentByTag("card_dlg") as? CardDialog)?.let {
                it.listener = cardDialogListener
                cardDialog = it
            }
            (supportFragmentManager.findFragmentByTag("link_dlg") as? LinkDialog)?.let {
                it.listener = this
                linkDialog = it
            }
            return
        }
    }

    /**
     * Uses the same state-saved guard as the card dialog, because dismissing after
     * onSaveInstanceState would throw; the field is cleared regardless.
     */
    fun dismissLinkDialog() {
        if (!supportFragmentManager.isStateSaved) {
            linkDialog?.dismiss()
        }
        linkDialog = null
    }

    /**
     * Assigns only on change, so repeated calls such as showContent after showMessage leave the
     * current child as it is.
     */
    fun setDisplayedView(viewId: Int) {
        if (viewFlipper?.displayedChild != viewId) {
            viewFlipper?.displayedChild = viewId
        }
    }
}
