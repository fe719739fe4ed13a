/*
 * Shows one user's profile and acts as the view for ProfilePresenter, which onCreate builds from a
 * ProfileModel taken from saved state, intent extras or a link URI. The presenter fills the header
 * (images, name, handle, bio, social links, follow counts, profile button) through the setters
 * here. The wakes list lives in a ProfileWakesFragment that showWakes and refreshWakes either
 * create or update in place. Loading and refreshing indicators are coordinated through the
 * presenter's state and tabState, which the callbacks here move between IDLE, LOADING and
 * REFRESHING. Listeners, the presenter's view and the shared AccountHelper callback are attached
 * in onStart and detached in onStop, and screens opened for a result report back through
 * onActivityResult keyed by the REQUEST_ constants.
 */
package com.telsavia.telsavia.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.data.Profile
import com.telsavia.telsavia.data.ProfileEditImpl
import com.telsavia.telsavia.data.ProfileImpl
import com.telsavia.telsavia.data.Section
import com.telsavia.telsavia.data.SocialLink
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeUi
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.abs
import unnamed.AccountHelper
import unnamed.BaseActivity2
import unnamed.BorderTransformation
import unnamed.BottomNavigationHelper
import unnamed.ConfirmationDialog
import unnamed.ContributorsResultListener
import unnamed.DialogType
import unnamed.HtmlText
import unnamed.LoadState
import unnamed.ManageContributorsView
import unnamed.NavigationObserver
import unnamed.PagedModel
import unnamed.ProfileClickListener
import unnamed.ProfileEditMapper
import unnamed.ProfileMapper
import unnamed.ProfileModel
import unnamed.ProfilePresenter
import unnamed.ProfileView
import unnamed.ProfileWakesFragment
import unnamed.RefreshTouchListener
import unnamed.SectionsHost
import unnamed.SectionsPresenter
import unnamed.SnackbarHelper
import unnamed.TabContentHost
import unnamed.WakeHostResultListener
import unnamed.WakeMapper
import unnamed.WakeNavigator
import unnamed.WakesModel
import unnamed.WakesTabFragment
import unnamed.gd
import unnamed.h9
import unnamed.ix
import unnamed.lx
import unnamed.r9
import unnamed.rr
import unnamed.sectionKey
import unnamed.setSocialIcon
import unnamed.td

