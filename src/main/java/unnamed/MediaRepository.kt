package unnamed

/** The media calls of the app's backend that the quota and the upload worker use; RemoteApi does them. */
interface MediaRepository {
    /** The video quota of the viewer's space; a cached one unless forceRefresh, retried up to attempts times. */
    suspend fun fetchMediaQuota(forceRefresh: Boolean, attempts: Int): ServiceResult

    /** Uploads the compressed file of record, of totalBytes, to the backend. */
    suspend fun uploadMedia(
        record: UploadRecord,
        progress: UploadProgressCallback,
        totalBytes: Long,
        state: MediaUploadStateCallback,
    ): ServiceResult
}

/** Told when an upload's request has been answered, with its HTTP code. */
fun interface UploadStateListener {
    fun onResponse(code: Int)
}
