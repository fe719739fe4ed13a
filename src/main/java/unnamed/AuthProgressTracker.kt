package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sign-in progress shared by MainActivity and the sign-in screens: the text of the step under
 * way (a string resource, null when none) and the handler that receives the sign-in results.
 */
class AuthProgressTracker {
    val progressText = MutableStateFlow<Int?>(null)
    val progressFlow = progressText.asStateFlow()

    val resultHandlerState = MutableStateFlow<AppAuthResultHandler?>(null)
    val resultHandler = resultHandlerState.asStateFlow()

    /** The sign-in stopped: no progress is shown. */
    fun reset() {
        progressText.value = null
    }

    /** The sign-in finished: no progress is shown. */
    fun complete() {
        progressText.value = null
    }
}
