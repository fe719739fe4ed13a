package unnamed

import com.telsavia.telsavia.loader.MediaUploadWorker

/** Logs the HTTP code the backend answered an upload with. */
class MediaUploadStateCallback(
    private val worker: MediaUploadWorker,
    private val request: DownloadKey,
) : UploadStateListener {
    override fun onResponse(code: Int) {
        Logger.info("UPLOAD_MEDIA ${worker.id} $request answered $code")
    }
}
