package com.telsavia.telsavia.ui.component.screen

import unnamed.AccountManager
import unnamed.ActionLambdas
import unnamed.AppDispatchers
import unnamed.AuthProgressTracker
import unnamed.BufferedFlow
import unnamed.ClosableStore
import unnamed.CollectionJoinViewModel
import unnamed.ContentType
import unnamed.Logger4
import unnamed.MessageUtilKt
import unnamed.ModuleHost
import unnamed.NavigationCollectorCoroutine
import unnamed.NavigationFlowCollector
import unnamed.NavigationStateCollector
import unnamed.Preconditions
import unnamed.ScopeFactory
import unnamed.ScopeHolder
import unnamed.ShortcutViewModel
import unnamed.UserSessionManager
import unnamed.ViewModelScopes
import unnamed.ViewingUser
import unnamed.ViewingUserStore
import unnamed.combineStateFlows

class NavigationViewModel(

    val accountManager: AccountManager,
    val viewingUser: ViewingUser,
    val joiner: CollectionJoinViewModel,
    val navigator: ShortcutViewModel,
    authProgressTracker: AuthProgressTracker,
    val availabilityDetector: ScopeHolder,
    val barcodeScanner: ModuleHost
) : ClosableStore() {

    /**
     * Read from the navigator once at construction.
     */
    val errorHandler = navigator.errorReporter
    val dialogManager = navigator.menuNavigator

    val barcodeState = barcodeScanner.results
    val joinState = joiner.state
    val authState = authProgressTracker.progress

    val isNavVisible = ScopeFactory.create(true)
    val isNavVisibleFlow = BufferedFlow(isNavVisible)

    val navState = navigator.backStack
    /**
     * Back stack and open menu are combined by ACTION_26. It recomputes when either changes,
     * within this scope.
     */
    val combinedState = combineStateFlows(
        navState,
        dialogManager.currentMenuFlow,
        ViewModelScopes.of(this),
        ActionLambdas.ACTION_26
    )
    val spacesFlow = (viewingUser as ViewingUserStore).spaceTypeFlow
    val navItems = ScopeFactory.create<List<Any>>(emptyList())
    val navItemsFlow = BufferedFlow(navItems)

    /**
     * Three collectors start at construction on the standard dispatcher, in this scope.
     */
    init {
        Preconditions.launch(

            ViewModelScopes.of(this), AppDispatchers.standard, 0, NavigationCollectorCoroutine(
                this, null
            ), 2
        )
        Preconditions.launch(

            ViewModelScopes.of(this), AppDispatchers.standard, 0, NavigationFlowCollector(
                this, null
            ), 2
        )
        Preconditions.launch(

            ViewModelScopes.of(this), AppDispatchers.standard, 0, NavigationStateCollector(
                this, null
            ), 2
        )
    }

    /**
     * An open menu is dismissed first. At most one visible entry in an anonymous space leads to
     * observeSession instead of going back. Every other case forces a back navigation.
     */
    fun onBackPressed() {
        Logger4.debug("NavigationViewModel", "BACK via handler")
        navigator.run {
            when {
                menuNavigator.isOpen() -> menuNavigator.dismiss()
                // Only visible entries count, so hidden entries do not block this branch.
                backStack.value.entries.count { it.visible } <= 1 &&
                    (viewingUser as ViewingUserStore).getCurrentSpaceType() == ContentType.ANONYMOUS ->
                    (accountManager as UserSessionManager).observeSession()
                else -> MessageUtilKt.navigateBack(
                    navigator, force = true
                )
            }
        }
    }
}
