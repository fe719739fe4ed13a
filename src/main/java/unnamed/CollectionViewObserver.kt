/*
 * Collects the holder's state flow into a CollectionViewModelCollector for the view model and
 * navigator, and collectLatest cancels work on a value once a newer one arrives.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.CollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectionViewObserver(
    val repository: ScopeStateHolder,
    val viewModel: CollectionViewModel,
    val sink: Navigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = repository.stateFlow
        val collector = CollectionViewModelCollector(viewModel, sink, null)
        flow.collectLatest(collector)
    }
}
