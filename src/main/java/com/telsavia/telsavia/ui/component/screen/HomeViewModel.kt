package com.telsavia.telsavia.ui.component.screen

import com.telsavia.telsavia.R
import unnamed.Account2
import unnamed.AppDispatchers
import unnamed.AuthManager
import unnamed.AuthProgressTracker
import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.CollectionType
import unnamed.ContentType
import unnamed.HomeAction
import unnamed.HomeEventJob
import unnamed.HomeFilters
import unnamed.HomeFlowCollectCoroutine
import unnamed.HomeFlowCollector
import unnamed.HomeRefreshJob
import unnamed.HomeReloadJob
import unnamed.HomeRouteJob
import unnamed.HomeTab
import unnamed.HomeViewModelCollectSuspend
import unnamed.HomeViewModelCollector
import unnamed.NavigationRoute
import unnamed.Preconditions
import unnamed.RefreshStatus
import unnamed.ScopeFactory
import unnamed.SessionHelper
import unnamed.ShortcutViewModel
import unnamed.SpaceItem
import unnamed.SpaceOption
import unnamed.SyncErrors
import unnamed.SyncJob
import unnamed.TokenProvider
import unnamed.UserSessionManager
import unnamed.ViewModelCallback
import unnamed.ViewModelFunctionAdapter
import unnamed.ViewModelScopes
import unnamed.ViewingUser
import unnamed.ViewingUserStore

/**
 * Home screen state. Each value sits in a ScopeFactory holder, and most are also exposed as a
 * BufferedFlow over that same holder.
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
    val currentSpaceId = ScopeFactory.create((viewingUser as ViewingUserStore).getActiveSpace()?.id)
    val activeFilters = ScopeFactory.create(HomeFilters.STANDARD_FILTERS)
    val activeFiltersState = BufferedFlow(activeFilters)

    val tabSelection = ScopeFactory.create(HomeTab.ALL_TABS)
    val tabSelectionState = BufferedFlow(tabSelection)

    val userRole = ScopeFactory.create(RefreshStatus.STANDARD)
    val userRoleState = BufferedFlow(userRole)

    val currentTab = ScopeFactory.create(HomeTab.DEFAULT_TAB)
    val currentTabState = BufferedFlow(currentTab)

    val searchQuery = ScopeFactory.create("")
    val searchQueryState = BufferedFlow(searchQuery)

    val profileState = (viewingUser as ViewingUserStore).loadStateFlow

    init {
        // The result is not kept.
        ScopeFactory.create(SyncErrors.INITIAL)
    }

    val spaceItems = ScopeFactory.create<List<SpaceItem>>(emptyList())
    val spaceItemsState = BufferedFlow(spaceItems)

    /**
     * Five jobs start at construction on the standard dispatcher, all in this view model's scope,
     * so they run until that scope ends.
     */
    init {
        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeRefreshJob(
                authProgressTracker, this, null
            ), 2
        )

        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeViewModelCollector(
                this, null
            ), 2
        )

        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeViewModelCollectSuspend(
                this, null
            ), 2
        )
        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeFlowCollector(
                this, null
            ), 2
        )

        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeFlowCollectCoroutine(
                this, null
            ), 2
        )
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
            if (profile.type != ContentType.CLASSROOM && store.roleFlow.value != RefreshStatus.STUDENT) {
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
            // run again. Entries SyncJob.fromAccount maps to null are dropped.
            do {
                val current = spaceItems.value
                val items = store.getSpacesOfType(spaceType).mapNotNull { SyncJob.fromAccount(it) }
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
                navigator.menuNavigator.dismiss()
                navigator.openWebPage(urlManager.helpUrl, R.string.label_help)
            }

            CollectionType.DISMISS -> {
                navigator.menuNavigator.dismiss()
            }

            CollectionType.OPEN_DEFAULT -> {
                navigator.menuNavigator.dismiss()
                navigator.navigate(navigator.destinations.start)
            }

            else -> when (val tab = item.tab) {
                // These three tabs go through selectTab, which also dismisses any open menu.
                HomeTab.BOOKMARKS, HomeTab.COLLECTIONS, HomeTab.SHARED_WITH_ME -> selectTab(tab)

                else -> when {
                    // A payload wins over showSpaceOptions and route when more than one is set.
                    item.payload != null -> Preconditions.launch(
                        ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeEventJob(
                            this, item, null
                        ), 2
                    )
                    item.showSpaceOptions -> {
                        navigator.menuNavigator.dismiss()
                        navigator.menuNavigator.showOptions(
                            NavigationRoute.SPACE_OPTIONS,
                            listOf(SpaceOption.CREATE_SPACE, SpaceOption.JOIN_SPACE),
                            onSelect = ViewModelCallback(this, 6)
                        )
                    }
                    item.route != null -> {
                        val itemRoute = item.route
                        // BACKGROUND_ACTION starts a job instead of opening a menu for the route.
                        if (itemRoute == NavigationRoute.BACKGROUND_ACTION) {
                            Preconditions.launch(
                                ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeRouteJob(
                                    this, null
                                ), 2
                            )
                        } else {
                            navigator.menuNavigator.open(itemRoute, callback = ViewModelFunctionAdapter(this, 22))
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        Preconditions.launch(
            ViewModelScopes.of(this), AppDispatchers.standard, 0, HomeReloadJob(
                this, null
            ), 2
        )
    }

    /**
     * The menu is always dismissed. The tab changes only if the active space id matches a known
     * account, and otherwise the current tab is kept.
     */
    fun selectTab(tab: HomeTab) {
        navigator.menuNavigator.dismiss()

        val switched =
            (viewingUser as ViewingUserStore).getActiveSpace()?.id?.let { id ->
                switcher.accounts.findById(id)?.let { account ->
                    switcher.switchTo(account)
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
        navigator.menuNavigator.open(
            NavigationRoute.SPACE_MENU,
            if (store.isSpaceSynced()) currentTab.value.name else store.getCurrentSpace()?.id ?: store.getActiveSpace()?.id
            ?: "",
            callback = ViewModelFunctionAdapter(this, 23)
        )
    }

}
