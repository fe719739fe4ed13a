/*
 * Saves an item's move below another through the items repository, logging the result's error code
 * unless the value is true, then sets the load state to IDLE.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel

class ReorderItemsSaver(
        private val model: ReorderItemsViewModel,
        private val fromItem: ItemData,
        private val toItem: ItemData?
) {
    suspend operator fun invoke() {

        try {
            // A missing target, or one whose id is "stub", is sent as a null id.
            model.itemsRepository
                    .reorderItems(fromItem.id,
                            if (toItem?.id == "stub") null else toItem?.id, model.itemId.get())
                    .apply {

                        if (valueOrNull() != true) {
                            model.errorHandler.logMessage(errorCode(),
                                    "reorder of ${fromItem.title} to below ${toItem?.title}", null)
                        }
                    }
        } finally {
            // reset the load state whatever the outcome
            val loadState = model._loadState
            // The compare-and-set loop retries until IDLE is stored despite concurrent writers.
            do {
                val value = loadState.value
            } while (!loadState.compareAndSet(value, LoadState.IDLE))
        }
    }
}
