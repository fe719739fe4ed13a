package com.telsavia.telsavia.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.AccountManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AccountScope
import unnamed.EventSink
import unnamed.LoadState
import unnamed.MediaItemResolver
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.UserSessionManager

@HiltViewModel
class V9ViewModel @Inject constructor(
    val navigator: Navigator,
    val accountManager: AccountManager,
    val giphyService: MediaItemResolver,
    val refresher: EventSink
) : ViewModel() {

    /**
     * Read from navigator once, when the view model is built.
     */
    val menuNavigator: MenuNavigator = navigator.menuNavigator
    val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
    val pendingId: AtomicReference<String> = AtomicReference("")

    init {
        // registers the navigation handlers with the session, keyed by their class
        val sessionManager = accountManager as UserSessionManager
        // Keyed by class, so a later put with the same class replaces this entry.
        sessionManager.cache.put(MenuNavigator::class.java, menuNavigator)
        sessionManager.cache.put(Navigator::class.java, navigator)
    }

    // The space the app shows now, or null when nobody is signed in.
    fun getCurrentAccount(): AccountScope? = navigator.profileSource.getCurrentSpace()

    // Remembers which account the screens were opened for.
    fun init(accountId: String?) {
        pendingId.set(accountId ?: "")
    }
}
