/*
 * Moves the item in the view model's column state to the given column, posts an ITEMS refresh for
 * its collection when the move reports true, otherwise logs the error code, and in every case
 * returns loadState to IDLE.
 */
package unnamed

import com.telsavia.commons.data.Column
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel
import kotlinx.coroutines.CoroutineScope

class MoveItemToColumnCoroutine(private val model: MoveToColumnViewModel, private val column: Column) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.columnState.value.item?.let { item: TelsaviaItem ->
                val newColumnId = column.id
                val previousColumnId: String? = item.columnId
                // Items with no current column are left alone, with nothing logged.
                if (previousColumnId != null) {
                    val result: ServiceResult = model.repository.moveItemToColumn(item.id, newColumnId)
                    // Only true counts as success; false or null is logged.
                    if (result.valueOrNull() == true) {
                        model.refresher.post(RefreshEvent(RefreshType.ITEMS, item.collectionId))
                    } else {
                        model.errorHandler.logMessage(result.errorCode(), "move item to column", null)
                    }
                }
            }
        } finally {
            // Reset the load state to IDLE, retrying until the swap succeeds.
            val loadState = model.loadState
            do {
                val value = loadState.value
            } while (!loadState.compareAndSet(value, LoadState.IDLE))
        }
    }
}
