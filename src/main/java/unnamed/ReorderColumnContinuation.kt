package unnamed

import com.telsavia.commons.data.Column
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import kotlinx.coroutines.flow.update

suspend fun ReorderColumnsViewModel.reorderColumn(fromColumn: Column, toColumn: Column?) {
    try {
        val result = repository.store.saveFlag(repository.scope, true, SaveFlagContinuation(repository, fromColumn.id, toColumn?.id, null))
        // Any result other than an explicit true is reported, including null.
        if (result.getSuccessValue<Unit>() != true) {
            AppUtils.onFailure(
                errorHandler,
                result.getIntegerValue<Unit>(),
                "reorder of ${fromColumn.title} to below ${toColumn?.title}",
                4,
            )
        }
    }
    finally {
        // Runs after success, failure or cancellation, so loading never stays shown.
        loadState.update {
            LoadState.IDLE
        }
    }
}
