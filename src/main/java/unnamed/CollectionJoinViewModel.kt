/*
 * Joins a collection by code and publishes progress through joinState, which joinStateView exposes
 * read-only. A user who is not yet signed in is signed in anonymously with the code; if that
 * succeeds, the returned token and scope log them in and they are sent home. A user who is already
 * signed in turns the code into a collection and is taken to it. The state goes from LOADING back
 * to IDLE after the success and error-response paths, and failures are logged through the error
 * reporter.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CollectionJoinViewModel(
    val collectionRepository: CollectionRepository,
    val repository: AnonymousAuthRepository,
    val accountManager: AccountManager,
    val viewingUser: ScopeStateHolder,
    val analyticsManager: AnalyticsLogger,
    val navigator: Navigator,
    val error: ErrorReporter
) {

    /**
     * Starts at IDLE and is written only through setState.
     */
    val joinState = MutableStateFlow(LoadState.IDLE)

    val joinStateView = joinState.asStateFlow()

    suspend fun joinCollection(code: String) {
        setState(LoadState.LOADING)
        error.logInfo("start collection join with code: $code")
        // A guest (signed in by an earlier code) is signed in too: the code joins with their session.
        val isLoggedIn = viewingUser.spaceTypeFlow.value >= SpaceType.ANONYMOUS
        if (!isLoggedIn) {
            analyticsManager.logSimpleEvent("join_collection_pressed")
            val result = repository.signInAnonymously(code)
            if (result !is ServiceSuccess) {
                // An error response resets the state to IDLE and logs its exception and code
                // before returning.
                if (result is ErrorResponse2) {
                    analyticsManager.logSimpleEvent("join_collection_code_invalid")
                    setState(LoadState.IDLE)
                    error.logInfo("FAILED!!!!! on join")
                    error.logThrowable("on join", result.exception)
                    error.logMessage(result.code, "join collection anonymously", null)
                }
                return
            }
            analyticsManager.logSimpleEvent("join_collection_code_valid")
            setState(LoadState.IDLE)
            // The success value must be a (token, AccountScope) pair. Any other shape throws
            // ClassCastException.
            val credentials = result.data as Pair<*, *>
            val token = credentials.first as String
            val loginType = credentials.second as AccountScope
            // Any AccountManager that is not a UserSessionManager throws ClassCastException here.
            // The Boolean result decides between navigating home and logging the failure.
            val signedIn = (accountManager as UserSessionManager).loginAnonymousUser(token, loginType)
            if (signedIn) {
                navigator.openHome()
                navigator.menuNavigator.closeMenu()
            } else {
                error.logInfo("FAILED!!!!! on login")
                error.logMessage(1050, "join collection anonymously", null)
            }
        } else {
            val result = collectionRepository.createAnonymousCollection(code)
            setState(LoadState.IDLE)
            // The success value is read as the id of the collection to open. A null value falls
            // through to logging the result's error code.
            val message = result.valueOrNull() as String?
            if (message != null) {
                navigator.openCollection(message)
                navigator.menuNavigator.closeMenu()
                return
            }
            val errorCode = result.errorCode()
            error.logMessage(errorCode, "user joins collection", null)
        }
    }

    /**
     * Retries compareAndSet until it replaces the value it just read, so a write racing between
     * the read and the set causes another pass instead of failing.
     */
    private fun setState(state: LoadState) {
        while (true) {
            val value = joinState.value
            if (joinState.compareAndSet(value, state)) {
                break
            }
        }
    }
}
