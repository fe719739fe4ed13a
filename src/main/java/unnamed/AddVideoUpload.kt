package unnamed

import kotlinx.coroutines.launch

/**
 * D10: a video picked from the add menu (MainActivityCallback posts ADD_VIDEO with its uri) is stored as an upload into the
 * open collection - the holder that registered last - and queued for compressing and uploading by the holder's
 * MediaUploadQueue; the save runner's rows show the compression. A video added again gets the next index of its uri.
 */
class AddVideoUpload(val holder: CollectionViewModel2) : (RefreshEvent) -> Unit {
    override fun invoke(event: RefreshEvent) {
        val uri = event.uri?.toString() ?: return
        val userId = holder.viewingUser.getActiveSpace()?.id ?: return
        val queue = holder.compressor
        holder.scope.launch {
            val index = queue.repo.getMediaByUserAndUri(userId, uri).firstOrNull()?.key?.localUriIndex?.plus(1) ?: 0
            val video = UploadRecord(DownloadKey(index, userId, uri), holder.collectionId, null, System.currentTimeMillis(), 0L, 0L, 0L, 0L, 0f,
                DownloadStatus.NOT_STARTED, UploadConstraint.METERED, null)
            queue.repo.addMedia(video)
            queue.enqueueAll(event.context ?: holder.saveRunner.context, holder.scope, holder.nav.menuNavigator, holder.saveRunner, listOf(video))
        }
    }
}
