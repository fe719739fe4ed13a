/*
 * Passes each NetworkCallbackState event to a ProfileUpdateCollector, cancelling unfinished
 * handling when a newer event arrives.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest

class ProfileFlowCollector(
    private val model: ProfileViewModel
) {

    suspend fun collect(flow: NetworkCallbackState) {
        flow.events().collectLatest(ProfileUpdateCollector(model))
    }
}
