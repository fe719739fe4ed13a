/*
 * Gets a flow from the given state and collects it with a CollectionViewModelStateCollector that
 * holds the model and navigator, suspending until the flow ends.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.CollectionViewModel

internal class CollectionViewModelCollector(
    private val model: CollectionViewModel,
    private val navigator: ShortcutViewModel,
) {

    suspend operator fun invoke(value: NetworkCallbackState) {
        (value.flow())
            .collect(CollectionViewModelStateCollector(model, navigator, null))
    }
}
