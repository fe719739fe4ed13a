package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.Workflow as SaveWorkflow

/**
 * SaveRunner's path for everything but images: a scraped link, items or videos are saved through
 * SaveRunner.saveRequirement (CollectionSource.resolvePreview). Shared videos would first be queued for compressing and
 * uploading by the upload queue ([progressTracker] and SaveRunner.compressor, media's MediaUploadQueue - not in the build):
 * the save reports them saved without uploading them.
 */
class ItemsSaveContinuation(
    val requirement: SaveRequirement,
    val progressTracker: Any?,
    val saveRunner: SaveRunner,
    val scope: CoroutineScope,
    val workflow: SaveWorkflow,
    val collectionId: String,
    val onComplete: () -> Unit,
    val title: String,
    val isActiveSpace: Boolean,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveRunner.saveRequirement(workflow, requirement, collectionId, userId, title, onComplete, isActiveSpace)
    }
}
