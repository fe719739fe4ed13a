package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Writes an upload's progress through uploaded_media_table as the media upload worker goes (the
 * DI's MediaUpdater: built over the application scope, the uploads' repository and the mediator).
 */
class MediaUploadUpdater(val scope: CoroutineScope, val repository: UploadedMediaRepository, val mediator: UploadMediator) {
    private val dao = repository.dao

    /** update, in the application scope (the upload queue sets a status from outside a coroutine). */
    fun setStatus(key: DownloadKey, status: DownloadStatus) {
        scope.launch { update(key, status) }
    }

    suspend fun update(key: DownloadKey, status: DownloadStatus) {
        dao.updateStatus(status.name, null, key.userId, key.localUri, key.localUriIndex)
    }

    /** Keeps the upload's media id; the collection it went into now holds its item (the mediator tells its screen). */
    suspend fun markUploaded(key: DownloadKey, remoteId: String) {
        dao.setRemoteId(remoteId, System.currentTimeMillis(), key.userId, key.localUri, key.localUriIndex)
        repository.getMediaByLocalUri(key)?.let { mediator.uploaded(it.parentId) }
    }

    suspend fun onUploadFinished(upload: UploadRecord, result: ServiceResult) {
        val error = (result as? ErrorResponse2)?.let { "error ${it.code}" }
        val status = if (error == null) DownloadStatus.COMPLETE else DownloadStatus.FAILED
        dao.updateStatus(status.name, error, upload.key.userId, upload.key.localUri, upload.key.localUriIndex)
    }
}
