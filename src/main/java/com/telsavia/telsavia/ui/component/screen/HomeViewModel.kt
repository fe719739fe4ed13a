package com.telsavia.telsavia.ui.component.screen

import com.telsavia.telsavia.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.flow.StateFlow
import unnamed.AccountScope
import unnamed.HomeScreenState
import unnamed.Paginated
import unnamed.ServiceResult
import unnamed.SortOrder
import unnamed.SpaceActions
import unnamed.SpacesHeader
import unnamed.errorOrNull
import unnamed.valueOrNull
import unnamed.AuthManager
import unnamed.AuthProgressTracker
import androidx.lifecycle.ViewModel
import unnamed.HomeMenuAction
import unnamed.CollectionType
import unnamed.SpaceKind
import unnamed.HomeAction
import unnamed.HomeFilters
import unnamed.HomeTab
import unnamed.MenuNavigator
import unnamed.NavigationRoute
import unnamed.RefreshStatus
import unnamed.AccountManager
import unnamed.Navigator
import unnamed.SpaceOption
import unnamed.UrlManager
import unnamed.UserSessionManager
import unnamed.ScopeStateHolder

/**
 * Home screen state. Each value sits in a MutableStateFlow, and most are also exposed read-only.
 */
class HomeViewModel(
    val viewingUser: ScopeStateHolder,
    val sessionManager: UserSessionManager,
    val navigator: Navigator,
    val urlManager: UrlManager,
    authProgressTracker: AuthProgressTracker,
    val accountManager: AccountManager,
    val delegate: AuthManager,
    /** Where the home's collections are read (the DI's CollectionService). */
    val collectionService: unnamed.CollectionService? = null
) : ViewModel() {

    /**
     * Seeded from the active space at construction. It is null when no space is active.
     */
    val currentSpaceId = MutableStateFlow(viewingUser.getActiveSpace()?.id)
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

    val profileState = viewingUser.loadStateFlow

    val spaceItems = MutableStateFlow<List<AccountScope>>(emptyList())
    val spaceItemsState = spaceItems.asStateFlow()
    private val listedKinds = MutableStateFlow(setOf(SpaceKind.SPACE))
    /** The kind of space the home lists: spaces or classrooms (the side menu's switch for educators). */
    val spaceKinds: StateFlow<Set<SpaceKind>> = listedKinds.asStateFlow()
    val role = userRoleState

    /**
     * Started at construction, in this view model's scope: the role and the space items follow the
     * viewing user (HomeViewModelCollector, HomeViewModelCollectSuspend). The other first-commit jobs
     * (HomeRefreshJob, HomeFlowCollector, HomeFlowCollectCoroutine) read sources no class holds.
     */
    init {
        viewModelScope.launch(Dispatchers.Default) { viewingUser.refreshStatusFlow.collect { userRole.value = it } }
        viewModelScope.launch(Dispatchers.Default) { viewingUser.currentSpaceFlow.collect { refreshSpaceItems(it) } }
        // A space deleted (or the spaces read again): the list follows.
        viewModelScope.launch(Dispatchers.Default) {
            viewingUser.spacesFlow.collect { spaceItems.value = viewingUser.getSpacesOfType(*listedKinds.value.toTypedArray()) }
        }
    }

    /**
     * A null profile leaves both filters and items untouched. A non-classroom profile with a
     * non-student role gets standard filters and SPACE items. A classroom profile or a student
     * role gets classroom filters and CLASSROOM items.
     */
    private fun refreshSpaceItems(profile: AccountScope?) {
        if (profile != null) {
            val store = viewingUser
            val spaceType: SpaceKind
            if (profile.type != SpaceKind.CLASSROOM && store.refreshStatusFlow.value != RefreshStatus.STUDENT) {
                // The retry loop ignores the value it read, so it always ends with the new filters
                // set, whatever another writer stored in between.
                do {
                    val current = activeFilters.value
                } while (!activeFilters.compareAndSet(current, HomeFilters.STANDARD_FILTERS))
                spaceType = SpaceKind.SPACE
            } else {
                do {
                    val current = activeFilters.value
                } while (!activeFilters.compareAndSet(current, HomeFilters.CLASSROOM_FILTERS))
                spaceType = SpaceKind.CLASSROOM
            }
            // The item list is rebuilt on every retry, so a concurrent write makes getSpacesOfType
            // run again.
            do {
                val current = spaceItems.value
                val items = store.getSpacesOfType(spaceType)
            } while (!spaceItems.compareAndSet(current, items))
            listedKinds.value = setOf(spaceType)
        }
    }


    /** The side menu's switch: the home lists the person's spaces of [kind], with their filters. */
    fun setSpaceKind(kind: SpaceKind) {
        activeFilters.value = if (kind == SpaceKind.CLASSROOM) HomeFilters.CLASSROOM_FILTERS else HomeFilters.STANDARD_FILTERS
        spaceItems.value = viewingUser.getSpacesOfType(kind)
        listedKinds.value = setOf(kind)
    }

    fun closeMenu() = navigator.menuNavigator.closeMenu()

    /**
     * Anything that is not a HomeAction is ignored. The action is checked first, then the tab,
     * then payload, showSpaceOptions and route, and only the first match runs.
     */
    private fun handleEvent(item: Any?) {
        if (item is HomeAction) when (item.action) {

            HomeMenuAction.HELP -> {
                navigator.menuNavigator.closeMenu()
                navigator.openWebPage(urlManager.helpUrl, R.string.label_help)
            }

            HomeMenuAction.DISMISS -> {
                navigator.menuNavigator.closeMenu()
            }

            HomeMenuAction.OPEN_DEFAULT -> {
                navigator.menuNavigator.closeMenu()
                navigator.openHome()
            }

            HomeMenuAction.ACCOUNT_SETTINGS -> {
                navigator.menuNavigator.closeMenu()
                navigator.navigate(unnamed.Route(CollectionType.ACCOUNT, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 8388606))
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
                navigator.navigate(unnamed.Route(CollectionType.MENU_TARGET, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 8388606))
            }
            SpaceOption.JOIN_SPACE -> MenuNavigator.`showDialog$default`(navigator.menuNavigator, NavigationRoute.MENU_DIALOG, null, null, null, 30)
        }
    }

    fun refresh() {
        // HomeReloadJob: the user's spaces are read again (the access token renewed first), the screens refreshed, then the collections.
        viewModelScope.launch(Dispatchers.Default) {
            (sessionManager.scopeRepository.safeCaller as? unnamed.SafeApiCaller)?.refresher?.refreshIfExpiring(null)
            unnamed.HomeViewModelSuspendLambda(this@HomeViewModel).invoke(this)
            sessionManager.refresher.refresh()
            loadCollections()
        }
    }

    private val errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorMessageFlow.asStateFlow()
    private val screen = MutableStateFlow(HomeScreenState.CONTENT)
    val screenState: StateFlow<HomeScreenState> = screen.asStateFlow()
    private val recent = MutableStateFlow(emptyList<TelsaviaCollection>())
    /** The viewer's own collections in the current space, last updated first. */
    val recentCollections: StateFlow<List<TelsaviaCollection>> = recent.asStateFlow()
    private val shared = MutableStateFlow(emptyList<TelsaviaCollection>())
    /** The others' collections in the current space that the viewer sees. */
    val sharedCollections: StateFlow<List<TelsaviaCollection>> = shared.asStateFlow()

    @Volatile private var loading: kotlinx.coroutines.Job? = null

    /**
     * Reads the current space's collections: an error shows ERROR with its message, none at all EMPTY. A read still
     * running for an earlier space is dropped, so the last space's collections are the ones shown.
     */
    private fun loadCollections(): Unit = synchronized(this) {
        val source = collectionService?.collectionsApi ?: return
        val query = viewingUser.createSpaceInfo() ?: return
        loading?.cancel()
        loading = viewModelScope.launch(Dispatchers.IO) {
            val mine = source.loadCollections(query, "", SortOrder.UPDATED, true, 20, null) as ServiceResult
            val all = source.loadCollections(query, "", SortOrder.UPDATED, false, 20, null) as ServiceResult
            ensureActive()
            val failed = mine.errorOrNull() ?: all.errorOrNull()
            if (failed != null) {
                errorMessageFlow.value = failed.message
                screen.value = HomeScreenState.ERROR
                return@launch
            }
            recent.value = (mine.valueOrNull() as Paginated).content.filterIsInstance<TelsaviaCollection>()
            shared.value = (all.valueOrNull() as Paginated).content.filterIsInstance<TelsaviaCollection>()
                .filter { it.creator?.id != query.userId }
            errorMessageFlow.value = null
            screen.value = if (recent.value.isEmpty() && shared.value.isEmpty()) HomeScreenState.EMPTY else HomeScreenState.CONTENT
        }
    }

    /** A new current space (a space chosen, or the one a sign-in settles on) lists its own collections. */
    init {
        viewModelScope.launch(Dispatchers.Default) { viewingUser.currentSpaceFlow.collect { loadCollections() } }
    }

    /** A collection deleted, left or saved into elsewhere (its screen's menu, the save flow: HOME_COLLECTIONS) lists them again. */
    init {
        navigator.events?.register(unnamed.RefreshType.HOME_COLLECTIONS, this) { loadCollections() }
    }

    /** The student home's second action: the viewer's last updated collection. */
    fun openCollection() {
        recent.value.firstOrNull()?.let { openCollection(it) }
    }

    fun openCollection(collection: TelsaviaCollection) = navigator.openCollection(collection.id)

    /** The side menu: the spaces menu of [showSpaceDialog]. */
    fun openSideMenu() = showSpaceDialog()

    /** The empty home's page action: a new collection. */
    fun openPage() = navigator.openCreateCollection()

    /** The spaces section: its title, and the row that offers to create or join a space. */
    fun spacesHeader() = SpacesHeader(delegate.context.getString(R.string.label_spaces), delegate.context.getString(R.string.label_add_space)) {
        handleEvent(HomeAction(showSpaceOptions = true))
    }

    /** A space row shows the space's name; choosing it makes it the active space. */
    fun spaceActions() = object : SpaceActions {
        override fun label(space: Any?) = (space as AccountScope).name
        override fun open(space: Any?) = sessionManager.setActiveScope(space as AccountScope)
    }

    /**
     * The menu is always dismissed. The tab changes only if the active space belongs to a known
     * account (its parentId, the signed-in person's own scope), which becomes the active scope again
     * (from any space, her own collections); otherwise the current tab is kept.
     */
    fun selectTab(tab: HomeTab) {
        navigator.menuNavigator.closeMenu()

        val switched =
            viewingUser.getActiveSpace()?.parentId?.let { id ->
                viewingUser.findSpace(id)?.let { account ->
                    sessionManager.setActiveScope(account)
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
        val store = viewingUser
        MenuNavigator.`showDialog$default`(
            navigator.menuNavigator,
            NavigationRoute.SPACE_MENU,
            if (store.isSpaceSynced()) currentTab.value.name else store.getCurrentSpace()?.id ?: store.getActiveSpace()?.id
            ?: "",
            null, { it: Any? -> handleEvent(it) }, 8
        )
    }

}
