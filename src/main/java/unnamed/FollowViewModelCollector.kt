/*
 * Collects the model's loadState, handing each value to a LoadStateCollector built on the same
 * model.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.FollowViewModel

internal class FollowViewModelCollector(
    private val model: FollowViewModel,
) {

    suspend operator fun invoke() {
        model.loadState.collect(LoadStateCollector(model, null))
    }
}
