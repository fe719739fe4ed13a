/*
 * Runs the home screen, which holds the bottom navigation, the account-scope bar and a tabbed
 * ViewPager2 of wake collections. The activity is the view for HomePresenter and also a listener
 * for the join handler, the scope bar and the navigation handler. onCreate builds the screen and
 * group-join state from the saved bundle or the incoming navigation extras, then wires those
 * helpers together. onStart attaches the presenter's view and listeners, and onStop detaches them.
 * Many callbacks go through presenter.view rather than this, so they do nothing while the view is
 * null. Results from launched activities come back by request code in onActivityResult, which
 * attaches the view again before it dispatches them.
 */
package com.telsavia.telsavia.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.createSpace.CreateSpaceActivity
import com.telsavia.telsavia.data.AccountScope
import com.telsavia.telsavia.data.AccountScopeMin
import com.telsavia.telsavia.data.UserStatus
import com.telsavia.telsavia.data.Wake
import com.telsavia.telsavia.data.WakeImpl
import com.telsavia.telsavia.data.WakeUi
import com.telsavia.telsavia.notifications.view.NotificationsActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AccountObserver
import unnamed.AccountScopeBar
import unnamed.AccountScopesViewModel
import unnamed.AccountScopesViewModelFactory
import unnamed.BaseActivity
import unnamed.BottomNavHandler
import unnamed.DialogType
import unnamed.ExitHandler
import unnamed.ForceUpdateListener
import unnamed.GroupWakeJoinHandler
import unnamed.GroupWakeJoiner
import unnamed.GroupWakeListener
import unnamed.GroupWakeState
import unnamed.HomeNavigator
import unnamed.HomePagerAdapter
import unnamed.HomePresenter
import unnamed.HomeScreenState
import unnamed.HomeTabConfigurator
import unnamed.HomeView
import unnamed.InviteParser
import unnamed.JoinEvent
import unnamed.MessageDialog
import unnamed.SnackbarHandler
import unnamed.WakeAddedListener
import unnamed.WakeResultListener

class HomeActivity : BaseActivity(), HomeView, AccountScopeBar.Listener, HomeNavigator, GroupWakeJoinHandler.Listener {

    /**
     * Null until onCreate finds both the tab layout and the pager, so every later use is
     * null-safe.
     */
    private var tabConfigurator: HomeTabConfigurator? = null
    private var joinHandler: GroupWakeJoinHandler? = null
    private var pagerAdapter: HomePagerAdapter? = null
    private lateinit var navHandler: BottomNavHandler
    private lateinit var snackbarHandler: SnackbarHandler
    /**
     * Assigned near the end of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomePresenter
    private var tabLayout: TabLayout? = null
    private var loadingSpinner: View? = null
    private var scopeBar: AccountScopeBar? = null
    private var pager: ViewPager2? = null
    /**
     * Overlay with the "joining collection" text, shown between onJoinStarted and onJoinFinished.
     */
    private var progressView: View? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from a boolean resource, so resource qualifiers can decide per configuration
        // whether the orientation is locked.
        val isPortraitOnly = resources.getBoolean(R.bool.portrait_only)
        if (isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_home)

        // These hard casts throw ClassCastException if the layout's views with these ids have
        // other types.
        tabLayout = findViewById<View>(R.id.tab_layout) as TabLayout
        loadingSpinner = findViewById(R.id.full_page_loading_spinner)
        pager = findViewById<View>(R.id.home_tab_pager) as ViewPager2
        val spaceBlurredView = findViewById<View>(R.id.in_progress)
        progressView = spaceBlurredView
        (findViewById<View>(R.id.in_progress_text) as TextView).setText(R.string.progress_joining_collection)

        var screenModel: HomeScreenState?
        var groupModel: GroupWakeState?
        if (savedInstanceState != null) {
            // The keys "main" and "main_group_wake" must match the ones written in
            // onSaveInstanceState, or restore finds nothing.
            screenModel = stateStore().restore("main", savedInstanceState) as HomeScreenState?
            groupModel = stateStore().restore("main_group_wake", savedInstanceState) as GroupWakeState?
        } else {
            screenModel = null
            groupModel = null
        }

