package unnamed


/**
 * Maps dao rows to UploadRecord models; holds no state besides the dao.
 */
class UploadedMediaRepository(val dao: UploadedMediaDao) {
    
    // Get media of every account with an active space, by parent and newest first
    suspend fun getAllMedia(): List<UploadRecord> {
        // Order and filtering come from the dao query; map keeps that order.
        return dao.getAllMedia().map { it.toModel() }
    }
    
    // Get media by its media ID
    suspend fun getMediaById(mediaId: String): UploadRecord? {
        // Null when the dao finds no row.
        return dao.getMediaById(mediaId)?.toModel()
    }
    
    // Get media by user, local URI and URI index
    suspend fun getMediaByLocalUri(key: DownloadKey): UploadRecord? {
        return dao.getMediaByLocalUri(key.userId, key.localUri, key.localUriIndex)?.toModel()
    }
    
    // Get all media for a user and local uri, highest index first
    suspend fun getMediaByUserAndUri(userId: String, localUri: String): List<UploadRecord> {
        return dao.getMediaByUserAndUri(userId, localUri).map { it.toModel() }
    }

    /** Stores a new upload (a video picked for a save), before it is compressed and queued. */
    suspend fun addMedia(upload: UploadRecord) {
        upload.apply {
            dao.insert(com.telsavia.database.event.UploadedMediaEntity(key.userId, key.localUri, key.localUriIndex, parentId, remoteId,
                startedAt, finishedAt, fileSize, durationMs, bytesSent, progress, status.name, constraint.name, errorMessage))
        }
    }

    /**
     * Always stamps uploadCompletedAt with current wall-clock millis, whatever the byte counts
     * are; rows are matched by the key's three fields.
     */
    suspend fun updateUploadStatus(key: DownloadKey, loadedBytes: Long, totalBytes: Long) {
        dao.updateUploadStatus(
            uploadCompletedAt = System.currentTimeMillis(),
            uploadedBytes = loadedBytes,
            totalBytes = totalBytes,
            userId = key.userId,
            localUri = key.localUri,
            localUriIndex = key.localUriIndex
        )
    }

    /** Stores how a finished upload ended: its time and the bytes sent. */
    suspend fun completeUpload(upload: UploadRecord, result: ServiceResult) {
        updateUploadStatus(upload.key, if (result is ServiceSuccess) upload.fileSize else upload.bytesSent, upload.fileSize)
    }
}