class ProfileActivity : BaseActivity2(), ProfileView, SectionsHost, ManageContributorsView,
    TabContentHost, SwipeRefreshLayout.h, AppBarLayout.c, AccountHelper.Callback {

    /**
     * Handles both buttons of the logout confirmation dialog. It returns at once, leaving the
     * dialog open, when v9().T() is true; otherwise it dismisses the dialog. Only the positive
     * button logs out, using the session's current access and refresh tokens, and records the
     * settings_log_out event. showLogoutConfirmation and x9 hand this same instance to the dialog,
     * including a re-created one.
     */
    private val logoutDialogListener = DialogInterface.OnClickListener { dialog, which ->
        if (v9().T()) return@OnClickListener
        dialog?.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            presenter?.run {
                accountHelper.logout(session.accessToken(), session.refreshToken())
                analytics.events().logEvent("settings_log_out")
            }
        }
    }

    /**
     * Header views bound in onCreate. findViewById leaves a field null when the layout lacks the
     * id, so every use below goes through a null check or a safe call.
     */
    private var handleView: TextView? = null
    private var buttonWrapper: View? = null
    private var followButton: Button? = null
    private var bioView: TextView? = null
    private var socialLink1: ImageButton? = null
    private var socialLink2: ImageButton? = null
    private var socialLink3: ImageButton? = null
    private var socialLink4: ImageButton? = null
    private var followersView: TextView? = null
    private var followingView: TextView? = null
    private var viewFlipper: ViewFlipper? = null
    private var progressView: View? = null

    /**
     * Loaded in onCreate; showBackButton puts it on the toolbar and hideBackButton sets the
     * navigation icon to null.
     */
    private var backIcon: Drawable? = null

    private var presenter: ProfilePresenter? = null
    /**
     * Holds the same AccountHelper instance that is passed to the presenter; used for
     * REQUEST_ACCOUNT results and to register this activity as its callback between onStart and
     * onStop.
     */
    private var profileController: AccountHelper? = null
    private var navigationHelper: BottomNavigationHelper? = null

    private var snackbarHelper: SnackbarHelper? = null

    private var settingsItem: MenuItem? = null
    private var logOutItem: MenuItem? = null
    /**
     * Remembered so that onCreateOptionsMenu keeps both items hidden when the menu is rebuilt
     * after invalidateOptionsMenu.
     */
    private var menuItemsHidden = false

    /**
     * True once the app bar has fully collapsed and the toolbar got its background and title;
     * resetToolbar does nothing while this is false.
     */
    private var collapsed = false
    /**
     * Set by setTitle and shown in toolbarTitleView only when the app bar collapses.
     */
    private var toolbarTitle: String? = null

    /**
     * Written in S1 whenever the app bar is not fully collapsed: true only for an offset of
     * exactly 0.
     */
    private var atTop = true

    /**
     * Set in x9 when a WakesTabFragment comes in; the weak reference lets the fragment be
     * collected without this activity holding it.
     */
    private var hostFragment: WeakReference<WakesTabFragment>? = null

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var appBar: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitleView: TextView? = null
    private var backgroundImage: ImageView? = null
    private var avatarImage: ImageView? = null
    private var nameView: TextView? = null

    /**
     * A missing URL hides the view instead of leaving an empty image, and the view is still passed
     * to rr.g(this).n. onActivityResult passes "" here to blank the header before loading a
     * different profile.
     */
    override fun setBackgroundImage(backgroundUrl: String?) {
        if (backgroundImage == null) return
        if (backgroundUrl.isNullOrEmpty()) {
            backgroundImage!!.visibility = View.GONE
            rr.g(this).n(backgroundImage)
        } else {
            backgroundImage!!.visibility = View.VISIBLE
            rr.g(this).m()
                .F(backgroundUrl)
                .s(lx.c, ix())
                .D(backgroundImage)
        }
    }

    /**
     * Same show-or-hide rule as setBackgroundImage. For a real URL, the border color and the
     * border width in pixels come from resources and go into BorderTransformation.
     */
    override fun setAvatar(avatarUrl: String?) {
        if (avatarImage == null) return
        if (avatarUrl.isNullOrEmpty()) {
            avatarImage!!.visibility = View.GONE
            rr.g(this).n(avatarImage)
        } else {
            avatarImage!!.visibility = View.VISIBLE
            rr.g(this).m()
                .F(avatarUrl)
                .r(
                    BorderTransformation(
                        r9.b(this, R.color.profile_avatar_border),
                        resources.getDimensionPixelSize(R.dimen.profile_avatar_border_width)
                    ),
                    true
                )
                .D(avatarImage)
        }
    }

    /**
     * Indicators are swapped only while the presenter's own state is IDLE; tabState becomes
     * LOADING in every case. Example: state IDLE and tabState REFRESHING hides the refresh
     * spinner, shows loading, then sets tabState to LOADING.
     */
    override fun onLoadingStarted() {
        presenter?.run {
            if (state == LoadState.IDLE) {
                if (tabState == LoadState.REFRESHING)
                    view?.hideRefreshing()
                view?.showLoading()
            }
            tabState = LoadState.LOADING
        }
    }

    /**
     * Closes through the presenter's view, so nothing happens when the presenter or its view is
     * null, and returns true in every case.
     */
    override fun E9(): Boolean {
        presenter?.view?.close()
        return true
    }

    /**
     * With deepLink the flags are replaced by FLAG_ACTIVITY_NO_HISTORY, not added to.
     * PARAM_USER_JOINED is false, unlike openJoin.
     */
    override fun openBookmarks(deepLink: Boolean) {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_bookmarks)
            putBoolean(PARAM_USER_JOINED, false)
        }
        val i = Intent(this, HomeActivity::class.java)
            .putExtra(PARAM_BUNDLE, b)
        if (deepLink) i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(i)
    }

    /**
     * Opens the wake only when the shown profile belongs to the logged-in user; for any other
     * profile, or a null presenter, the click does nothing.
     */
    override fun onWakeClicked(
        wake: Wake,
        wakeType: WakeUi.Type,
        profileId: String,
        sectionUrl: String?
    ) {
        if (presenter?.profileModel?.isLoggedInUser == true) {
            presenter?.view?.openWake(wake, wakeType, profileId, sectionUrl)
        }
    }

    /**
     * Unlike the other HomeActivity launchers, this one adds FLAG_ACTIVITY_CLEAR_TOP and has no
     * deep-link variant.
     */
    override fun openHome() {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_home)
            putBoolean(PARAM_USER_JOINED, false)
        }
        val i = Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(PARAM_BUNDLE, b)
        startActivity(i)
    }

    override fun onCloseClicked() {
        presenter?.view?.close()
    }

    /**
     * The flag is set before the items change because setMenuItemVisible calls
     * invalidateOptionsMenu, and the rebuilt menu reads menuItemsHidden in onCreateOptionsMenu.
     */
    override fun hideMenuItems() {
        menuItemsHidden = true
        setMenuItemVisible(settingsItem, false)
        setMenuItemVisible(logOutItem, false)
    }

    override fun showMenuItems() {
        menuItemsHidden = false
        setMenuItemVisible(settingsItem, true)
        setMenuItemVisible(logOutItem, true)
    }

    /**
     * The cast requires the wake to be a WakeImpl, and navigationHelper must have been set in
     * onCreate. The current bottom navigation id goes along so the host screen keeps the same tab.
     * The section URL is added only when non-null. The result returns as REQUEST_WAKE_HOST and is
     * forwarded to a WakeHostResultListener fragment.
     */
    override fun openWake(
        wake: Wake,
        wakeType: WakeUi.Type,
        profileId: String,
        sectionUrl: String?
    ) {
        val wakeImpl = wake as WakeImpl
        val navId = navigationHelper!!.selectedId()
        startActivityForResult(
            Intent(this, WakeHostActivity::class.java).putExtra(
                PARAM_BUNDLE,
                Bundle().apply {
                    putParcelable(PARAM_DATA_TO_DISPLAY, wakeImpl)
                    putString(PARAM_WAKE_TYPE, wakeType.name)
                    putInt(PARAM_NAV_ID, navId)
                    putString(PARAM_PROFILE_ID, profileId)
                    sectionUrl?.let { putString(PARAM_SECTION_URL, it) }
                }),
            REQUEST_WAKE_HOST
        )
    }

    /**
     * Shows a fixed short toast; the name argument is not part of the message.
     */
    override fun showFollowError(name: String?) {
        Toast.makeText(this, R.string.error_follow_user, Toast.LENGTH_SHORT).show()
    }

    /**
     * NO_COUNT (-1) hides the view. Any other count picks the plural string by count and has
     * setCountText bold the number, e.g. 3 gives the plural form with "3" highlighted.
     */
    override fun setFollowingCount(count: Int) {
        if (count == NO_COUNT)
            followingView?.visibility = View.GONE
        else
            resources.getQuantityString(R.plurals.plural_following, count, count).let {
                setCountText(followingView, it, count)
            }
    }

    /**
     * Mirror of onLoadingStarted: while state is IDLE, a tab that was LOADING loses its loading
     * indicator and the refresh spinner is shown; tabState becomes REFRESHING in every case.
     */
    override fun onRefreshingStarted() {
        presenter?.run {
            if (state == LoadState.IDLE) {
                if (tabState == LoadState.LOADING)
                    view?.hideLoading()
                view?.showRefreshing()
            }
            tabState = LoadState.REFRESHING
        }
    }

    /**
     * Reuses the fragment tagged PROFILE_WAKES_FRAG when it exists and pushes the new data into
     * its SectionsPresenter; only when there is none is a ProfileWakesFragment created with its
     * arguments from buildProfileBundle. Unlike showWakes, this also moves the sections presenter
     * into REFRESHING when canRefresh(0) allows it. It passes uncategorisedWakesUrl on even when
     * null. Nothing happens while finishing or when v9().T() is true.
     */
    override fun refreshWakes(
        readOnly: Boolean,
        isLoggedInUser: Boolean,
        profileId: String,
        profileHandle: String,
        sections: List<Section>,
        uncategorisedWakesUrl: String?
    ) {
        if (isFinishing || v9().T()) return

        var fragment = v9().I(PROFILE_WAKES_FRAG)

        if (fragment == null) {
            val b = buildProfileBundle(
                readOnly = readOnly,
                isLoggedInUser = isLoggedInUser,
                profileId = profileId,
                profileHandle = profileHandle,
                sections = sections,
                uncategorisedWakesUrl = uncategorisedWakesUrl
            )
            fragment = ProfileWakesFragment()
            fragment.ta(b)
        } else {
            val wakesFragment = fragment as ProfileWakesFragment
            // When the existing fragment has no presenter, its data is left as is and only the
            // code after this block runs.
            wakesFragment.presenter?.let { sectionsPresenter ->
                if (wakesFragment.readOnly != readOnly) {
                    wakesFragment.readOnly = readOnly
                    wakesFragment.L6()?.run {
                        wakesFragment.updateMenu(this, wakesFragment.menuResource())
                    }
                }
                // The fragment's uncategorisedWakesPageError and pagedSectionStatuses are carried
                // into the new model, so the paging progress already made survives the update.
                val f = WakesModel(
                    readOnly,
                    isLoggedInUser,
                    profileId,
                    profileHandle,
                    wakesFragment.uncategorisedWakesPageError,
                    wakesFragment.pagedSectionStatuses,
                    sections,
                    uncategorisedWakesUrl
                )
                val status = SectionsPresenter.State.REFRESHING
                // The presenter's model field is assigned only when updateModel returns true, and
                // the same result decides below whether the adapter headers are rebuilt.
                val ownerChanged = sectionsPresenter.updateModel(f)
                if (ownerChanged) sectionsPresenter.model = f
                // When canRefresh(0) allows it, the presenter enters REFRESHING and shows the
                // spinner. Otherwise the spinner is hidden, except when the presenter is already
                // REFRESHING, so a refresh in progress keeps its spinner.
                if (sectionsPresenter.canRefresh(0)) {
                    sectionsPresenter.state = status
                    sectionsPresenter.view?.showRefreshing()
                } else if (sectionsPresenter.state != status) {
                    sectionsPresenter.view?.hideRefreshing()
                }
                // A changed owner means different headers, so the adapter gets headers and owner
                // rebuilt from the new logged-in flag and handle.
                if (ownerChanged) {
                    wakesFragment.adapter?.run {
                        setHeaders(wakesFragment.headerItems(isLoggedInUser, profileHandle))
                        setOwner(isLoggedInUser, profileHandle)
                    }
                }
            }
        }

        gd(v9()).run {
            f(R.id.profile_fragment_container, fragment, PROFILE_WAKES_FRAG)
            i()
        }
    }

    override fun showProfileLoadError() {
        showToast(getString(R.string.error_load_profile))
    }

    override fun S1(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Unless swipeRefresh.h is true, pull-to-refresh is enabled only while verticalOffset is
        // at least 0.
        swipeRefresh?.run {
            if (!h)
                isEnabled = verticalOffset >= 0
        }
        // Example: with a totalScrollRange of 300, an offset of -300 counts as collapsed. The
        // collapsed flag applies the window background color and the stored title only once, until
        // resetToolbar clears it.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            if (!collapsed) {
                toolbar?.run {
                    setBackgroundColor(r9.b(this@ProfileActivity, R.color.windowBackground))
                }
                toolbarTitleView?.text = toolbarTitle
                collapsed = true
            }
        } else {
            // Any offset short of full collapse, including partial scrolling, resets the toolbar;
            // resetToolbar returns at once when it was not collapsed.
            atTop = verticalOffset == 0
            resetToolbar()
        }
    }

    override fun disableRefresh() {
        swipeRefresh?.isEnabled = false
    }

    override fun enableRefresh() {
        swipeRefresh?.isEnabled = true
    }

    /**
     * Hides whichever indicator tabState says is showing, but only while the presenter's main
     * state is IDLE; tabState is then reset to IDLE even when nothing was hidden.
     */
    override fun onLoadingFinished() {
        if (presenter?.state == LoadState.IDLE) when (presenter?.tabState) {
            LoadState.LOADING -> presenter?.view?.hideLoading()
            LoadState.REFRESHING -> presenter?.view?.hideRefreshing()
            null, LoadState.IDLE -> {
                // no-op
            }
        }
        presenter?.tabState = LoadState.IDLE
    }

    /**
     * Same launch pattern as openBookmarks, selecting the search tab.
     */
    override fun openSearch(deepLink: Boolean) {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_search)
            putBoolean(PARAM_USER_JOINED, false)
        }
        val i = Intent(this, HomeActivity::class.java)
            .putExtra(PARAM_BUNDLE, b)
        if (deepLink) i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(i)
    }

    override fun hideBackButton() {
        toolbar?.run {
            navigationIcon = null
            z9().x(this)
        }
    }

    /**
     * ViewFlipper child 1 holds the content and child 0 the placeholder; the tab id is ignored.
     */
    override fun showTabContent(tabId: Int) {
        showPage(1)
    }

    override fun showPlaceholder(tabId: Int) {
        showPage(0)
    }

    /**
     * Runs onBackPressedInternal before finishing, the same step that onBackPressed takes before
     * the default back handling.
     */
    override fun close() {
        onBackPressedInternal()
        finish()
    }

    /**
     * Hides both counts at once; each comes back only when setFollowersCount or setFollowingCount
     * is called with a count other than NO_COUNT.
     */
    override fun hideFollowCounts() {
        followersView?.visibility = View.GONE
        followingView?.visibility = View.GONE
    }

    /**
     * The result comes back as REQUEST_SETTINGS, where a returned profile or a change of logged-in
     * user switches which profile is shown.
     */
    override fun openSettings(profileId: String, isLoggedInUser: Boolean) {
        startActivityForResult(
            Intent(this, SettingsActivity::class.java).putExtra(
                PARAM_BUNDLE,
                Bundle().apply {
                    putString(PARAM_PROFILE_ID, profileId)
                    putBoolean(PARAM_LOGGED_IN_USER, isLoggedInUser)
                }),
            REQUEST_SETTINGS
        )
    }

    /**
     * PARAM_REPORT is false here. The result is handled under REQUEST_GDPR: RESULT_OK keeps the
     * screen, RESULT_EXIT opens join, and anything else closes it.
     */
    override fun openGdpr() {
        startActivityForResult(
            Intent(this, GdprActivity::class.java).putExtra(
                PARAM_BUNDLE,
                Bundle().apply { putBoolean(PARAM_REPORT, false) }),
            REQUEST_GDPR
        )
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    override fun showBackButton() {
        toolbar?.run {
            navigationIcon = backIcon
            z9().x(this)
        }
    }

    /**
     * Switches to the content page first; isRefreshing is set only when swipeRefresh.h is false.
     */
    override fun showRefreshing() {
        showPage(1)
        if (swipeRefresh?.h == false)
            swipeRefresh?.run { isRefreshing = true }
    }

    override fun openNotifications(deepLink: Boolean) {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_notification)
            putBoolean(PARAM_USER_JOINED, false)
        }
        val i = Intent(this, HomeActivity::class.java)
            .putExtra(PARAM_BUNDLE, b)
        if (deepLink) i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(i)
    }

    /**
     * Same steps as onLoadingFinished: the indicator named by tabState is hidden only while state
     * is IDLE, then tabState becomes IDLE.
     */
    override fun onLoadingCancelled() {
        if (presenter?.state == LoadState.IDLE) when (presenter?.tabState) {
            LoadState.LOADING -> presenter?.view?.hideLoading()
            LoadState.REFRESHING -> presenter?.view?.hideRefreshing()
            null, LoadState.IDLE -> {
                // no-op
            }
        }
        presenter?.tabState = LoadState.IDLE
    }

    override fun showUnfollowError(name: String?) {
        Toast.makeText(this, R.string.error_unfollow_user, Toast.LENGTH_SHORT).show()
    }

    /**
     * The profile is wrapped in a ProfileEditImpl built with a new ProfileEditMapper. On
     * REQUEST_EDIT_PROFILE, only RESULT_OK triggers a refresh.
     */
    override fun openEditProfile(profile: Profile) {
        val b = Bundle().apply {
            putParcelable(PARAM_DATA_TO_DISPLAY, ProfileEditImpl(profile, ProfileEditMapper()))
        }
        startActivityForResult(
            Intent(this, EditProfileActivity::class.java)
                .putExtra(PARAM_BUNDLE, b),
            REQUEST_EDIT_PROFILE
        )
    }

    /**
     * These three only forward to navigationHelper and do nothing before onCreate has created it.
     */
    override fun setNavigationImage(url: String?) {
        navigationHelper?.setProfileImage(url)
    }

    override fun showNavigationImage() {
        navigationHelper?.showProfileImage()
    }

    override fun resetNavigationImage() {
        navigationHelper?.resetProfileImage()
    }

    /**
     * Accepts at most four links; a longer list throws before any view changes. Example: two links
     * hide buttons 3 and 4, then give buttons 1 and 2 the icons for links 0 and 1.
     */
    override fun setSocialLinks(socialLinks: List<SocialLink>) {
        when (socialLinks.size) {
            0 -> {
                socialLink1?.visibility = View.GONE
                socialLink2?.visibility = View.GONE
                socialLink3?.visibility = View.GONE
                socialLink4?.visibility = View.GONE
            }
            1 -> {
                socialLink2?.visibility = View.GONE
                socialLink3?.visibility = View.GONE
                socialLink4?.visibility = View.GONE
            }
            2 -> {
                socialLink3?.visibility = View.GONE
                socialLink4?.visibility = View.GONE
            }
            3 -> {
                socialLink4?.visibility = View.GONE
            }
            4 -> {
                // no-op
            }
            else -> throw IllegalArgumentException("No of social icons exceeds maximum")
        }

        // Link positions map one to one onto the four buttons in order; a null button skips its
        // icon.
        socialLinks.indices.forEach { position ->
            val button = when (position) {
                0 -> socialLink1
                1 -> socialLink2
                2 -> socialLink3
                3 -> socialLink4
                else -> throw IllegalArgumentException("Unrecognised button no: $position")
            }
            button?.run {
                socialLinks[position].type.let { type ->
                    setSocialIcon(this@ProfileActivity, this, type)
                }
            }
        }
    }

    /**
     * Same reuse-or-create path as refreshWakes, with three differences: a null
     * uncategorisedWakesUrl becomes "" in the model, an owner change also calls
     * attach(wakesFragment) on the presenter, and the refresh state is not touched.
     */
    override fun showWakes(
        readOnly: Boolean,
        isLoggedInUser: Boolean,
        profileId: String,
        profileHandle: String,
        sections: List<Section>,
        uncategorisedWakesUrl: String?
    ) {
        if (isFinishing || v9().T()) return

        var fragment = v9().I(PROFILE_WAKES_FRAG)

        if (fragment == null) {
            val b = buildProfileBundle(
                readOnly = readOnly,
                isLoggedInUser = isLoggedInUser,
                profileId = profileId,
                profileHandle = profileHandle,
                sections = sections,
                uncategorisedWakesUrl = uncategorisedWakesUrl
            )
            fragment = ProfileWakesFragment()
            fragment.ta(b)
        } else {
            val wakesFragment = fragment as ProfileWakesFragment
            wakesFragment.presenter?.let { sectionsPresenter ->
                if (wakesFragment.readOnly != readOnly) {
                    wakesFragment.readOnly = readOnly
                    wakesFragment.L6()?.run {
                        wakesFragment.updateMenu(this, wakesFragment.menuResource())
                    }
                }
                val f = WakesModel(
                    readOnly,
                    isLoggedInUser,
                    profileId,
                    profileHandle,
                    wakesFragment.uncategorisedWakesPageError,
                    wakesFragment.pagedSectionStatuses,
                    sections,
                    uncategorisedWakesUrl ?: ""
                )
                val ownerChanged = sectionsPresenter.updateModel(f)
                if (ownerChanged) {
                    sectionsPresenter.model = f
                    sectionsPresenter.attach(wakesFragment)
                }
                if (ownerChanged) {
                    wakesFragment.adapter?.run {
                        setHeaders(wakesFragment.headerItems(isLoggedInUser, profileHandle))
                        setOwner(isLoggedInUser, profileHandle)
                    }
                }
            }
        }

        gd(v9()).run {
            f(R.id.profile_fragment_container, fragment, PROFILE_WAKES_FRAG)
            i()
        }
    }

    override fun showContent() {
        showPage(1)
    }

    /**
     * Writes into the loaded profile held by the presenter; nothing changes when the presenter,
     * model or profile is null.
     */
    override fun updateSections(sections: List<Section>) {
        presenter?.profileModel?.profile?.sections = sections
    }

    /**
     * Shows the message through showMessage with a duration of -1 and the same tab id.
     */
    override fun showError(errorMessage: String, tabId: Int) {
        showMessage(errorMessage, -1, tabId)
    }

    /**
     * Same preconditions as openWake: a WakeImpl, and navigationHelper already set in onCreate.
     */
    override fun openWakeMenu(wake: Wake, wakeType: WakeUi.Type) {
        WakeNavigator.open(this, wake as WakeImpl, wakeType, navigationHelper!!.selectedId())
    }

    override fun k() {
        presenter?.refresh()
    }

    override fun showProgress() {
        progressView?.visibility = View.VISIBLE
    }

    /**
     * The result is set to RESULT_CANCELED before finishAffinity so that the caller receives it.
     * Finishing the task's activities first leaves HomeActivity, opened with PARAM_USER_JOINED
     * true, as the only screen left.
     */
    override fun openJoin() {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_home)
            putBoolean(PARAM_USER_JOINED, true)
        }
        val i = Intent(this, HomeActivity::class.java)
            .putExtra(PARAM_BUNDLE, b)
        setResult(RESULT_CANCELED)
        finishAffinity()
        startActivity(i)
    }

    /**
     * Same rule as setFollowingCount, using the followers plural; NO_COUNT hides the view.
     */
    override fun setFollowersCount(count: Int) {
        if (count == NO_COUNT)
            followersView?.visibility = View.GONE
        else
            resources.getQuantityString(R.plurals.plural_followers, count, count).let {
                setCountText(followersView, it, count)
            }
    }

    /**
     * The paged model is not put in the bundle. It is stored in dataStore under profileSection_
     * followed by the section key, and only the id returned by put travels as PARAM_EXT_DATA. An
     * empty key from sectionKey opens nothing. The current bottom navigation id goes along too.
     */
    override fun openSection(
        profileName: String,
        profileId: String,
        sectionName: String,
        sectionUrl: String,
        model: PagedModel<Wake>,
        readOnly: Boolean,
        isLoggedInUser: Boolean
    ) {
        sectionKey(sectionUrl, profileId).let { itemStatusId ->
            if (itemStatusId.isNotEmpty()) {
                val key = "$PARAM_PROFILE_SECTION$itemStatusId"
                val dataId = dataStore().put(key, model)
                val navId = navigationHelper!!.selectedId()
                val b = Bundle().apply {
                    putString(PARAM_PAGE_TITLE, profileName)
                    putString(PARAM_PROFILE_ID, profileId)
                    putString(PARAM_SECTION_NAME, sectionName)
                    putString(PARAM_SECTION_URL, sectionUrl)
                    putString(PARAM_EXT_DATA, dataId)
                    putBoolean(PARAM_READ_ONLY, readOnly)
                    putBoolean(PARAM_LOGGED_IN_USER, isLoggedInUser)
                    putInt(PARAM_NAV_ID, navId)
                }
                val i = Intent(this, SectionHostActivity::class.java)
                    .putExtra(PARAM_BUNDLE, b)
                startActivity(i)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // dataStore is cleared on every result, before the request code is checked, so entries
        // stored for launched screens, such as the one from openSection, do not outlive their
        // return.
        dataStore().clear()
        var handled = false
        presenter?.run {
            // onStop sets the presenter's view to null, so it is set again here before any branch
            // calls view methods.
            view = this@ProfileActivity
            handled = true
            when (requestCode) {
                REQUEST_EDIT_PROFILE -> if (resultCode == RESULT_OK) {
                    refresh()
                }
                REQUEST_WAKE_HOST -> {
                    // The first fragment that implements WakeHostResultListener gets the result
                    // code and the returned bundle; when none does, the result is dropped.
                    v9().M().find {
                        it is WakeHostResultListener
                    }?.run {
                        (this as WakeHostResultListener)
                            .onWakeHostResult(resultCode, data?.getBundleExtra(PARAM_BUNDLE))
                    }
                }
                // RESULT_OK keeps the screen. RESULT_EXIT (999) goes to openJoin, and any other
                // code, including RESULT_CANCELED, closes the profile.
                REQUEST_GDPR -> {
                    if (resultCode != RESULT_OK) {
                        if (resultCode != RESULT_EXIT) this@ProfileActivity.close()
                        else this@ProfileActivity.openJoin()
                    }
                }
                REQUEST_CONTRIBUTORS -> {
                    v9().M().find {
                        it is ContributorsResultListener
                    }?.run {
                        (this as ContributorsResultListener)
                            .onContributorsResult(resultCode, data?.getBundleExtra(PARAM_BUNDLE))
                    }
                }
                REQUEST_ACCOUNT -> {
                    // The AccountHelper receives only whether the result was RESULT_OK, plus the
                    // raw data intent.
                    profileController?.onActivityResult(
                        resultCode == RESULT_OK,
                        data
                    )
                }
                REQUEST_SETTINGS -> {
                    if (resultCode == RESULT_OK) {
                        // Settings may return a profile. Only one with a different id than the one
                        // shown replaces it through setProfile.
                        val profile: ProfileImpl? =
                            data?.getBundleExtra(PARAM_BUNDLE)?.getParcelable(PARAM_EXTENDED_PROFILE)
                        if (profile != null) {
                            if (profile.id != profileModel.profileId()) {
                                setProfile(profile)
                            }
                        } else {
                            // Without a returned profile, a logged-in user id that is non-empty
                            // and differs from the shown profile switches the screen to that user.
                            val loggedInUserId = session.userId()
                            if (!loggedInUserId.isNullOrEmpty()
                                && loggedInUserId != profileModel.profileId()
                            ) {
                                // The new model is created for the logged-in user, and the header
                                // is blanked with empty values before the load, so the previous
                                // profile is not shown while the new one loads.
                                profileModel = ProfileModel(true, loggedInUserId, false)
                                view?.run {
                                    hideMenuItems()
                                    showBackButton()
                                    setTitle("")
                                    setBackgroundImage("")
                                    setAvatar("")
                                    setName("")
                                    setHandle("")
                                    setProfileButton(0, false)
                                    setBio("")
                                    setSocialLinks(emptyList())
                                    hideFollowCounts()
                                }
                                if (canLoad()) {
                                    load()
                                }
                            }
                        }
                    }
                }
                else -> handled = false
            }
        }
        // Falls through to the default handling only for request codes outside the six above, or
        // when there is no presenter.
        if (!handled) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        onBackPressedInternal()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // A profile restored from the saved state wins over the intent, and so does its saved
        // navigation id.
        var navId = NO_DATA
        var profile: ProfileModel? = null
        if (savedInstanceState != null) {
            profile = dataStore().restore(
                PARAM_PROFILE_,
                savedInstanceState
            ) as ProfileModel?
            navId = savedInstanceState.getInt(PARAM_SAVED_NAV_ID)
        }

        if (profile == null) {
            val extras = intent.getBundleExtra(PARAM_BUNDLE)
            // Order of precedence in the extras: a full ProfileImpl parcel, then a non-empty
            // profile id, then a non-empty handle. Empty strings count as missing.
            profile = if (extras != null) {
                extras.run {
                    val isLoggedInUser = getBoolean(PARAM_LOGGED_IN_USER, false)
                    val model = getParcelable<ProfileImpl>(PARAM_DATA_TO_DISPLAY)
                    navId = getInt(PARAM_NAV_ID, NO_DATA)
                    val readOnly = getBoolean(PARAM_READ_ONLY)
                    when {
                        model != null ->
                            ProfileModel(isLoggedInUser, null, null, model, false, false, readOnly)
                        else -> {
                            getString(PARAM_PROFILE_ID)?.run {
                                if (isNotEmpty()) ProfileModel(
                                    isLoggedInUser,
                                    this,
                                    readOnly
                                ) else null
                            } ?: getString(PARAM_HANDLE)?.run {
                                if (isNotEmpty()) ProfileModel(
                                    this,
                                    false
                                ) else null
                            }
                        }
                    }
                }
            } else {
                // opened from a browser link, the last path segment carries the handle
                intent.data?.run {
                    // The last path segment is lowercased and its first character dropped, e.g. a
                    // segment of "@Alice" gives the handle "alice". An empty result gives no
                    // profile.
                    val handle = pathSegments[pathSegments.size - 1]
                        .lowercase(Locale.ENGLISH).substring(1)
                    if (handle.isNotEmpty()) {
                        ProfileModel(handle, true)
                    } else null
                }
            }
        }

        // Nothing could identify a profile, so the activity finishes before any view is bound or
        // the presenter is built; lifecycle callbacks that still run then see a null presenter and
        // skip their work.
        if (profile == null) {
            finish()
            return
        }

        swipeRefresh = findViewById(R.id.profile_swipe_refresh)
        appBar = findViewById(R.id.profile_app_bar_layout)
        toolbar = findViewById(R.id.toolbar)
        toolbarTitleView = findViewById(R.id.toolbar_title)
        backgroundImage = findViewById(R.id.profile_background_image)
        avatarImage = findViewById(R.id.profile_avatar)
        nameView = findViewById(R.id.profile_name)
        handleView = findViewById(R.id.profile_handle)
        buttonWrapper = findViewById(R.id.profile_button_wrapper)
        followButton = findViewById(R.id.profile_button)
        bioView = findViewById(R.id.profile_bio)
        socialLink1 =
            findViewById(R.id.profile_social_link1)
        socialLink2 =
            findViewById(R.id.profile_social_link2)
        socialLink3 =
            findViewById(R.id.profile_social_link3)
        socialLink4 =
            findViewById(R.id.profile_social_link4)
        followersView = findViewById(R.id.profile_followers)
        followingView = findViewById(R.id.profile_following)
        viewFlipper = findViewById(R.id.profile_view_flipper)
        progressView = findViewById(R.id.in_progress)

        // One AccountHelper is kept on the application and created here only when absent, so every
        // ProfileActivity instance shares it; this is why onStop clears the callback only when it
        // still points at this instance.
        val app = application as TelsaviaApplication
        val profileMapper = ProfileMapper()
        val wakeMapper = WakeMapper()
        var accountHelper = app.accountHelper
        if (accountHelper == null) {
            accountHelper = AccountHelper(app, app.accountApi(), app.session(), app.analytics())
            app.accountHelper = accountHelper
        }
        presenter = ProfilePresenter(
            profile,
            profileMapper,
            wakeMapper,
            app.profileRepository(),
            accountHelper,
            app.session(),
            app.analytics()
        )
        profileController = accountHelper

        // Each clickable header view gets a ProfileClickListener with its own index: 0 for the
        // profile button, 1 to 4 for the social links in order, 5 for followers and 6 for
        // following.
        followButton?.setOnClickListener(ProfileClickListener(0, this))
        socialLink1?.setOnClickListener(ProfileClickListener(1, this))
        socialLink2?.setOnClickListener(ProfileClickListener(2, this))
        socialLink3?.setOnClickListener(ProfileClickListener(3, this))
        socialLink4?.setOnClickListener(ProfileClickListener(4, this))
        followersView?.setOnClickListener(ProfileClickListener(5, this))
        followingView?.setOnClickListener(ProfileClickListener(6, this))

        backIcon =
            getDrawable(R.drawable.back_circle)
        toolbar?.overflowIcon =
            getDrawable(R.drawable.more_circle)
        F9(toolbar)

        swipeRefresh?.run {
            setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3
            )
            setOnRefreshListener(this@ProfileActivity)
            setOnTouchListener(
                RefreshTouchListener(this@ProfileActivity)
            )
            appBar?.run { a(this@ProfileActivity) }
            // actionBarSize stays 0 when the theme has no such attribute. Example: a size that
            // resolves to 168 px sets E to 336.
            val tv = TypedValue()
            var actionBarSize = 0
            if (this@ProfileActivity.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
                actionBarSize = TypedValue.complexToDimensionPixelSize(
                    tv.data, this@ProfileActivity.resources.displayMetrics
                )
            }
            // place the refresh spinner's end position below the app bar
            E = actionBarSize * 2
            x = true
            z.invalidate()
        }

        (findViewById<TextView>(R.id.in_progress_text)).run {
            // The progress view's text is fixed to the logging-out message; showProgress is used
            // while a logout runs.
            setText(R.string.progress_logging_out)
        }

        val session = app.session()
        val navigationBar = findViewById<BottomNavigationView>(R.id.navigation)
        // With no navigation id from saved state or extras (NO_DATA), the profile tab is selected
        // for the user's own profile and the home tab otherwise. NavigationObserver still gets the
        // original navId, which may be NO_DATA.
        presenter?.let { profilePresenter ->
            val selectedId = if (navId == NO_DATA)
                if (profilePresenter.profileModel.isLoggedInUser) R.id.navigation_profile
                else R.id.navigation_home
            else navId
            navigationHelper = BottomNavigationHelper(navigationBar, profilePresenter, selectedId)
            session.navigationState().e(
                this,
                NavigationObserver(this, navId, navigationBar, session)
            )
        }
        // The snackbar attaches to the coordinator layout and is given the bottom navigation bar.
        snackbarHelper = SnackbarHelper(
            findViewById<View>(R.id.profile_coordinator_layout),
            navigationBar
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        presenter?.run {
            menuInflater.inflate(R.menu.menu_activity_profile, menu)
            // Settings is hidden for guests, and log out is shown only on the user's own profile.
            // Both stay hidden after hideMenuItems until showMenuItems.
            settingsItem = menu.findItem(R.id.profile_action_settings)?.apply {
                isVisible = !session.isGuest() && !menuItemsHidden
            }
            logOutItem = menu.findItem(R.id.profile_action_log_out)?.apply {
                isVisible = profileModel.isLoggedInUser && !menuItemsHidden
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a presenter, every item gets the default handling.
        with(presenter ?: return super.onOptionsItemSelected(item)) {
            return when (item.itemId) {
                R.id.profile_action_settings -> {
                    // Settings opens only when the profile id is non-null, but the item counts as
                    // handled either way; log out only asks for confirmation, and the dialog
                    // listener does the work.
                    profileModel.profileId()?.run { view?.openSettings(this, profileModel.isLoggedInUser) }
                    true
                }
                R.id.profile_action_log_out -> {
                    view?.showLogoutConfirmation()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the swipe spinner and any running animation so a pending refresh indicator does
        // not remain while paused.
        swipeRefresh?.run {
            isRefreshing = false
            clearAnimation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter is detached from the repository, session and account helper here as well
        // as in onStop.
        val profile = presenter?.run {
            profileRepository.removeListener(this)
            session.removeListener(this)
            accountHelper.removeListener(this)
            profileModel
        }
        if (profile != null) {
            // The key is "profile_" followed by the id, e.g. "profile_42". A null or empty id
            // saves nothing, so a re-created activity then falls back to the intent extras in
            // onCreate.
            val key = profile.profileId()?.run {
                if (isNotEmpty()) "$PARAM_PROFILE_$this"
                else null
            }
            if (key != null)
                dataStore().save(
                    key,
                    profile,
                    PARAM_PROFILE_,
                    outState
                )
        }
        // Saved so that onCreate can restore the selected bottom navigation tab.
        navigationHelper?.let { outState.putInt(PARAM_SAVED_NAV_ID, it.selectedId()) }
    }

    override fun onStart() {
        super.onStart()
        // The shared AccountHelper's callback points here only from onStart to onStop.
        profileController?.run { callback = this@ProfileActivity }
        presenter?.run {
            profileRepository.addListener(this)
            session.addListener(this)
            accountHelper.addListener(this)
            view = this@ProfileActivity

            // Session state ordinals 0 to 2 give mode 0 and the default navigation image; ordinals
            // 3 and 4 give mode 1 and show the session's avatar. Any other ordinal throws.
            val mode =
                when (session.state().ordinal) {
                    0, 1, 2 -> {
                        this@ProfileActivity.resetNavigationImage()
                        0
                    }
                    3, 4 -> {
                        this@ProfileActivity.setNavigationImage(session.avatarUrl())
                        this@ProfileActivity.showNavigationImage()
                        1
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

            // A model without a loaded profile loads it when canLoad() allows; a loaded one is
            // shown at once.
            if (profileModel.profile == null) {
                if (canLoad()) load()
            } else {
                showProfile(true)
            }

            // A logout started earlier for the user's own profile: while logoutState() is 1, the
            // progress view stays up and refresh stays off. Otherwise the flag is cleared, and in
            // mode 0 the join screen opens.
            if (profileModel.isLoggedInUser
                && profileModel.loggingOut
            )
                if (accountHelper.logoutState() == 1) {
                    view?.showProgress()
                    view?.disableRefresh()
                } else {
                    profileModel.loggingOut = false
                    if (mode == 0) view?.openJoin()
                }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter?.run {
            profileRepository.removeListener(this)
            session.removeListener(this)
            accountHelper.removeListener(this)
            // Any loading or refreshing in progress is cancelled below, so both states are reset
            // to IDLE and their indicators hidden; the next onStart then begins from a clean
            // state.
            if (state == LoadState.LOADING
                || tabState == LoadState.LOADING
            ) {
                state = LoadState.IDLE
                tabState = LoadState.IDLE
                view?.hideLoading()
            }
            if (state == LoadState.REFRESHING
                || tabState == LoadState.REFRESHING
            ) {
                state = LoadState.IDLE
                tabState = LoadState.IDLE
                view?.hideRefreshing()
            }
            // The logout progress and disabled refresh set in onStart are undone; loggingOut
            // itself stays set, so onStart checks the logout again.
            if (profileModel.loggingOut) {
                view?.hideProgress()
                view?.enableRefresh()
            }
            // The view is cleared before the jobs are cancelled; onActivityResult and onStart set
            // it again.
            view = null
            loadJob.cancel()
            refreshJob.cancel()
        }
        profileController?.run {
            // Cleared only when the callback still points at this activity, because the shared
            // helper may have been handed to another instance in the meantime.
            if (callback == this@ProfileActivity) callback = null
        }
    }

    override fun onContentReady() {
        // Content replaces the placeholder only when neither the profile nor the tab is loading or
        // refreshing.
        if (presenter?.state == LoadState.IDLE &&
            presenter?.tabState == LoadState.IDLE
        )
            presenter?.view?.showContent()
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun setBio(bio: String) {
        bioView?.run {
            if (bio.isEmpty())
                visibility = View.GONE
            else {
                // Text that HtmlText.isHtml detects is passed through h9.s with flags 0; any other
                // bio is shown as plain text. An empty bio hides the view.
                text = if (HtmlText.isHtml(bio))
                    h9.s(bio, 0)
                else bio
                visibility = View.VISIBLE
            }
        }
    }

    override fun setHandle(handle: String) {
        (if (handle.isNotEmpty())
            getString(R.string.text_at_handle, handle)
        else getString(R.string.text_profile_unpublished))
            .run {
                handleView.setTextOrHide(this)
            }
    }

    override fun setName(name: String) {
        nameView.setTextOrHide(name)
    }

    override fun setTitle(title: String) {
        // Only stored. A title set while the toolbar is already collapsed appears after the
        // toolbar resets and collapses again.
        toolbarTitle = title
    }

    /**
     * PARAM_MODE is false for followers and true for following in openFollowing; both open
     * UserHostActivity with the profile id.
     */
    override fun openFollowers(profileId: String) {
        val b = Bundle().apply {
            putString(PARAM_DATA_ID, profileId)
            putBoolean(PARAM_MODE, false)
        }
        startActivity(
            Intent(this, UserHostActivity::class.java)
                .putExtra(PARAM_BUNDLE, b)
        )
    }

    override fun stopRefreshing(tabId: Int) {
        // Stops the spinner only when the content page is showing and swipeRefresh.h is true.
        if (viewFlipper?.displayedChild == 1
            && swipeRefresh?.h == true
        )
            swipeRefresh?.isRefreshing = false
    }

    /**
     * Reuses the dialog already found under the CONFIRM_ACCOUNT_LOGOUT tag. When there is none, it
     * creates and passes one to Ha, unless v9().T() is true, in which case no dialog is shown.
     * Whichever dialog results gets the shared logout listener.
     */
    override fun showLogoutConfirmation() {
        (v9()
            .I(DialogType.CONFIRM_ACCOUNT_LOGOUT.name) as ConfirmationDialog?
            ?: if (v9().T()) null
            else ConfirmationDialog.newInstance(
                DialogType.CONFIRM_ACCOUNT_LOGOUT,
                R.string.confirm_logout_known_user,
                -1
            ).apply {
                Ha(v9(), DialogType.CONFIRM_ACCOUNT_LOGOUT.name)
            }
                )?.run {
            listener = logoutDialogListener
        }
    }

    /**
     * buttonType 0 hides the wrapper; 1 and 2 show the follow and following styles; 3 and 4 show
     * the edit-profile or edit-space label with the brand border. Any other value only updates the
     * enabled state.
     */
    override fun setProfileButton(
        buttonType: Int,
        enabled: Boolean
    ) {
        if (buttonWrapper == null) return
        if (followButton == null) return

        when (buttonType) {
            0 -> buttonWrapper!!.visibility = View.GONE
            1 -> followButton!!.run {
                setText(R.string.button_follow)
                setTextColor(r9.b(this@ProfileActivity, R.color.blackText))
                buttonWrapper!!.background =
                    getDrawable(R.drawable.button_background_grey)
                buttonWrapper!!.visibility = View.VISIBLE
            }
            2 -> followButton!!.run {
                setText(R.string.button_following)
                setTextColor(r9.b(this@ProfileActivity, R.color.lightText))
                buttonWrapper!!.background =
                    getDrawable(R.drawable.button_background_brand)
                buttonWrapper!!.visibility = View.VISIBLE
            }
            3,
            4 -> followButton!!.run {
                setText(
                    when (buttonType) {
                        3 -> R.string.button_edit_profile
                        else -> R.string.button_edit_space
                    }
                )
                setTextColor(r9.b(this@ProfileActivity, R.color.brandText))
                buttonWrapper!!.background =
                    getDrawable(R.drawable.button_border_brand)
                buttonWrapper!!.visibility = View.VISIBLE
            }
        }
        followButton?.isEnabled = enabled
    }

    /**
     * Switches to the content page before showing the snackbar, so the message never sits over the
     * placeholder; tabId is ignored.
     */
    override fun showMessage(
        message: String,
        duration: Int,
        tabId: Int
    ) {
        showPage(1)
        snackbarHelper?.show(
            message,
            duration
        )
    }

    override fun showActionMessage(
        message: String,
        duration: Int,
        buttonText: String,
        listener: View.OnClickListener,
        tabId: Int
    ) {
        showPage(1)
        snackbarHelper?.show(message, duration, buttonText, listener)
    }

    /**
     * Duration 0 is passed for the no-network snackbar, and the caller's listener runs on retry.
     */
    override fun showNoNetwork(listener: View.OnClickListener, tabId: Int) {
        showPage(1)
        snackbarHelper?.run {
            show(
                getString(R.string.error_data_no_network),
                0,
                getString(R.string.button_retry),
                listener
            )
        }
    }

    override fun startAccountIntent(intent: Intent) {
        // The result returns as REQUEST_ACCOUNT and goes to the AccountHelper.
        startActivityForResult(intent, REQUEST_ACCOUNT)
    }

    override fun onWakeMenuClicked(wake: Wake, wakeType: WakeUi.Type) {
        // Forwards through the presenter's view, so nothing happens while onStop has cleared it.
        presenter?.view?.openWakeMenu(wake, wakeType)
    }

    override fun openFollowing(profileId: String) {
        val b = Bundle().apply {
            putString(PARAM_DATA_ID, profileId)
            putBoolean(PARAM_MODE, true)
        }
        startActivity(
            Intent(this, UserHostActivity::class.java)
                .putExtra(PARAM_BUNDLE, b)
        )
    }

    override fun x9(fragment: td) {
        // Keeps only a weak reference to a WakesTabFragment. A logout ConfirmationDialog, matched
        // by its tag, gets the logout listener again, so a dialog re-created by the system still
        // logs out.
        when (fragment) {
            is WakesTabFragment ->
                hostFragment = WeakReference<WakesTabFragment>(fragment)
            is ConfirmationDialog ->
                if (fragment.D == DialogType.CONFIRM_ACCOUNT_LOGOUT.name) {
                    fragment.listener = logoutDialogListener
                }
        }
    }

    /**
     * Same launch pattern as openBookmarks, selecting the profile tab.
     */
    override fun openProfileTab(deepLink: Boolean) {
        val b = Bundle().apply {
            putInt(PARAM_NAV_ID, R.id.navigation_profile)
            putBoolean(PARAM_USER_JOINED, false)
        }
        val i = Intent(this, HomeActivity::class.java)
            .putExtra(PARAM_BUNDLE, b)
        if (deepLink) i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(i)
    }

    /**
     * An empty section URL or a profile that is not loaded yet opens nothing; otherwise the
     * section opens with the profile's name and id and the model's readOnly and logged-in flags.
     */
    override fun onSectionClicked(
        pageTitle: String,
        sectionUrl: String,
        model: PagedModel<Wake>
    ) {
        presenter?.run {
            if (sectionUrl.isNotEmpty())
                profileModel.profile?.run {
                    view?.openSection(
                        name,
                        id,
                        pageTitle,
                        sectionUrl,
                        model,
                        profileModel.readOnly,
                        profileModel.isLoggedInUser
                    )
                }
        }
    }

    override fun showNoNetworkError(tabId: Int) {
        showPage(1)
        // Shows the message through showSnackbar, not snackbarHelper, with Toast.LENGTH_SHORT as
        // its duration.
        showSnackbar(
            getString(R.string.error_data_no_network),
            Toast.LENGTH_SHORT,
            getString(R.string.button_retry),
            View.OnClickListener {
                // Retry does nothing unless the profile is IDLE and canLoad() is true. An unloaded
                // profile gets a full load(). A loaded one starts refresh(), sets state to
                // REFRESHING and swaps the tab loading indicator for the refresh one, skipping
                // showRefreshing when the tab is already refreshing.
                presenter?.run {
                    if (state == LoadState.REFRESHING
                        || state != LoadState.IDLE
                    ) return@run
                    val mode =
                        if (profileModel.isLoaded) LoadState.REFRESHING
                        else LoadState.LOADING
                    if (!canLoad()) return@run
                    when (mode) {
                        LoadState.LOADING -> load()
                        LoadState.REFRESHING -> {
                            refresh()
                            state = LoadState.REFRESHING
                            when (tabState) {
                                LoadState.LOADING -> {
                                    view?.hideLoading()
                                }
                                else -> {
                                    // no-op
                                }
                            }
                            if (tabState != LoadState.REFRESHING) {
                                view?.showRefreshing()
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the fragment arguments. The sections list is stored through dataStore().putList under
     * "profSec_" followed by the profile id, with KEY_SECTIONS as the bundle key. A null wakes URL
     * is stored as null.
     */
    private fun buildProfileBundle(
        readOnly: Boolean,
        isLoggedInUser: Boolean,
        profileId: String,
        profileHandle: String,
        sections: List<Section>,
        uncategorisedWakesUrl: String?
    ) = Bundle().apply {
        putBoolean(
            PARAM_LOGGED_IN_USER,
            isLoggedInUser
        )
        putString(
            PARAM_PROFILE_ID,
            profileId
        )
        putString(
            PARAM_HANDLE,
            profileHandle
        )
        putBoolean(
            PARAM_READ_ONLY,
            readOnly
        )
        val sectionsKey = StringBuilder()
            .append(PARAM_PROFILE_SECTIONS)
            .append(profileId)
            .toString()
        dataStore().putList(
            sectionsKey,
            sections,
            KEY_SECTIONS,
            this
        )
        putString(
            PARAM_WAKES_URL,
            uncategorisedWakesUrl
        )
    }

    /**
     * Undoes what S1 does on collapse: clears the toolbar background and title and lowers the
     * flag; does nothing when not collapsed.
     */
    private fun resetToolbar() {
        if (!collapsed) return
        toolbar?.background = null
        toolbarTitleView?.text = ""
        collapsed = false
    }

    /**
     * Bolds and colors the first occurrence of the number inside the plural text. Example: count
     * 12 in "12 followers" gives start 0 and end 2. When the digits are not found, start is -1 and
     * the text is shown without spans.
     */
    private fun setCountText(
        textView: TextView?,
        text: String,
        count: Int
    ) {
        textView?.run {
            val countText = "$count"
            val start = text.indexOf(countText)
            val end = start + countText.length
            val span = SpannableString(text)
            val bold = StyleSpan(Typeface.BOLD)
            val color = ForegroundColorSpan(
                r9.b(this@ProfileActivity, R.color.blackText)
            )
            if (start > -1 && start != end) {
                span.setSpan(
                    bold,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    color,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            setText(span)
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides the view for null or empty text and shows it otherwise; a null receiver is ignored.
     */
    private fun TextView?.setTextOrHide(text: String?) {
        this?.run {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(text)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * invalidateOptionsMenu rebuilds the menu through onCreateOptionsMenu, which reapplies
     * visibility from menuItemsHidden, so callers set that flag first.
     */
    private fun setMenuItemVisible(
        menuItem: MenuItem?,
        visible: Boolean
    ) {
        menuItem?.run {
            isVisible = visible
            invalidateOptionsMenu()
        }
    }

    /**
     * Changes the flipper only when another child is showing, so repeated calls do not restart its
     * transition.
     */
    private fun showPage(viewId: Int) {
        viewFlipper?.run {
            if (displayedChild != viewId) displayedChild = viewId
        }
    }

    companion object {
        private const val PARAM_BUNDLE = "bundle"
        private const val PARAM_NAV_ID = "bottom_nav_id"
        private const val PARAM_SAVED_NAV_ID = "nav_id"
        private const val PARAM_USER_JOINED = "join"
        private const val PARAM_DATA_TO_DISPLAY = "data_to_display"
        /**
         * PARAM_WAKE_TYPE and PARAM_MODE share the key "mode"; they go into different bundles, for
         * WakeHostActivity and UserHostActivity.
         */
        private const val PARAM_WAKE_TYPE = "mode"
        private const val PARAM_PROFILE_ID = "profile_id"
        private const val PARAM_SECTION_URL = "section_url"
        private const val PARAM_SECTION_NAME = "section_name"
        private const val PARAM_LOGGED_IN_USER = "logged_in_user"
        private const val PARAM_REPORT = "report"
        private const val PARAM_EXTENDED_PROFILE = "extended_profile"
        private const val PARAM_READ_ONLY = "read_only"
        private const val PARAM_HANDLE = "handle"
        private const val PARAM_PAGE_TITLE = "page title"
        private const val PARAM_EXT_DATA = "ext_data"
        private const val PARAM_DATA_ID = "data_id"
        private const val PARAM_MODE = "mode"
        private const val PARAM_WAKES_URL = "wakes_url"
        private const val PARAM_PROFILE_ = "profile_"
        private const val PARAM_PROFILE_SECTION = "profileSection_"
        private const val PARAM_PROFILE_SECTIONS = "profSec_"
        private const val KEY_SECTIONS = "sections"
        private const val PROFILE_WAKES_FRAG = "wakes_frag"

        /**
         * Request codes must stay distinct because onActivityResult dispatches on them alone.
         */
        private const val REQUEST_EDIT_PROFILE = 0
        private const val REQUEST_WAKE_HOST = 1
        private const val REQUEST_GDPR = 2
        private const val REQUEST_CONTRIBUTORS = 3
        private const val REQUEST_ACCOUNT = 4
        private const val REQUEST_SETTINGS = 5

        /**
         * A result code from the GDPR screen that leads to openJoin instead of closing.
         */
        private const val RESULT_EXIT = 999
        private const val NO_DATA = -1
        /**
         * Count value that setFollowersCount and setFollowingCount treat as "hide the view".
         */
        private const val NO_COUNT = -1
    }
}