        // Stays null unless the extras name one of the four known destinations; it later picks the
        // selected bottom-navigation item.
        var navId: Int? = null
        val navExtras = readNavigationExtras(intent)
        if (navExtras != null) {
            // For example, bottom_nav_id set to R.id.navigation_profile gives Screen.PROFILE. A
            // missing key reads as 0, which matches no branch, so any restored state is kept.
            val screen = when (navExtras.second) {
                R.id.navigation_bookmarks -> HomeScreenState.Screen.BOOKMARKS
                R.id.navigation_home -> HomeScreenState.Screen.HOME_LOGGED_IN
                R.id.navigation_profile -> HomeScreenState.Screen.PROFILE
                R.id.navigation_search -> HomeScreenState.Screen.SEARCH
                else -> null
            }
            if (screen != null) {
                navId = navExtras.second
                screenModel = HomeScreenState(screen)
            }
            // The navigation extras are consumed, so replace them with an empty bundle
            intent.putExtra("bundle", Bundle())
        }
        // With no saved state and no usable extras, the logged-in home screen is the default.
        screenModel = screenModel ?: HomeScreenState(HomeScreenState.Screen.HOME_LOGGED_IN)

        val context = TelsaviaApplication.appContext()
        // If the application has no library, a toast is shown and the task is removed with this
        // activity.
        if ((context as TelsaviaApplication).library() == null) {
            Toast.makeText(applicationContext, R.string.error_load_library, Toast.LENGTH_LONG).show()
            releaseResources()
            finishAndRemoveTask()
        }

        // A fresh join state starts from the tab index held in an integer resource.
        groupModel = groupModel ?: GroupWakeState(resources.getInteger(R.integer.home_group_collections_tab_index))

        val application = getApplication() as TelsaviaApplication

        val apiModel = application.accountRepository()
        // The joiner is cached on the application, so it is built once per process and is shared
        // by recreated activities.
        val joinModel = application.groupWakeJoiner ?: GroupWakeJoiner(InviteParser(), application.apiClient(), application.accountRepository()).also {
            application.groupWakeJoiner = it
        }

        // Passing this makes the activity receive onJoinStarted and onJoinFinished.
        joinHandler = GroupWakeJoinHandler(supportFragmentManager, groupModel, joinModel, application.wakeRepository(), this)
        val accountDependincies = AccountScopesViewModelFactory(true, apiModel, application.wakeRepository())

        // Using this activity's viewModelStore returns the same view model instance across
        // configuration changes.
        val accountScopesViewModel = ViewModelProvider(viewModelStore, accountDependincies).get(AccountScopesViewModel::class.java)

        val accountScopeView = findViewById<View>(R.id.account_scope)
        val bar = AccountScopeBar(accountScopeView, supportFragmentManager, accountScopesViewModel, this)
        scopeBar = bar
        bar.bind(this)

