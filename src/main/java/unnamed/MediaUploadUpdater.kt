package unnamed

/** Writes an upload's progress through uploaded_media_table as the media upload worker goes. */
class MediaUploadUpdater(private val dao: UploadedMediaDao) {
    suspend fun update(key: DownloadKey, status: DownloadStatus) {
        dao.updateStatus(status.name, null, key.userId, key.localUri, key.localUriIndex)
    }

    suspend fun markUploaded(key: DownloadKey, remoteId: String) {
        dao.setRemoteId(remoteId, System.currentTimeMillis(), key.userId, key.localUri, key.localUriIndex)
    }

    suspend fun onUploadFinished(upload: UploadRecord, result: ServiceResult) {
        val error = (result as? ErrorResponse2)?.let { "error ${it.code}" }
        val status = if (error == null) DownloadStatus.COMPLETE else DownloadStatus.FAILED
        dao.updateStatus(status.name, error, upload.key.userId, upload.key.localUri, upload.key.localUriIndex)
    }
}
