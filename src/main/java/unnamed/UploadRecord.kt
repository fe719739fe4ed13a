package unnamed

/**
 * One media upload as uploaded_media_table keeps it. path is the name of the compressed file in
 * filesDir/uploaded (null: the default name).
 */
data class UploadRecord(
    val key: DownloadKey,
    val parentId: String,
    val remoteId: String?,
    val startedAt: Long,
    val finishedAt: Long,
    val fileSize: Long,
    val durationMs: Long,
    val bytesSent: Long,
    val progress: Float,
    val status: DownloadStatus,
    val constraint: UploadConstraint,
    val errorMessage: String?,
    val path: String? = null,
) {
    val upload get() = key
    val networkPolicy get() = constraint
    val totalSize get() = fileSize
    val fileName get() = path
    val byteCount get() = fileSize
}
