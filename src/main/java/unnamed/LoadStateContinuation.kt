package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * SaveRunner's image path: each shared image is uploaded and becomes an image item of [collectionId], one after another
 * (the counted progress follows them); then, as after any save, the viewing user's lists refresh when the save was into
 * their current space, the save state returns to IDLE, [onComplete] runs and the workflow's success callback fires.
 * A failed image is reported and the rest are still saved; when none could be saved the flow does not complete.
 */
class LoadStateContinuation(
    val saveRunner: SaveRunner,
    val requirement: SaveRequirement,
    val collectionId: String,
    val userId: String,
    val onComplete: () -> Unit,
    val workflow: Workflow,
    val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = saveRunner
        val images = requirement.images
        var saved = 0
        try {
            images.forEachIndexed { index, image ->
                val uri = (image as? ImageRef)?.url ?: image?.toString()
                val result = viewModel.saver.imageFetcher.uploadCollectionImage(collectionId, uri, null, null)
                if (result is ErrorResponse2) viewModel.error.handleResult(result, "saving image ${index + 1} of ${images.size}") else saved++
                viewModel.progressState.update { CountedLoadingState(LoadState.LOADING, index + 1L, images.size.toLong()) }
            }
            if (saved > 0 && userId == viewModel.viewingUser.getCurrentSpace()?.id) {
                viewModel.updater.refresh(1)
            }
        } finally {
            // Reset the save state to idle.
            viewModel.saveState.update { LoadState.IDLE }
            viewModel.progressState.update { CountedLoadingState.IDLE }
        }
        // Nothing saved: the failures were reported and the screens stay open.
        if (saved == 0) return
        onComplete.invoke()
        // Ordinals above 2 fall through with no navigation or callback.
        when (workflow.ordinal) {
            0 -> if (requirement.onComplete?.invoke() != true) viewModel.success.onSaved.invoke(requirement)
            1, 2 -> viewModel.success.onSavedTo(requirement, title)
        }
    }
}
