/*
 * Resets the store to a logged-out, empty state. It cancels every tracked resource, then publishes
 * a fresh item list from the API in a background coroutine. It saves storage, pauses sync, and
 * wipes the profile's cache, items, account, token and settings. Finally it asks the refresher to
 * clear.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClearStateAction(
    private val store: ResourceStateStore,
) {
    suspend operator fun invoke() {
        store.stateMap.values.forEach { r ->
            r.cancelSilent()
        }
        val newState = store.api.currentState()
        // The emit runs on its own coroutine, so it may land after the profile fields below are
        // reset.
        store.scope.launch(store.dispatcher) {
            store.assets.emit(newState.items)
        }
        store.storage.saveEntryOnly()
        // Sync stays paused until two seconds past the current wall-clock time.
        store.syncState.pausedUntil.set(System.currentTimeMillis() + 2000)
        val profile = store.profile
        val cache = profile.cache
        cache.session.set(SessionState.EMPTY)
        cache.entries.update { emptyMap() }
        profile.cachedItems.set(emptyList())
        profile.items.update { emptyList() }
        profile.account.update { null }
        profile.pendingAccount.update { null }
        profile.token.update { null }
        profile.loginState.update { LoginState.NOT_LOGGED_IN }
        profile.accountStatus.update { AccountStatus.UNKNOWN }
        profile.settings.set(ProfileSettings.DEFAULT)
        store.refresher.clearRefresh(RefreshEvent(RefreshType.CLEAR))
    }
}
