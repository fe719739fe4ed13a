/*
 * Hosts a screen for one wake: a ViewFlipper that switches between an empty view (child 0) and a
 * content view (child 1) wrapped in pull-to-refresh, plus a bottom navigation bar and dialogs for
 * adding cards, adding links and confirming logout. Most request* methods route through
 * presenter.view?.start*, so they act only while the presenter holds this activity, which is
 * between onStart and onStop. The start* methods launch other activities with every argument
 * packed into a Bundle under the "bundle" extra. Results come back in onActivityResult and are
 * handed to the first attached AddCardFragment. Listeners on dialogs and sheets are reattached
 * both in onAttachFragment and in the show* methods, so fragments that the fragment manager
 * restores keep working.
 */
package com.telsavia.telsavia.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.addCardWake.AddCardWakeActivity
import com.telsavia.telsavia.anonymousWake.AnonymousWakeHostActivity
import com.telsavia.telsavia.data.Card
import com.telsavia.telsavia.data.CardEditImpl
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeEditImpl
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityCallbacks
import unnamed.AddCardFragment
import unnamed.AddCardSheet
import unnamed.AddCardWakeFragment
import unnamed.AddLinkDialog
import unnamed.BaseActivity2
import unnamed.CollectionInteractor
import unnamed.ConfirmDialog
import unnamed.DialogType
import unnamed.EditCardNavigator
import unnamed.ItemModel
import unnamed.ManageContributorsView
import unnamed.NavBarHandler
import unnamed.RefreshableView
import unnamed.SnackbarHelper
import unnamed.WakeHostPresenter
import unnamed.ds3

