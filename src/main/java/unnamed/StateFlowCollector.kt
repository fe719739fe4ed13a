/*
 * Collects the view model's state flow through a LoadStateCollector wrapping that view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(private val stateFlow: CollectionViewModel3) {
    suspend operator fun invoke(coroutineContext: CoroutineScope) {
        this.stateFlow.stateFlow collectWith LoadStateCollector(this.stateFlow)
    }
}
