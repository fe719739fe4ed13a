/*
 * Uploads one media item in the background. It reads the user id, local URI and index from the
 * worker's input, looks up the stored media record and uploads the file from the app's "uploaded"
 * folder through mediaRepo. The outcome becomes a DownloadStatus (COMPLETE, FAILED or
 * AWAITING_RETRY), which is passed to MediaUploadWorker.uploadMedia before the matching Result is
 * returned. Thrown exceptions are mapped the same way.
 */
package unnamed

import android.net.Uri
import com.telsavia.telsavia.loader.MediaUploadWorker
import java.io.File
import java.io.FileNotFoundException
import androidx.work.ListenableWorker.Result

suspend fun MediaUploadCoroutine(
    worker: MediaUploadWorker
): Any {
    with(worker) {
        // Missing input strings become empty strings rather than stopping the work.
        val userId = workerParameters.inputData.getString("userId") ?: ""
        val localUri = workerParameters.inputData.getString("localUri") ?: ""
        val localUriIndex = workerParameters.inputData.keyValueMap["localUriIndex"] as? Int
            ?: 0
        val uploadRequest = DownloadKey(localUriIndex, userId, localUri)
        val workRequest = repo.getMediaByLocalUri(uploadRequest)
        Logger.info("UPLOAD_MEDIA start upload for $uploadRequest ${workRequest?.status} file=${workRequest?.path}")
        try {
            var uploaded = false
            var statusCode: Int? = null
            // A missing or FAILED record skips the upload, and the status below becomes FAILED.
            if (workRequest != null && workRequest.status != DownloadStatus.FAILED) {
                updater.update(uploadRequest, DownloadStatus.UPLOADING)

                // The file name comes from the "path" input first, then the record's path, then a
                // fixed default.
                val fileName = workerParameters.inputData.getString("path") ?: workRequest.path ?: "compressed_video.mp4"
                val file = File(File(context.filesDir, "uploaded"), fileName)
                if (file.exists()) {
                    val totalBytes = file.length()
                    val uri: Uri = Uri.fromFile(file)
                    val uploadResult = mediaRepo.uploadMedia(
                        workRequest,
                        UploadProgressCallback(worker, 25, uri),
                        totalBytes,
                        MediaUploadStateCallback(worker, uploadRequest)
                    )
                    val response = ApiResults.valueOf(uploadResult) as MediaUploadResponse?
                    val errorInfo = ApiResults.errorOf(uploadResult)
                    // A missing code counts as 200, so statusCode stays null only when the file
                    // was not found.
                    statusCode = ApiResults.codeOf(uploadResult) ?: 200
                    (uploadResult as? ErrorResponse2)?.let { errorLog.logMessage(it.code, "UPLOAD_MEDIA uploading", null) }
                    Logger.info("UPLOAD_MEDIA finished video upload: $statusCode bytes=${workRequest.byteCount} response=$response err=$errorInfo")
                    Logger.logResult(uploadResult, "UPLOAD_MEDIA in background")
                    // Success needs both a parsed response and no error info; a 200 with an error
                    // still leads to a retry.
                    if (response != null && errorInfo == null) {
                        updater.markUploaded(uploadRequest, response.id)
                        uploaded = true
                    }
                } else {
                    Logger.info("UPLOAD_MEDIA cannot find compressed file $file")
                }
            }
            // A 507 response fails the upload instead of scheduling a retry
            val status = when {
                uploaded -> DownloadStatus.COMPLETE
                workRequest == null || workRequest.status == DownloadStatus.FAILED -> DownloadStatus.FAILED
                // For example, a missing file (null code) or a 500 gives AWAITING_RETRY, and only
                // 507 reaches FAILED.
                statusCode == null || statusCode != 507 -> DownloadStatus.AWAITING_RETRY
                else -> DownloadStatus.FAILED
            }
            MediaUploadWorker.uploadMedia(worker, uploadRequest, status)
            // A FAILED status ends the work; any other outcome except a completed upload returns
            // Result.Retry.
            return if (uploaded) Result.success() else if (status == DownloadStatus.FAILED) Result.Failure() else Result.Retry()
        } catch (e: FileNotFoundException) {
            Logger.error("UPLOAD_MEDIA exception uploading in background", e)
            MediaUploadWorker.uploadMedia(worker, uploadRequest, DownloadStatus.FAILED)
            return Result.Failure()
        } catch (e: Exception) {
            Logger.error("UPLOAD_MEDIA exception uploading in background", e)
            MediaUploadWorker.uploadMedia(worker, uploadRequest, DownloadStatus.AWAITING_RETRY)
            return Result.Retry()
        }
    }
}