@Suppress("BooleanMethodIsAlwaysInverted")
class WakeHostActivity : BaseActivity2(), ActivityCallbacks,
    ManageContributorsView, SwipeRefreshLayout.OnRefreshListener,
    AddLinkDialog.ToolbarListener {

    /**
     * Created in onCreate before navBarHandler, because NavBarHandler takes the presenter as an
     * argument.
     */
    private lateinit var presenter: WakeHostPresenter

    /**
     * Holds the sheet currently shown, or null once it is dismissed; it is repopulated from the
     * fragment manager when the sheet already exists.
     */
    private var addCardSheet: AddCardSheet? = null
    private var addLinkDialog: AddLinkDialog? = null
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var frameLayout: FrameLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var shareWakeLoadingSpinner: View
    private lateinit var navBarHandler: NavBarHandler
    private lateinit var snackbarHandler: SnackbarHelper
    /**
     * Held weakly, so this reference does not keep a detached AddCardWakeFragment alive; it is set
     * in onAttachFragment.
     */
    private var fragmentRef: WeakReference<AddCardWakeFragment>? = null
    private val addCardSheetListener = AddCardSheetListener()
    /**
     * Shared by the dialog created in showLogoutConfirmation and by a restored dialog rewired in
     * onAttachFragment. Clicks are ignored entirely once state is saved, which also skips dismiss,
     * because DialogFragment.dismiss after onSaveInstanceState throws.
     */
    private val logoutClickListener = DialogInterface.OnClickListener { dialog, which ->
        if (!supportFragmentManager.isStateSaved) {
            dialog?.dismiss()
            when (which) {
                DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                    // Nothing to do when the logout is cancelled
                }
                // The presenter is unregistered before logging out, so repository callbacks no
                // longer reach it. launch returns without waiting, so close() is requested before
                // logOut has finished running.
                DialogInterface.BUTTON_POSITIVE -> {
                    // Confirm logout
                    presenter.repository.removeListener(presenter)
                    CoroutineScope(Dispatchers.Main).launch {
                        presenter.logOut()
                    }
                    presenter.view?.close()
                }
            }
        }
    }

    /**
     * Receives sheet actions. Each action is forwarded to the first AddCardFragment found, and the
     * sheet is then dismissed. If no AddCardFragment is attached, the action is dropped, but the
     * sheet still closes.
     */
    inner class AddCardSheetListener : AddCardSheet.Listener {

        override fun onAddImage() {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is AddCardFragment) {
                    fragment.addImage()
                    break
                }
            }
            dismissSheet()
        }

        override fun onAddNote() {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is AddCardFragment) {
                    fragment.addNote()
                    break
                }
            }
            dismissSheet()
        }

        override fun onAddFromTwitter() {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is AddCardFragment) {
                    fragment.addFromTwitter()
                    break
                }
            }
            dismissSheet()
        }

        override fun onAddFromBookmarks() {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is AddCardFragment) {
                    fragment.addFromBookmarks()
                    break
                }
            }
            dismissSheet()
        }

        override fun onAddWakeCard() {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is AddCardFragment) {
                    fragment.addWakeCard()
                    break
                }
            }
            dismissSheet()
        }

        /**
         * Goes through presenter.view, so no dialog appears while the activity is stopped and the
         * view is null.
         */
        override fun onAddLink() {
            presenter.view?.showAddLinkDialog()
            dismissSheet()
        }

        override fun cancel() {
            dismissSheet()
        }

        /**
         * The reference is cleared even when dismiss is skipped because state is saved;
         * showAddCardSheet finds the still-attached sheet by its "add_card" tag later.
         */
        private fun dismissSheet() {
            if (!supportFragmentManager.isStateSaved) {
                addCardSheet?.dismiss()
            }
            addCardSheet = null
        }
    }

    /**
     * Reuses a sheet already attached under "add_card", for example after recreation, instead of
     * stacking a second one. A new sheet is created only when state is not saved, because showing
     * a DialogFragment after onSaveInstanceState throws. The listener is assigned in both cases.
     */
    override fun showAddCardSheet(
        showAddFromTwitter: Boolean,
        showAddFromBookmarks: Boolean,
        showAddWakeCard: Boolean
    ) {
        (supportFragmentManager.findFragmentByTag("add_card") as AddCardSheet?)?.let {
            addCardSheet = it
        } ?: run {
            if (!supportFragmentManager.isStateSaved) {
                addCardSheet = AddCardSheet.newInstance(
                    showAddFromTwitter,
                    showAddFromBookmarks,
                    showAddWakeCard)
                addCardSheet?.show(supportFragmentManager, "add_card")
            }
        }
        addCardSheet?.listener = addCardSheetListener
    }

    /**
     * The selected bottom-nav item is passed along, so ProfileActivity can highlight the same tab.
     */
    override fun startProfile(loggedInUser: Boolean, profile: Profile, readOnly: Boolean) {
        val bottomNavViewId = navBarHandler.getSelectedItemId()
        // A ProfileEditImpl is converted into a ProfileImpl before it is put in the bundle. Any
        // other Profile implementation throws IllegalArgumentException.
        val profileToDisplay = when (profile) {
            is ProfileImpl -> profile
            is ProfileEditImpl -> ProfileImpl(profile)
            else -> throw IllegalArgumentException("Profile is of unknown type $profile")
        }
        val bundle = Bundle().apply {
            putBoolean("logged_in_user", loggedInUser)
            putBoolean("read_only", readOnly)
            putParcelable("data_to_display", profileToDisplay)
            putInt("bottom_nav_id", bottomNavViewId)
        }
        val profileIntent = Intent(this, ProfileActivity::class.java).apply {
            putExtra("bundle", bundle)
            // For the logged-in user, CLEAR_TOP with NEW_TASK reuses an existing ProfileActivity
            // in the task and clears anything above it.
            if (loggedInUser) {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        startActivity(profileIntent)
    }

    override fun requestAddImage(collectionId: String) {
        presenter.view?.startAddImage(collectionId)
    }

    /**
     * Always reports the up action as handled. The activity closes only when the presenter allows
     * it; otherwise up does nothing.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (presenter.canNavigateBack()) {
            presenter.view?.close()
        }
        return true
    }

    /**
     * Opens HomeActivity on the bookmarks tab. When reached from a deep link, NO_HISTORY keeps
     * that HomeActivity out of the back stack.
     */
    override fun navigateToBookmarks(deepLink: Boolean) {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_bookmarks)
            putBoolean("join", false)
        }
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
            if (deepLink) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        startActivity(homeIntent)
    }

    override fun startInviteToWake(collectionId: String) {
        val intent = Intent(this, InviteToWakeActivity::class.java)
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
        }
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    override fun requestReorderCards(collectionId: String, cards: ItemModel<Card>) {
        presenter.view?.startReorderCards(collectionId, cards)
    }

    /**
     * Unlike the other navigateTo* methods, this one always uses CLEAR_TOP, so an existing
     * HomeActivity below this one is brought forward and everything above it is cleared.
     */
    override fun navigateToHome() {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_home)
            putBoolean("join", false)
        }
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(homeIntent)
    }


    /**
     * Dismisses only when state is not saved, but always clears the reference, just like
     * dismissSheet.
     */
    fun dismissAddLinkDialog() {
        if (!supportFragmentManager.isStateSaved) {
            addLinkDialog?.dismiss()
        }
        addLinkDialog = null
    }

    /**
     * The dialog stays open when validateLink returns false. Only a valid URL is added to the
     * fragments and closes the dialog.
     */
    override fun onLinkSubmitted(url: String) {
        val ret = presenter.validateLink(url)
        if (ret) {
            presenter.view?.addLink(url)
        }
        if (ret) {
            dismissAddLinkDialog()
        }
    }

    override fun startAnonymousWake(collectionId: String) {
        val intent = Intent(this, AnonymousWakeHostActivity::class.java).apply {
            val bundle = Bundle().apply {
                putString("data_id", collectionId)
            }
            putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    override fun requestSource(wakeId: String, cards: List<Card>, selected: Int) {
        presenter.view?.startSource(wakeId, cards, selected)
    }

    override fun requestAddSavedBookmarks(wakeId: String, profileId: String) {
        presenter.view?.startAddSavedBookmarks(wakeId, profileId)
    }

    /**
     * The cards go through the bundle adapter, and only the returned id travels in the intent; for
     * wakeId "abc" the key is "wakeReorder_abc". The result comes back under PICK_COLLECTION_CODE
     * and is routed to onReorderCardsResult.
     */
    override fun startReorderCards(wakeId: String, cards: ItemModel<Card>) {
        val cardsReference = "wakeReorder_$wakeId"
        val cardsReferenceId = getBundleAdapter().put(cardsReference, cards)
        Intent(this, ReorderCardsActivity::class.java).apply {
            val bundle = Bundle().apply {
                putString("data_id", wakeId)
                putString("card_model", cardsReferenceId)
            }
            putExtra("bundle", bundle)
        }.also {
            startActivityForResult(it, PICK_COLLECTION_CODE)
        }

    }

    override fun requestInviteToWake(collectionId: String) {
        presenter.view?.startInviteToWake(collectionId)
    }

    override fun navigateToSearch(deepLink: Boolean) {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_search)
            putBoolean("join", false)
        }
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
            if (deepLink) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        startActivity(homeIntent)
    }

    /**
     * Mirrors showAddCardSheet: it reuses an attached "add_link" dialog, creates one only when
     * state is not saved, and then sets this activity as the listener.
     */
    override fun showAddLinkDialog() {
        (supportFragmentManager.findFragmentByTag("add_link") as AddLinkDialog?)?.let {
            addLinkDialog = it
        } ?: run {
            if (!supportFragmentManager.isStateSaved) {
                addLinkDialog = AddLinkDialog()
                addLinkDialog?.show(supportFragmentManager, "add_link")
            }
        }
        addLinkDialog?.listener = this
    }

    override fun startManageContributors(collectionId: String) {
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
        }
        val manageContributorsIntent = Intent(this,
            ManageContributorsHostActivity::class.java).apply {
            putExtra("bundle", bundle)
        }
        startActivity(manageContributorsIntent)
    }

    /**
     * Always finishes with RESULT_CANCELED. prepareToFinish runs before finish, as it does in the
     * other finishing paths here.
     */
    override fun close() {
        setResult(Activity.RESULT_CANCELED)
        prepareToFinish()
        finish()
    }

    override fun setDeepLink(deepLink: Boolean) {
        presenter.activityDeepLink = deepLink
    }

    /**
     * Switches to the content child before starting the refresh indicator, and sets isRefreshing
     * only when it is not already running.
     */
    override fun showLoading() {
        showViewAt(1)
        if (!swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = true
        }
    }

    override fun navigateToNotifications(deepLink: Boolean) {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_notification)
            putBoolean("join", false)
        }
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
            if (deepLink) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        startActivity(homeIntent)
    }

    override fun requestShare(title: String, shareLink: String) {
        presenter.view?.startShare(title, shareLink)
    }

    override fun cancel() {
        dismissAddLinkDialog()
    }

    override fun setNavBarImageUrl(url: String?) {
        navBarHandler.setImageUrl(url)
    }

    override fun onWakeDeleted(deletedItem: String, sectionUrl: String?) {
        presenter.view?.finishWithDeletion(deletedItem, sectionUrl)
    }

    override fun startAddImage(collectionId: String) {
        val intent = Intent(this, AddImageActivity::class.java)
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
        }
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, ADD_CARD_CODE)
    }

    /**
     * Sets the error text only when the dialog is open and still attached to a context; otherwise
     * the call is ignored.
     */
    override fun showInvalidLinkError() {
        addLinkDialog?.let { dialog ->
            val context = dialog.context
            if (context != null) {
                dialog.inputLayout?.error = context.getString(R.string.error_set_link_invalid)
            }
        }
    }

    override fun requestAddCardSheet(
        showAddFromTwitter: Boolean,
        showAddFromBookmarks: Boolean,
        showAddWakeCard: Boolean
    ) {
        presenter.view?.showAddCardSheet(showAddFromTwitter, showAddFromBookmarks, showAddWakeCard)
    }

    override fun showContentView() {
        showViewAt(1)
    }

    override fun resetNavBar() {
        navBarHandler.reset()
    }

    /**
     * The card is wrapped in a CardEditImpl before editing. The result returns under
     * EDIT_CARD_CODE.
     */
    override fun startEditCard(card: Card) {
        val editableCard = CardEditImpl(card)
        EditCardNavigator.start(this, editableCard, EDIT_CARD_CODE)
    }

    /**
     * Pull-to-refresh is forwarded to the fragment tagged fragment_tag_wake. That fragment must
     * implement RefreshableView, or this throws. If no fragment has that tag, the refresh does
     * nothing here.
     */
    override fun onRefresh() {
        supportFragmentManager.findFragmentByTag(getString(R.string.fragment_tag_wake))?.let {
            if (it is RefreshableView) {
                it.onRefresh()
            } else {
                throw IllegalArgumentException("Fragments using this activity " +
                    "MUST implement SwipeRefreshLayout.OnRefreshListener")
            }
        }
    }

    override fun startAddFromTwitter(collectionId: String) {
        val intent = Intent(this, TwitterActivity::class.java)
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
        }
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, ADD_TWITTER_CODE)
    }

    /**
     * Sets join to true for HomeActivity. finishAffinity closes this activity and the ones below
     * it in the task before HomeActivity is started.
     */
    override fun navigateToHomeAndJoin() {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_home)
            putBoolean("join", true)
        }
        val addIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
        }
        setResult(Activity.RESULT_CANCELED)
        finishAffinity()
        startActivity(addIntent)
    }

    override fun requestAddFromTwitter(collectionId: String) {
        presenter.view?.startAddFromTwitter(collectionId)
    }

    /**
     * Returns the info of the first AddCardFragment found, or null when none is attached.
     */
    override fun getWakeInfo(): ds3<Boolean, WakeInfo>? {
        supportFragmentManager.fragments.forEach {
            if (it is AddCardFragment) {
                return it.getWakeInfo()
            }
        }
        return null
    }

    override fun requestAddWakeCard(collectionId: String) {
        presenter.view?.startAddWakeCard(collectionId)
    }

    override fun requestProfile(loggedInUser: Boolean, profile: Profile, readOnly: Boolean) {
        presenter.view?.startProfile(loggedInUser, profile, readOnly)
    }

    /**
     * The bundle adapter is flushed before any result is routed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getBundleAdapter().flush()

        presenter.let {
            // Make sure the presenter holds this view before results are handled
            it.view = this

            // Each code is handed to the first AddCardFragment along with the returned "bundle"
            // extra, which may be null when the launched activity set no data. ADD_CARD_CODE is
            // shared by the image, note and wake-card screens, so a single handler serves all
            // three. Unknown codes go to super.
            when (requestCode) {
                EDIT_WAKE_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onEditWakeResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                EDIT_CARD_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onEditCardResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                ADD_CARD_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onAddCardResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                PICK_PACK_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onAddBookmarksResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                PICK_COLLECTION_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onReorderCardsResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                ADD_TWITTER_CODE -> {
                    for (frag in supportFragmentManager.fragments) {
                        if (frag is AddCardFragment) {
                            frag.onAddFromTwitterResult(resultCode, data?.getBundleExtra("bundle"))
                            break
                        }
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * When the presenter refuses, the back press is swallowed and the activity stays open.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (presenter.canNavigateBack()) {
            prepareToFinish()
            super.onBackPressed()
        }
    }

    /**
     * Restores the nav item and flipper child from saved state, or reads the nav item from the
     * intent bundle on a first launch, defaulting to navigation_home. getInt on saved state falls
     * back to 0 if a key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wake_host)

        var bottomNavViewId = R.id.navigation_home
        var viewId = 0
        if (savedInstanceState != null) {
            bottomNavViewId = savedInstanceState.getInt("navId")
            viewId = savedInstanceState.getInt("viewId")
        } else {
            if (intent.hasExtra("bundle")) {
                intent.getBundleExtra("bundle")?.let {
                    bottomNavViewId = it.getInt("bottom_nav_id", R.id.navigation_home)
                }
            }
        }

        val application = application as TelsaviaApplication
        val repository = application.getRepository()
        presenter = WakeHostPresenter(CollectionInteractor(), repository)

        viewFlipper = findViewById(R.id.wake_host_view_flipper)
        frameLayout = findViewById(R.id.wake_host_frame_layout)
        swipeRefresh = findViewById(R.id.lce_swipe_refresh)
        shareWakeLoadingSpinner = findViewById(R.id.full_page_loading_spinner)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val upArrowDrawable = ContextCompat.getDrawable(this, R.drawable.back_arrow)
        toolbar.navigationIcon = upArrowDrawable
        setSupportActionBar(toolbar)
        // The overflow icon is wrapped and mutated before tinting, so the tint does not change the
        // shared drawable used elsewhere.
        toolbar.overflowIcon?.let {
            val tempOverflowIcon =
                DrawableCompat.wrap(it)
            tempOverflowIcon.mutate().setTint(ContextCompat.getColor(this, R.color.toolbar_icon))
            toolbar.overflowIcon = tempOverflowIcon
        }

        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
            R.color.refresh_progress_2, R.color.refresh_progress_3)
        swipeRefresh.setOnRefreshListener(this)
        // Prevent touch if a dialog is displayed
        swipeRefresh.setOnTouchListener { _, _ ->
            addLinkDialog?.isVisible ?: false
        }

        val bottomNav: BottomNavigationView = findViewById(R.id.navigation)
        navBarHandler = NavBarHandler(bottomNav, presenter, bottomNavViewId)

        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed. onStart also pushes the current URL directly.
        repository.getImageUrlLiveData().observe(this) {
            setNavBarImageUrl(it)
        }

        val alertContainer: View = findViewById(R.id.wake_host_coordinator_layout)
        snackbarHandler = SnackbarHelper(alertContainer, bottomNav)

        // Applied last, after all views are bound, so a restored state shows the same child as
        // before.
        viewFlipper.displayedChild = viewId
    }

    /**
     * Stops the refresh spinner and its animation when the content child is showing, so a spinner
     * is not left running while paused.
     */
    override fun onPause() {
        super.onPause()
        if (viewFlipper.displayedChild == 1) {
            swipeRefresh.isRefreshing = false
            swipeRefresh.clearAnimation()
        }
    }

    /**
     * Writes the same "navId" and "viewId" keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("navId", navBarHandler.getSelectedItemId())
        outState.putInt("viewId", viewFlipper.displayedChild)
    }

    /**
     * Paired with onStop: the view is attached and the repository listener added here, and both
     * are undone there. Any presenter.view?.… call in between reaches this activity.
     */
    override fun onStart() {
        super.onStart()
        presenter.view = this
        setNavBarImageUrl(presenter.repository.getImageUrl())
        presenter.repository.addListener(presenter)
    }

    override fun onStop() {
        super.onStop()
        // Set View to null whilst activity not available
        presenter.view = null
        presenter.repository.removeListener(presenter)
    }

    override fun refreshNavBar() {
        navBarHandler.refresh()
    }

    /**
     * Only a WakeImpl is edited; any other Wake type is ignored silently. The result returns under
     * EDIT_WAKE_CODE.
     */
    override fun startEditWake(wake: Wake) {
        if (wake is WakeImpl) {
            val editWake = WakeEditImpl(wake)
            val bundle = Bundle().apply {
                putParcelable("data_to_display", editWake)
            }
            val editWakeIntent = Intent(this, EditWakeActivity::class.java).apply {
                putExtra("bundle", bundle)
            }
            startActivityForResult(editWakeIntent, EDIT_WAKE_CODE)
        }
    }

    override fun clearLinkError() {
        addLinkDialog?.inputLayout?.error = null
    }

    override fun requestEditWake(wake: Wake) {
        presenter.view?.startEditWake(wake)
    }

    /**
     * An empty wakeId opens nothing. The timestamp in the key gives each opening its own
     * bundle-adapter entry, for example "wakeSource_abc_1000" and then "wakeSource_abc_1005".
     */
    override fun startSource(wakeId: String, cards: List<Card>, selected: Int) {
        if (wakeId.isNotEmpty()) {
            val cardsReference = "wakeSource_${wakeId}_${System.currentTimeMillis()}"
            val cardsReferenceId = getBundleAdapter().put(cardsReference, cards)
            Intent(this, SourceActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("pos", selected)
                    putString("cards", cardsReferenceId)
                }
                putExtra("bundle", bundle)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun requestAnonymousWake(wakeId: String) {
        presenter.view?.startAnonymousWake(wakeId)
    }

    override fun requestEditCard(card: Card) {
        presenter.view?.startEditCard(card)
    }

    override fun startAddSavedBookmarks(wakeId: String, profileId: String) {
        Intent(this, AddSavedBookmarksSaveActivity::class.java).apply {
            val bundle = Bundle().apply {
                putString("wake_id", wakeId)
                putString("data_id", profileId)
            }
            putExtra("bundle", bundle)
        }.also {
            startActivityForResult(it, PICK_PACK_CODE)
        }
    }

    /**
     * Returns RESULT_OK with change_type 1 plus the deleted item and section, so the caller can
     * remove the entry.
     */
    override fun finishWithDeletion(deletedItem: String, sectionUrl: String?) {
        Intent().let {
            val bundle = Bundle().apply {
                putInt("change_type", 1)
                putString("trash_url", deletedItem)
                putString("section_url", sectionUrl)
            }
            it.putExtra("bundle", bundle)
            setResult(Activity.RESULT_OK, it)
            prepareToFinish()
            finish()
        }
    }

    /**
     * Stops the refresh indicator only while the content child is showing and actually refreshing.
     */
    override fun hideLoading(tabId: Int) {
        if (viewFlipper.displayedChild == 1 && swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Dims the frame with a colored foreground and shows the spinner on top. hideFullPageLoading
     * clears both.
     */
    override fun showFullPageLoading() {
        frameLayout.foreground = ColorDrawable(
            ContextCompat.getColor(this, R.color.full_page_loading_spinner_background))
        shareWakeLoadingSpinner.visibility = View.VISIBLE
    }

    override fun hideFullPageLoading() {
        frameLayout.foreground = null
        shareWakeLoadingSpinner.visibility = View.GONE
    }

    /**
     * Reuses an attached dialog with the same tag. A new one is created only when state is not
     * saved, and logoutClickListener is reassigned either way.
     */
    override fun showLogoutConfirmation() {
        val tag = DialogType.CONFIRM_WAKE_LOGOUT.name
        var dialog = supportFragmentManager.findFragmentByTag(tag) as ConfirmDialog?
        if (dialog == null && !supportFragmentManager.isStateSaved) {
            dialog = ConfirmDialog.newInstance(DialogType.CONFIRM_WAKE_LOGOUT,
                R.string.confirm_logout_anonymous_user, -1)
            dialog.show(supportFragmentManager, tag)
        }
        dialog?.onClickListener = logoutClickListener
    }

    /**
     * Returns RESULT_OK with change_type 0 and the wake. The wake must be a WakeImpl, or the cast
     * throws ClassCastException.
     */
    override fun finishWithEdit(wake: Wake, sectionUrl: String?) {
        Intent().let {
            val bundle = Bundle().apply {
                putInt("change_type", 0)
                putParcelable("data_to_display", wake as WakeImpl)
                putString("section_url", sectionUrl)
            }
            it.putExtra("bundle", bundle)
            setResult(Activity.RESULT_OK, it)
            prepareToFinish()
            finish()
        }
    }

    override fun requestAddNote(collectionId: String) {
        presenter.view?.startAddNote(collectionId)
    }

    /**
     * Forces the content child before showing the snackbar, so the message appears over content
     * rather than the empty view.
     */
    override fun showMessage(message: String, length: Int, viewId: Int) {
        showViewAt(1)
        snackbarHandler.show(message, length)
    }

    /**
     * Starts AddCardWakeActivity with no card and report set to false. The result shares
     * ADD_CARD_CODE with the image and note screens.
     */
    override fun startAddWakeCard(collectionId: String) {
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
            putParcelable("card", null)
            putBoolean("report", false)
        }
        val addCardIntent =
            Intent(this, AddCardWakeActivity::class.java).apply {
                putExtra("bundle", bundle)
            }
        startActivityForResult(addCardIntent, ADD_CARD_CODE)
    }

    override fun requestManageContributors(collectionId: String) {
        presenter.view?.startManageContributors(collectionId)
    }

    /**
     * Called when the fragment manager attaches a fragment, including ones restored after
     * recreation whose listeners were not kept. The logout listener is attached only to a
     * ConfirmDialog tagged CONFIRM_WAKE_LOGOUT.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is AddCardWakeFragment -> {
                fragmentRef = WeakReference(fragment)
            }
            is AddCardSheet -> {
                fragment.listener = addCardSheetListener
            }
            is AddLinkDialog -> {
                fragment.listener = this
            }
            is ConfirmDialog -> {
                if (fragment.tag == DialogType.CONFIRM_WAKE_LOGOUT.name) {
                    fragment.onClickListener = logoutClickListener
                }
            }
        }
    }

    override fun startAddNote(collectionId: String) {
        val intent = Intent(this, AddNoteActivity::class.java)
        val bundle = Bundle().apply {
            putString("wake_id", collectionId)
        }
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, ADD_CARD_CODE)
    }

    override fun navigateToProfile(deepLink: Boolean) {
        val bundle = Bundle().apply {
            putInt("bottom_nav_id", R.id.navigation_profile)
            putBoolean("join", false)
        }
        val homeIntent = Intent(this, HomeActivity::class.java).apply {
            putExtra("bundle", bundle)
            if (deepLink) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        startActivity(homeIntent)
    }

    /**
     * Child 0 is the empty view and child 1 the content view. The child is set only when it
     * differs from the current one.
     */
    fun showViewAt(viewId: Int) {
        if (viewFlipper.displayedChild != viewId) {
            viewFlipper.displayedChild = viewId
        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart by these
     * distinct values.
     */
    companion object {
        private const val EDIT_WAKE_CODE = 0
        private const val EDIT_CARD_CODE = 1
        private const val ADD_CARD_CODE = 2
        private const val PICK_PACK_CODE = 3
        private const val PICK_COLLECTION_CODE = 4
        private const val ADD_TWITTER_CODE = 5
    }

    /**
     * Sends plain text through a chooser; title "Trip" and link "L" give the text "Trip -  L" with
     * two spaces.
     */
    override fun startShare(title: String, shareLink: String) {
        val titleShare = getString(R.string.title_dialog_share_collection)
        Intent().let {
            it.action = Intent.ACTION_SEND
            it.type = "text/plain"
            it.putExtra(Intent.EXTRA_SUBJECT, title)
            it.putExtra(Intent.EXTRA_TEXT, "$title -  $shareLink")

            startActivity(Intent.createChooser(it, titleShare))
        }
    }

    /**
     * Validates on every edit; the Boolean result is not used here.
     */
    override fun onLinkChanged(url: String) {
        presenter.validateLink(url)
    }

    /**
     * Unlike the other forwarding loops, this one passes the URL to every AddCardFragment, not
     * just the first.
     */
    override fun addLink(url: String) {
        supportFragmentManager.fragments.forEach {
            if (it is AddCardFragment) {
                it.addLink(url)
            }
        }
    }

    /**
     * Uses the application context, so the toast does not depend on this activity staying alive.
     */
    override fun showSessionExpired() {
        Toast.makeText(applicationContext, R.string.error_anonymous_user_session_expired,
            Toast.LENGTH_LONG).show()
    }

    override fun showEmpty(tabId: Int) {
        showViewAt(0)
    }

    override fun showError(
        message: String,
        length: Int,
        buttonText: String,
        buttonAction: View.OnClickListener,
        viewId: Int
    ) {
        showViewAt(1)
        snackbarHandler.show(message, length, buttonText, buttonAction)
    }

    /**
     * Shows a long snackbar with a retry button that runs the caller's action.
     */
    override fun showNetworkError(buttonAction: View.OnClickListener, viewId: Int) {
        showViewAt(1)
        snackbarHandler.show(getString(R.string.error_data_no_network), Snackbar.LENGTH_LONG,
            getString(R.string.button_retry), buttonAction)
    }

    override fun showContent(tabId: Int) {
        showViewAt(1)
    }

}
