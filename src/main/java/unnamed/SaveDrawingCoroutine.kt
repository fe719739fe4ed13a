/*
 * Renders the drawing, uploads the bitmap, resolves the collection for itemId and returns the load
 * state to idle. An error code is logged and reported. Otherwise the draft is deleted, with any
 * error there only reported, a DRAW_SAVED refresh event is posted and navigation goes back.
 */
package unnamed

import com.telsavia.telsavia.ui.component.draw.DrawViewModel

suspend fun saveDrawing(viewModel: DrawViewModel, itemId: String, draftId: String?) {
    val bitmap = DrawViewModel.renderSnapshot(viewModel)
    // Without a snapshot nothing uploads and load state goes back to idle.
    if (bitmap==null) {
        LogHolder.log(0, "ERROR no bitmap for snapshot")
        viewModel.mutableLoadState.value = LoadState.IDLE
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
        LogHolder.log(0, "ERROR save drawing error $errorCode - ${callback.errorOrNull()}")
        viewModel.error.logMessage(errorCode, "save drawing", null)
    } else {
        val removeError = viewModel.draftCache.deleteDraft(draftId)
        if (removeError != null) {
            viewModel.error.logMessage(removeError, "remove drawing draft", null)
        }
        viewModel.refresher.post(RefreshEvent(RefreshType.DRAW_SAVED))
        viewModel.reset()
        viewModel.nav.navigateBack(force = true)
    }
    // Both the error and success paths reach this reset, so a successful save resets twice.
    viewModel.reset()
}
