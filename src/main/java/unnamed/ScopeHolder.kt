package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The network detector's holder (the application's detectorState): the application puts its
 * NetworkStateCallback in state when it starts, and TerminatedState when it ends.
 */
class ScopeHolder {
    val state = MutableStateFlow<NetworkCallbackState?>(null)
}

/** What the network detector's holder holds: a live network callback, or the terminated state. */
interface NetworkCallbackState

/** The detector's state once the application has terminated. */
object TerminatedState : NetworkCallbackState
