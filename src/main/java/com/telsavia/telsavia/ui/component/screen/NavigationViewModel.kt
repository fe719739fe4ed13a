package com.telsavia.telsavia.ui.component.screen

import unnamed.AccountManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.AuthProgressTracker
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.CollectionJoinViewModel
import android.util.Log
import unnamed.SpaceKind
import unnamed.ModuleHost
import unnamed.NavigationRoute
import unnamed.RoutePath
import unnamed.MenuState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ScopeHolder
import unnamed.Navigator
import unnamed.UserSessionManager
import androidx.lifecycle.viewModelScope
import android.net.Uri
import kotlinx.coroutines.launch
import unnamed.joinSpaceFromQr
import unnamed.CollectionType
import unnamed.ContentToSaveFactory
import unnamed.KeyUtils
import unnamed.Route
import unnamed.Workflow
import com.telsavia.telsavia.data.ContentToSaveArguments
import unnamed.ScopeStateHolder

class NavigationViewModel(

    val accountManager: AccountManager,
    val viewingUser: ScopeStateHolder,
    val joiner: CollectionJoinViewModel,
    val navigator: Navigator,
    authProgressTracker: AuthProgressTracker,
    val availabilityDetector: ScopeHolder,
    val barcodeScanner: ModuleHost
) : ViewModel() {

    /**
     * Read from the navigator once at construction.
     */
    val errorHandler = navigator.errorReporter
    val dialogManager = navigator.menuNavigator

    val barcodeState = barcodeScanner.results
    val joinState = joiner.joinStateView
    val authState = authProgressTracker.progressFlow

    val isNavVisible = MutableStateFlow(true)
    val isNavVisibleFlow = isNavVisible.asStateFlow()

    val navState = navigator.routeState
    /**
     * Back stack and open menu are combined by ACTION_26. It recomputes when either changes,
     * within this scope.
     */
    val combinedState = combine(navState, dialogManager.currentMenuFlow) { path: RoutePath, menu: Any? ->
        !(path.topRoute.visible && (menu as MenuState).layout == NavigationRoute.ROOT)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val spacesFlow = viewingUser.spaceTypeFlow
    val navItems = MutableStateFlow<List<Any>>(emptyList())
    val navItemsFlow = navItems.asStateFlow()

    /**
     * The three collectors the first commit starts here (NavigationCollectorCoroutine,
     * NavigationFlowCollector, NavigationStateCollector) read sources no class holds; they stay out.
     */

    /**
     * An open menu is dismissed first. At most one visible entry in an anonymous space leads to
     * observeSession instead of going back. Every other case forces a back navigation.
     */
    fun onBackPressed() {
        Log.d("NavigationViewModel", "BACK via handler")
        navigator.run {
            when {
                menuNavigator.isMenuOpen() -> menuNavigator.closeMenu()
                // Only visible entries count, so hidden entries do not block this branch.
                routeState.value.screens.count { (it as unnamed.Route).visible } <= 1 &&
                    viewingUser.getCurrentSpaceType() == SpaceKind.ANONYMOUS ->
                    (accountManager as UserSessionManager).observeSession()
                else -> navigator.navigateBack(force = true)
            }
        }
    }

    /**
     * The QR code dialog's scan (ViewModelFunctionAdapter's last case, not in the build): the dialog closes and
     * the scanner opens; the code it reads goes to [onScanned].
     */
    fun scanQrCode(saveLinks: Boolean) {
        dialogManager.closeMenu()
        barcodeScanner.dispatch({ onScanned(it as String, saveLinks) }, true)
    }

    /**
     * A scanned code (Transform's case 4, not in the build): an invite link joins what it invites to, its space
     * when it says isSpace=true (JoinSpaceFromQrCoroutine); with [saveLinks] any other link is offered for saving in the
     * current space (CONTENT_TO_SAVE, as from a shortcut; Transform's SyncJobLookup.find is KeyUtils.resolve), else opened.
     */
    fun onScanned(url: String, saveLinks: Boolean) {
        val uri = Uri.parse(url)
        val code = if (!uri.isOpaque && url.startsWith("https://collections.example/i/invite?")) uri.getQueryParameter("code") else null
        if (code != null) {
            viewModelScope.launch { joinSpaceFromQr(code, uri.getQueryParameter("isSpace") == "true", this@NavigationViewModel) }
        } else if (saveLinks) {
            val space = KeyUtils.resolve(viewingUser.getCurrentSpace()) ?: return
            val requirement = ContentToSaveFactory.createUserContent(space, ContentToSaveArguments(url = url))
            navigator.navigate(Route(CollectionType.CONTENT_TO_SAVE, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, requirement, true, System.currentTimeMillis(), null, null, Workflow.EXTERNAL, null, null))
        } else {
            navigator.openUrl(url)
        }
    }
}
