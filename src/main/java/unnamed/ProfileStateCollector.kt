/*
 * Feeds each value from the holder's updates stream into a ProfileFlowCollector bound to the view
 * model.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.ProfileViewModel

internal suspend inline fun collectProfileUpdates(
    holder: ScopeHolder,
    viewModel: ProfileViewModel,
) {
    collectEach(holder.updates, ProfileFlowCollector(viewModel, null))
}
