package com.telsavia.telsavia.ui.component.screen

import com.telsavia.telsavia.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Account2
import unnamed.AuthManager
import unnamed.AuthProgressTracker
import androidx.lifecycle.ViewModel as ClosableStore
import unnamed.HomeMenuAction as CollectionType
import unnamed.CollectionType as CollectionType2
import unnamed.SpaceKind as ContentType
import unnamed.HomeAction
import unnamed.HomeFilters
import unnamed.HomeTab
import unnamed.MenuNavigator
import unnamed.NavigationRoute
import unnamed.RefreshStatus
import unnamed.AccountManager as SessionHelper
import unnamed.Navigator as ShortcutViewModel
import unnamed.SpaceOption
import unnamed.UrlManager as TokenProvider
import unnamed.UserSessionManager
import unnamed.ScopeStateHolder as ViewingUser
import unnamed.ScopeStateHolder as ViewingUserStore

/**
 * Home screen state. Each value sits in a MutableStateFlow, and most are also exposed read-only.
 */
class HomeViewModel(
    val viewingUser: ViewingUser,
    val switcher: UserSessionManager,
    val navigator: ShortcutViewModel,
    val urlManager: TokenProvider,
    authProgressTracker: AuthProgressTracker,
    val sessionHelper: SessionHelper,
    val delegate: AuthManager
) : ClosableStore() {

    /**
     * Seeded from the active space at construction. It is null when no space is active.
     */
    val currentSpaceId = MutableStateFlow((viewingUser as ViewingUserStore).getActiveSpace()?.id)
    val activeFilters = MutableStateFlow(HomeFilters.STANDARD_FILTERS)
    val activeFiltersState = activeFilters.asStateFlow()

    val tabSelection = MutableStateFlow(HomeTab.ALL_TABS)
    val tabSelectionState = tabSelection.asStateFlow()

    val userRole = MutableStateFlow(RefreshStatus.STANDARD)
    val userRoleState = userRole.asStateFlow()

    val currentTab = MutableStateFlow(HomeTab.DEFAULT_TAB)
    val currentTabState = currentTab.asStateFlow()

    val searchQuery = MutableStateFlow("")
    val searchQueryState = searchQuery.asStateFlow()

    val profileState = (viewingUser as ViewingUserStore).loadStateFlow

    val spaceItems = MutableStateFlow<List<Account2>>(emptyList())
    val spaceItemsState = spaceItems.asStateFlow()

    /**
     * Started at construction, in this view model's scope: the role and the space items follow the
     * viewing user (HomeViewModelCollector, HomeViewModelCollectSuspend). The other first-commit jobs
     * (HomeRefreshJob, HomeFlowCollector, HomeFlowCollectCoroutine) read sources no class holds.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) { viewingUser.refreshStatusFlow.collect { userRole.value = it } }
        viewModelScope.launch(Dispatchers.Default) { viewingUser.currentSpaceFlow.collect { refreshSpaceItems(it) } }
    }

    /**
     * A null profile leaves both filters and items untouched. A non-classroom profile with a
     * non-student role gets standard filters and SPACE items. A classroom profile or a student
     * role gets classroom filters and CLASSROOM items.
     */
    private fun refreshSpaceItems(profile: Account2?) {
        if (profile != null) {
            val store = viewingUser as ViewingUserStore
            val spaceType: ContentType
            if (profile.type != ContentType.CLASSROOM && store.refreshStatusFlow.value != RefreshStatus.STUDENT) {
                // The retry loop ignores the value it read, so it always ends with the new filters
                // set, whatever another writer stored in between.
                do {
                    val current = activeFilters.value
                } while (!activeFilters.compareAndSet(current, HomeFilters.STANDARD_FILTERS))
                spaceType = ContentType.SPACE
            } else {
                do {
                    val current = activeFilters.value
                } while (!activeFilters.compareAndSet(current, HomeFilters.CLASSROOM_FILTERS))
                spaceType = ContentType.CLASSROOM
            }
            // The item list is rebuilt on every retry, so a concurrent write makes getSpacesOfType
            // run again.
            do {
                val current = spaceItems.value
                val items = store.getSpacesOfType(spaceType)
            } while (!spaceItems.compareAndSet(current, items))
        }
    }

    /**
     * Anything that is not a HomeAction is ignored. The action is checked first, then the tab,
     * then payload, showSpaceOptions and route, and only the first match runs.
     */
    private fun handleEvent(item: Any?) {
        if (item is HomeAction) when (item.action) {

            CollectionType.HELP -> {
                navigator.menuNavigator.closeMenu()
                navigator.openWebPage(urlManager.helpUrl, R.string.label_help)
            }

            CollectionType.DISMISS -> {
                navigator.menuNavigator.closeMenu()
            }

            CollectionType.OPEN_DEFAULT -> {
                navigator.menuNavigator.closeMenu()
                navigator.openHome()
            }

            else -> when (val tab = item.tab) {
                // These three tabs go through selectTab, which also dismisses any open menu.
                HomeTab.BOOKMARKS, HomeTab.COLLECTIONS, HomeTab.SHARED_WITH_ME -> selectTab(tab)

                else -> when {
                    // showSpaceOptions wins over route when both are set.
                    item.showSpaceOptions -> {
                        navigator.menuNavigator.closeMenu()
                        MenuNavigator.`showMenu$default`(navigator.menuNavigator, NavigationRoute.SPACE_OPTIONS,
                            setOf(SpaceOption.CREATE_SPACE, SpaceOption.JOIN_SPACE), null, null, null, { option: Any? -> onSpaceOption(option) }, 60)
                    }
                    // BACKGROUND_ACTION's job (HomeRouteJob) is not in the tree.
                    item.route != null && item.route != NavigationRoute.BACKGROUND_ACTION -> {
                        MenuNavigator.`showDialog$default`(navigator.menuNavigator, item.route, null, null, { it: Any? -> handleEvent(it) }, 12)
                    }
                }
            }
        }
    }

    /** The space options menu (ViewModelCallback 6): a new space is created on its screen, a space is joined through a dialog. */
    private fun onSpaceOption(option: Any?) {
        when (option) {
            SpaceOption.CREATE_SPACE -> {
                navigator.menuNavigator.closeMenu()
                navigator.navigate(unnamed.Route(CollectionType2.MENU_TARGET, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 8388606))
            }
            SpaceOption.JOIN_SPACE -> MenuNavigator.`showDialog$default`(navigator.menuNavigator, NavigationRoute.MENU_DIALOG, null, null, null, 30)
        }
    }

    fun refresh() {
        // HomeReloadJob: the user's spaces are read again.
        switcher.observeSession()
    }

    /**
     * The menu is always dismissed. The tab changes only if the active space id matches a known
     * account, and otherwise the current tab is kept.
     */
    fun selectTab(tab: HomeTab) {
        navigator.menuNavigator.closeMenu()

        val switched =
            (viewingUser as ViewingUserStore).getActiveSpace()?.id?.let { id ->
                viewingUser.findSpace(id)?.let { account ->
                    switcher.setActiveScope(account)
                    // The result of switchTo is not checked; finding the account is enough to
                    // count as switched.
                    true
                }
            } == true

        if (switched) {
            do {
                val current = currentTab.value
            } while (!currentTab.compareAndSet(current, tab))
        }
    }

    /**
     * The argument falls back in order: tab name when synced, then the current space id, then the
     * active space id, then an empty string.
     */
    fun showSpaceDialog() {
        val store = viewingUser as ViewingUserStore
        MenuNavigator.`showDialog$default`(
            navigator.menuNavigator,
            NavigationRoute.SPACE_MENU,
            if (store.isSpaceSynced()) currentTab.value.name else store.getCurrentSpace()?.id ?: store.getActiveSpace()?.id
            ?: "",
            null, { it: Any? -> handleEvent(it) }, 8
        )
    }

}