        val tabs = tabLayout
        val homePager = pager
        // If either view is missing, no adapter or tab configurator is created, and showSpace or
        // showActiveScope later skip them through null checks.
        if (tabs != null && homePager != null) {
            val (status, profile, scope) = apiModel.currentAccount()
            // Maps the account status ordinal to tab visibility and page count. Ordinals 0 and 1
            // give no pages, 2 and 4 give one page with hidden tabs, and 3 gives two pages with
            // tabs shown. Any other ordinal, such as one from a constant added to UserStatus,
            // throws.
            val (pagerEnabled, pageCount) = when (status.ordinal) {
                0, 1 -> Pair(HomeTabConfigurator.Visibility.HIDE, 0)
                2 -> Pair(HomeTabConfigurator.Visibility.HIDE, 1)
                3 -> Pair(HomeTabConfigurator.Visibility.SHOW, 2)
                4 -> Pair(HomeTabConfigurator.Visibility.HIDE, 1)
                else -> throw NoWhenBranchMatchedException()
            }
            // The adapter starts with the current profile and scope ids; showSpace and
            // showActiveScope later change them in place.
            pagerAdapter = HomePagerAdapter(this).also {
                it.setScope(profile?.id, scope?.id, pageCount)
                homePager.adapter = it
            }
            val tabNames = resources.getStringArray(R.array.wake_collection_tab_names)
            val configurator = HomeTabConfigurator(pagerEnabled, tabNames)
            tabConfigurator = configurator
            TabLayoutMediator(tabs, homePager, configurator).attach()

            // Make page swipes less sensitive by raising the inner RecyclerView's touch slop
            try {
                // Reads a private field of ViewPager2 and then a private Int field of the object
                // it holds, both by name. If either name is absent or access fails, the exception
                // is swallowed and the defaults stay.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("o")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField[homePager]
                val touchSlopField = RecyclerView::class.java.getDeclaredField("d0")
                touchSlopField.isAccessible = true
                val mCurrentValue = touchSlopField[recyclerView]
                // The value is only changed when it is an Int; for example, 8 becomes 32.
                if (mCurrentValue is Int) {
                    touchSlopField[recyclerView] = mCurrentValue * 4
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
        val appConfig = application.appConfig()

        // The presenter gets no view here; onStart sets it.
        presenter = HomePresenter(screenModel, appConfig, apiModel)

        val destId = navId ?: R.id.navigation_home
        val bottomNavViewBottomNav = findViewById<View>(R.id.navigation) as BottomNavigationView
        // The handler starts on the destination from the extras, or on home when none was given.
        navHandler = BottomNavHandler(bottomNavViewBottomNav, presenter, destId)

        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        apiModel.accountUpdates().observe(this, AccountObserver(this))
        snackbarHandler = SnackbarHandler(findViewById<View>(R.id.coordinatorLayout), bottomNavViewBottomNav)
        // A force-update dialog survives recreation but its listener does not, so the listener is
        // attached again here; the join handler also restores its pending state.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag(DialogType.FORCE_UPDATE.name) as? MessageDialog)?.listener = ForceUpdateListener(this)
            joinHandler?.restore()
        }
    }

    /**
     * Reattaches the presenter's view, because a new intent can arrive after onStop has cleared
     * it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.view = this
        readNavigationExtras(intent)?.let { (joinSpace, navId) ->
            if (joinSpace) presenter.checkUserStatus()
            // A navId of 0 means the extras had no bottom_nav_id, so the selection is left alone.
            if (navId != 0) navHandler.navigationView.selectedItemId = navId
        }
        // The intent is replaced before handleInviteLink, so later onStart calls see the new
        // intent, whose data handleInviteLink has already consumed.
        setIntent(intent)
        handleInviteLink(intent)
    }

    /**
     * Listeners are removed before saving; onStart adds them again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.apply {
            appConfig.removeListener(this)
            accountRepository.removeListener(this)
            stateStore().save("main", screenState, outState)
        }
        // The group-join state is only written when one exists; the store then writes all
        // collected entries into the bundle.
        joinHandler?.model?.state.let {
            if (it != null) stateStore().save("main_group_wake", it, outState)
        }
        stateStore().saveAll(outState)
    }

    /**
     * Inside apply, this refers to the presenter, hence this@HomeActivity. When a force update is
     * required, the dialog is shown and load is skipped.
     */
    override fun onStart() {
        presenter.apply {
            view = this@HomeActivity
            appConfig.addListener(this)
            accountRepository.addListener(this)
            if (appConfig.isForceUpdateRequired()) view?.showForceUpdateDialog() else load()
        }
        // The join handler starts and invite links are handled only after super.onStart.
        super.onStart()
        joinHandler?.start()
        handleInviteLink(intent)
    }

    /**
     * If a join is in progress, its flag is cleared and the tabs and progress are reset here,
     * because the presenter's view is null afterward and onJoinFinished could no longer reach the
     * UI.
     */
    override fun onStop() {
        super.onStop()
        presenter.apply {
            if (isJoining) {
                isJoining = false
                view?.let {
                    it.hideProgress()
                    it.enableTabs()
                }
            }
            view = null
            appConfig.removeListener(this)
            accountRepository.removeListener(this)
        }
        joinHandler?.stop()
    }

    /**
     * Empties the activity's state store each time it pauses.
     */
    override fun onPause() {
        super.onPause()
        clearState()
    }

    /**
     * The store is cleared before the dispatcher performs the default back handling.
     */
    override fun onBackPressed() {
        clearState()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Reuses a dialog already shown under this tag. A new one is only created while state is not
     * yet saved, because showing a fragment after onSaveInstanceState throws; in that case no
     * listener is attached.
     */
    override fun showForceUpdateDialog() {
        val tag = DialogType.FORCE_UPDATE.name
        (supportFragmentManager.findFragmentByTag(tag) as? MessageDialog
            ?: if (!supportFragmentManager.isStateSaved) MessageDialog.newInstance(DialogType.FORCE_UPDATE, R.string.copy_force_update, R.string.title_dialog_force_update).also {
                it.show(supportFragmentManager, tag)
            } else {
                null
            }
        )?.listener = ForceUpdateListener(this)
    }

    /**
     * The intent data is cleared first, so repeated onStart calls do not act on the same link. A
     * logged-in user is switched to the group tab. Anyone else is sent to JoinActivity with
     * request code 6, whose result rechecks user status.
     */
    fun handleInviteLink(intent: Intent) {
        intent.data?.let { uri ->
            intent.data = null
            if (TelsaviaApplication.instance().isLoggedIn()) presenter.view?.showGroupWakesTab() else {
                val requestIntent = Intent(this, JoinActivity::class.java)
                requestIntent.putExtra("invite_url", uri.toString())
                startActivityForResult(requestIntent, 6)
            }
        }
    }

    override fun disableTabs() {
        setTabsEnabled(false)
    }

    override fun enableTabs() {
        setTabsEnabled(true)
    }

    override fun hideLoading() {
        loadingSpinner?.visibility = View.GONE
    }

    override fun closeHome() {
        clearState()
        finish()
    }

    /**
     * Intentionally empty; switching scope is handled in onAccountScopeChanged.
     */
    override fun onScopeSwitched(z: Boolean) {
    }

    override fun hideTabs() {
        tabLayout?.visibility = View.GONE
        pager?.visibility = View.GONE
    }

    /**
     * Setting isJoining makes canNavigate return false and onGroupWakeSelected ignore taps until
     * the join finishes.
     */
    override fun onJoinStarted(state: JoinEvent.State) {
        presenter.isJoining = true
        presenter.view?.let {
            it.disableTabs()
            it.showProgress()
        }
    }

    override fun onScopesRefreshed() {
    }

    override fun onJoinFinished() {
        presenter.isJoining = false
        presenter.view?.let {
            it.hideProgress()
            it.enableTabs()
        }
    }

    override fun showProgress() {
        progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        loadingSpinner?.visibility = View.VISIBLE
    }

    override fun openEditAnonymousProfile(profileId: String, wakeId: String) {
        val info = Intent(this@HomeActivity, EditAnonymousProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putString("profile_id", profileId)
        bundle.putString("wake_id", wakeId)
        info.putExtra("bundle", bundle)
        startActivityForResult(info, 7)
    }

    override fun openGdpr() {
        val gdprIntent = Intent(this, GdprActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("report", false)
        gdprIntent.putExtra("bundle", bundle)
        startActivityForResult(gdprIntent, 3)
    }

    /**
     * Goes through presenter.view, so the request is dropped while the activity is stopped.
     */
    override fun onCreateWakeRequested(activeToken: String?) {
        presenter.view?.openCreateWake(activeToken)
    }

    /**
     * The active id is passed only when it is non-empty; the result comes back as request code 1.
     */
    override fun openCreateWake(activeToken: String?) {
        val bundle = if (!activeToken.isNullOrEmpty()) {
            Bundle().apply { putString("active_id", activeToken) }
        } else {
            null
        }
        val requestIntent = Intent(this, CreateWakeActivity::class.java)
        if (bundle != null) {
            requestIntent.putExtra("bundle", bundle)
        }
        startActivityForResult(requestIntent, 1)
    }

    override fun onHomeReselected(deepLink: Boolean) {
    }

    override fun onHomeSelected(deepLink: Boolean) {
    }

    override fun openSearch(deepLink: Boolean) {
        val searchIntent = Intent(this, SearchActivity::class.java)
        startActivity(searchIntent)
    }

    override fun openNotifications(deepLink: Boolean) {
        val notificationsIntent = Intent(this, NotificationsActivity::class.java)
        startActivity(notificationsIntent)
    }

    /**
     * Only the tab currently shown may put up a snackbar; a request from another tab, or any
     * request when there is no pager, is ignored.
     */
    override fun showNoNetworkSnackbar(listener: View.OnClickListener, tabId: Int) {
        val homePager = pager
        if (homePager != null && tabId == homePager.currentItem) {
            val failMessage = getString(R.string.error_data_no_network)
            snackbarHandler.show(failMessage, Snackbar.LENGTH_LONG, getString(R.string.button_retry), listener)
        }
    }

    override fun showMessage(message: String, duration: Int, tabId: Int) {
        val homePager = pager
        if (homePager != null && tabId == homePager.currentItem) {
            snackbarHandler.show(message, duration)
        }
    }

    override fun showSnackbar(message: String, duration: Int, buttonText: String, listener: View.OnClickListener, tabId: Int) {
        val homePager = pager
        if (homePager != null && tabId == homePager.currentItem) {
            snackbarHandler.show(message, duration, buttonText, listener)
        }
    }

    /**
     * Navigation is refused while the activity is finishing or a group join is running.
     */
    override fun canNavigate(): Boolean = !this.isFinishing && !presenter.isJoining

    /**
     * Runs the exit hook, then finishes every activity in this task's affinity.
     */
    override fun exitApp() {
        ExitHandler.onExit(this)
        finishAffinity()
    }

    override fun onJoinRequested() {
        joinHandler?.requestJoin()
    }

    /**
     * Started without a result, so nothing comes back to onActivityResult.
     */
    override fun openProfile(profileId: String?) {
        val bundle = Bundle()
        bundle.putBoolean("logged_in_user", true)
        bundle.putString("profile_id", profileId)
        bundle.putInt("bottom_nav_id", R.id.navigation_profile)
        val viewProfileIntent = Intent(this, ProfileActivity::class.java)
        viewProfileIntent.putExtra("bundle", bundle)
        startActivity(viewProfileIntent)
    }

    override fun setProfileImage(url: String?) {
        navHandler.setProfileImage(url)
    }

    override fun onCreateSpaceRequested() {
        presenter.view?.openCreateSpace(true)
    }

    /**
     * Uses request code 8, whose result is deliberately ignored in onActivityResult.
     */
    override fun openCreateSpace(autoSwitch: Boolean) {
        val requestIntent = Intent(this, CreateSpaceActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("auto_switch", autoSwitch)
        requestIntent.putExtra("bundle", bundle)
        startActivityForResult(requestIntent, 8)
    }

    /**
     * Shares request code 6 with the invite flow, so either result leads to checkUserStatus.
     */
    override fun openWakeById(wakeId: String, wakeType: WakeUi.Type) {
        val bundle = Bundle()
        bundle.putString("data_id", wakeId)
        bundle.putString("mode", wakeType.name)
        val requestIntent = Intent(this, WakeHostActivity::class.java)
        requestIntent.putExtra("bundle", bundle)
        startActivityForResult(requestIntent, 6)
    }

    /**
     * Group-wake taps are dropped while a join is running.
     */
    override fun onGroupWakeSelected(
        wake: Wake,
        type: WakeUi.Type,
        profileId: String,
        sectionUrl: String?
    ) {
        if (!presenter.isJoining) {
            presenter.view?.openGroupWake(wake, type, profileId, sectionUrl)
        }
    }

    override fun openWake(
        wake: Wake,
        wakeType: WakeUi.Type,
        profileId: String,
        sectionUrl: String?
    ) {
        // The cast throws ClassCastException for any other Wake implementation; WakeImpl is needed
        // because it is put in the bundle as a Parcelable.
        val impl = wake as WakeImpl
        val bottomNavId = navHandler.currentNavId()
        val bundle = Bundle()
        bundle.putParcelable("data_to_display", impl)
        bundle.putString("mode", wakeType.name)
        bundle.putInt("bottom_nav_id", bottomNavId)
        bundle.putString("profile_id", profileId)
        if (sectionUrl != null) {
            bundle.putString("section_url", sectionUrl)
        }
        val requestIntent = Intent(this, WakeHostActivity::class.java)
        requestIntent.putExtra("bundle", bundle)
        startActivityForResult(requestIntent, 2)
    }

    /**
     * Builds the same bundle as openWake but uses request code 4, so the result goes to fragments
     * implementing GroupWakeListener.
     */
    override fun openGroupWake(
        wake: Wake,
        type: WakeUi.Type,
        profileId: String,
        sectionUrl: String?
    ) {
        val impl = wake as WakeImpl
        val bottomNavId = navHandler.currentNavId()
        val bundle = Bundle()
        bundle.putParcelable("data_to_display", impl)
        bundle.putString("mode", type.name)
        bundle.putInt("bottom_nav_id", bottomNavId)
        bundle.putString("profile_id", profileId)
        if (sectionUrl != null) {
            bundle.putString("section_url", sectionUrl)
        }
        val requestIntent = Intent(this, WakeHostActivity::class.java)
        requestIntent.putExtra("bundle", bundle)
        startActivityForResult(requestIntent, 4)
    }

    override fun onKnownUserChanged(knownUser: Boolean) {
        presenter.setKnownUser(knownUser)
    }

    override fun openJoinWakeScan() {
        val intent = Intent(this, JoinWakeScanActivity::class.java)
        startActivityForResult(intent, 5)
    }

    override fun onWakeSelected(wake: Wake, wakeType: WakeUi.Type, profileId: String, sectionUrl: String?) {
        presenter.view?.openWake(wake, wakeType, profileId, sectionUrl)
    }

    override fun showJoinedCollectionMessage() {
        val groupToastMessage = getString(R.string.success_joined_collection)
        Toast.makeText(this, groupToastMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The profile image comes from the scope's image url, and the presenter gets only the ids.
     */
    override fun onAccountScopeChanged(
        status: UserStatus,
        profile: AccountScopeMin?,
        accountScope: AccountScope?
    ) {
        presenter.view?.setProfileImage(accountScope?.image?.url)
        presenter.onAccountScopeChanged(status, profile?.id, accountScope?.id)
    }

    /**
     * Returns null when the intent has no "bundle" extra. Otherwise a missing "join" reads as
     * false and a missing bottom_nav_id reads as 0, so an empty bundle gives Pair(false, 0).
     */
    fun readNavigationExtras(intent: Intent): Pair<Boolean, Int>? {
        return intent.getBundleExtra("bundle")?.let {
            val joinSpace = it.getBoolean("join", false)
            val navId = it.getInt("bottom_nav_id")
            Pair(joinSpace, navId)
        }
    }

    /**
     * The presenter and join-model views are attached again first, because the presenter.view
     * calls below would otherwise do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.view = this
        joinHandler?.let { it.model.view = it }
        when (requestCode) {
            // Result from the join flow. RESULT_OK with wake_id "abc" calls onJoined("abc"), while
            // an empty id moves the pager to page 0 and calls onJoined(""). With no result bundle
            // and no logged-in user, home closes.
            0 -> {
                var notRedirected = true
                if (resultCode == Activity.RESULT_OK) {
                    data?.getBundleExtra("bundle")?.also { bundle ->
                        notRedirected = false
                        val wakeId = bundle.getString("wake_id")
                        if (!wakeId.isNullOrEmpty()) {
                            presenter.onJoined(wakeId)
                        } else {
                            pager?.currentItem = 0
                            presenter.onJoined("")
                        }
                    }
                }
                if (notRedirected && !presenter.accountRepository.isLoggedIn()) presenter.view?.closeHome()
            }
            // After a wake is created, fragments are told about it, and it is opened as the user's
            // own wake only when a profile id exists.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val addedWake: WakeImpl? = data?.getBundleExtra("bundle")?.getParcelable<WakeImpl>("added_wake")
                    if (addedWake != null) {
                        presenter.view?.let {
                            it.onWakeAdded(addedWake)
                            val profileId = presenter.accountRepository.profileId()
                            if (!profileId.isNullOrEmpty()) {
                                it.openWake(addedWake, WakeUi.Type.OWN, profileId, null)
                            }
                        }
                    }
                }
            }
            // Wake-host results are sent to every attached fragment that implements
            // WakeResultListener.
            2 -> {
                supportFragmentManager.fragments.forEach {
                    (it as? WakeResultListener)?.onWakeResult(resultCode, data?.getBundleExtra("bundle"))
                }
            }
            // Consent result: OK accepts, the custom code 999 rechecks user status, and any other
            // code, including cancel, closes home.
            3 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter.onGdprAccepted()
                    999 -> presenter.checkUserStatus()
                    else -> presenter.view?.closeHome()
                }
            }
            // Group-wake results go to fragments implementing GroupWakeListener.
            4 -> {
                supportFragmentManager.fragments.forEach {
                    (it as? GroupWakeListener)?.onGroupWakeResult(resultCode, data?.getBundleExtra("bundle"))
                }
            }
            5 -> {
                joinHandler?.onScanResult(resultCode, data)
            }
            // Reached from the invite flow or openWakeById; the result code is ignored.
            6 -> {
                presenter.checkUserStatus()
            }
            // Cancel refreshes. A saved anonymous group wake switches the screen and opens that
            // wake, unless that screen is already active, in which case nothing happens. Any other
            // saved item refreshes.
            7 -> {
                if (resultCode == Activity.RESULT_CANCELED) presenter.refresh() else {
                    val savedItem = data?.getBundleExtra("bundle")?.getString("saved_item")
                    var handled = true
                    if (!savedItem.isNullOrEmpty() && presenter.accountRepository.isAnonymousGroupWake(savedItem)) {
                        val screenState = presenter.screenState
                        if (screenState.screen != HomeScreenState.Screen.ANONYMOUS_GROUP_WAKE) {
                            screenState.changeScreen(HomeScreenState.Screen.ANONYMOUS_GROUP_WAKE)
                            presenter.view?.openWakeById(savedItem, WakeUi.Type.ANONYMOUS_GROUP)
                        }
                    } else {
                        handled = false
                    }
                    if (!handled) {
                        CoroutineScope(Dispatchers.Main).launch {
                        }
                        presenter.refresh()
                    }
                }
            }
            // Handled here so the create-space result does not reach super.
            8 -> {
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Assumes the TabLayout's first child is a LinearLayout holding one view per tab. If it is
     * not, only the pager is toggled.
     */
    fun setTabsEnabled(enabled: Boolean) {
        val layout = tabLayout?.getChildAt(0)
        if (layout is LinearLayout) {
            val mostInternalView = layout as LinearLayout
            mostInternalView.isEnabled = (enabled)
            val tabsCount = mostInternalView.childCount
            for (j in 0 until tabsCount) {
                val child = mostInternalView.getChildAt(j)
                child.isEnabled = (enabled)
            }
        }
        pager?.isEnabled = (enabled)
    }

    override fun openBookmarks(profileId: String?) {
        val bundle = Bundle()
        bundle.putString("data_id", profileId)
        bundle.putInt("bottom_nav_id", R.id.navigation_bookmarks)
        val viewBookmarkedProfileIntent = Intent(this@HomeActivity, BookmarkHostActivity::class.java)
        viewBookmarkedProfileIntent.putExtra("bundle", bundle)
        startActivity(viewBookmarkedProfileIntent)
    }

    /**
     * Empties the cache, saved states and pending states of the activity's store.
     */
    fun clearState() {
        val store = stateStore()
        store.cache.clear()
        store.savedStates.clear()
        store.pendingStates.clear()
    }

    override fun openJoin() {
        val requestIntent = Intent(this, JoinActivity::class.java)
        startActivityForResult(requestIntent, 0)
    }

    /**
     * Shows a single page with tabs hidden, then tells the adapter to rebind its pages with the
     * new ids.
     */
    override fun showSpace(profileId: String?, spaceId: String?) {
        loadingSpinner?.visibility = View.GONE
        tabLayout?.visibility = View.GONE
        tabConfigurator?.setTabVisibility(HomeTabConfigurator.Visibility.HIDE)
        pagerAdapter?.let {
            it.profileId = profileId
            it.scopeId = spaceId
            it.pageCount = 1
            it.notifyDataSetChanged()
        }
        pager?.visibility = View.VISIBLE
    }

    /**
     * Shows two pages with visible tabs for the active scope's ids.
     */
    override fun showActiveScope(profileId: String?, activeId: String?) {
        loadingSpinner?.visibility = View.GONE
        tabLayout?.visibility = View.VISIBLE
        tabConfigurator?.setTabVisibility(HomeTabConfigurator.Visibility.SHOW)
        pagerAdapter?.let {
            it.profileId = profileId
            it.scopeId = activeId
            it.pageCount = 2
            it.notifyDataSetChanged()
        }
        pager?.visibility = View.VISIBLE
    }

    /**
     * Sent to every attached fragment that implements GroupWakeListener.
     */
    override fun refreshGroupWake(wakeId: String) {
        supportFragmentManager.fragments.forEach {
            (it as? GroupWakeListener)?.refreshWake(wakeId)
        }
    }

    /**
     * Page index 1 is taken as the group wakes page, and the pager scrolls to it smoothly.
     */
    override fun showGroupWakesTab() {
        pager?.setCurrentItem(1, true)
    }

    /**
     * Sent to every attached fragment that implements WakeAddedListener.
     */
    override fun onWakeAdded(wake: Wake) {
        supportFragmentManager.fragments.forEach {
            (it as? WakeAddedListener)?.onWakeAdded(wake)
        }
    }
}
