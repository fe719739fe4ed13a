/*
 * Saves a column move through the safe caller and logs a failure unless it got a success whose
 * data is true. A success marks a refresh as pending.
 */
package unnamed

import com.telsavia.commons.data.Column
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import kotlinx.coroutines.flow.update

suspend fun ReorderColumnsViewModel.reorderColumn(fromColumn: Column, toColumn: Column?) {
    try {
        val result = repository.safeCaller.safeApiCallOnScope(repository.dispatcher, true) { saveFlag(repository, fromColumn.id, toColumn?.id) }
        if ((result as? ServiceSuccess)?.data != true) {
            error.logMessage(
                (result as? ErrorResponse2)?.code,
                "reorder of ${fromColumn.title} to below ${toColumn?.title}",
                null,
            )
        } else pendingRefresh.set(true)
    }
    finally {
        // Being in finally, this resets the load state to IDLE even when the call throws.
        loadState.update {
            LoadState.IDLE
        }
    }
}
