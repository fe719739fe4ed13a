package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * SaveRunner's path for everything but images: a scraped link, items or videos are saved through
 * SaveRunner.saveRequirement (CollectionSource.resolvePreview). Shared videos are first stored as uploads into the
 * collection and queued for compressing and uploading by the upload queue (SaveRunner.compressor, media's MediaUploadQueue),
 * their progress in [progressTracker] (SaveRunner's own rows without one); the upload itself runs in the background.
 */
class ItemsSaveContinuation(
    val requirement: SaveRequirement,
    val progressTracker: Any?,
    val saveRunner: SaveRunner,
    val scope: CoroutineScope,
    val workflow: Workflow,
    val collectionId: String,
    val onComplete: () -> Unit,
    val title: String,
    val isActiveSpace: Boolean,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queue = saveRunner.compressor
        if (queue != null && requirement.videoUris.isNotEmpty()) {
            val now = System.currentTimeMillis()
            val videos = requirement.videoUris.mapIndexed { index, uri ->
                UploadRecord(DownloadKey(index, userId, uri.toString()), collectionId, null, now, 0L, 0L, 0L, 0L, 0f,
                    DownloadStatus.NOT_STARTED, UploadConstraint.METERED, null)
            }
            videos.forEach { queue.repo.addMedia(it) }
            queue.enqueueAll(saveRunner.context, this.scope, saveRunner.saveNav.menuNavigator,
                progressTracker as? CompletionCallback ?: saveRunner, videos)
        }
        saveRunner.saveRequirement(workflow, requirement, collectionId, userId, title, onComplete, isActiveSpace)
    }
}
