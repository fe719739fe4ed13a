package unnamed

import com.telsavia.telsavia.ui.component.draw.DrawViewModel

suspend fun saveDrawing(viewModel: DrawViewModel, itemId: String, draftId: String) {
    val bitmap = viewModel.renderSnapshot()
    // Without a snapshot nothing uploads and load state is left untouched.
    if (bitmap==null) {
        logError(0, "ERROR no bitmap for snapshot")
        return
    }
    val upload = viewModel.owner.uploadBitmap(bitmap)
    val callback = viewModel.owner.resolveCollection(itemId, upload, null, null)
    // Atomically put the load state back to idle
    while (true) {
        val current = viewModel.mutableLoadState.value
        if (viewModel.mutableLoadState.compareAndSet(current, LoadState.IDLE)) break
    }
    val errorCode = callback.errorCode()
    if (errorCode != null) {
        logError(0, "ERROR save drawing error $errorCode - ${callback.errorResponse()}")
        viewModel.error.onFailure(errorCode, "save drawing")
    } else {
        // Draft is removed only after a successful save, so a failed save keeps it.
        val removeError = viewModel.draftCache.remove(draftId)
        if (removeError != null) {
            viewModel.error.onFailure(removeError, "remove drawing draft")
        }
        viewModel.refresher.emit(RefreshEvent(type= AnalyticsEventType.DRAW_SAVED))
        viewModel.reset()
        viewModel.nav.showProgress()
    }
    // Runs on both paths, so success resets twice.
    viewModel.reset()
}
