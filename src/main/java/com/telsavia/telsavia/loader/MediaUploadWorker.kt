/*
 * A coroutine worker for media uploads. doWork logs its start and runs MediaUploadCoroutine on the
 * IO dispatcher, passing the worker itself so the upload code can reach its public repositories,
 * updater and error log. When an upload ends, finishUpload stores the outcome in the upload
 * repository before notifying the updater. The static uploadMedia passes a download key and status
 * to a given worker's updater. Every step logs first, using the same UPLOAD_MEDIA prefix.
 */
package com.telsavia.telsavia.loader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import unnamed.AppLog
import unnamed.DateFormatter
import unnamed.ErrorLog
import unnamed.MediaRepository
import unnamed.UploadRecord
import unnamed.UploadedMediaRepository
import unnamed.ServiceResult
import unnamed.DownloadKey
import unnamed.DownloadStatus
import unnamed.MediaUploadCoroutine
import unnamed.MediaUploadUpdater

class MediaUploadWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
    val repo: UploadedMediaRepository,
    val mediaRepo: MediaRepository,
    val updater: MediaUploadUpdater,
    val errorLog: ErrorLog
) : CoroutineWorker(context, workerParameters) {

    /**
     * Logs the start time, then uploads the file its input names (MediaUploadCoroutine).
     */
    override suspend fun doWork(): Result {
        // The formatted time is only used in the log line below.
        val startTime = DateFormatter.format(Date())
        AppLog.log("UPLOAD_MEDIA start media upload worker: $startTime")

        return withContext(Dispatchers.IO) {
            MediaUploadCoroutine(this@MediaUploadWorker) as Result
        }
    }

    // Stores the result of a finished upload, then notifies the updater.
    suspend fun finishUpload(upload: UploadRecord, result: ServiceResult) {
        AppLog.log("UPLOAD_MEDIA upload finished $upload $result")
        // The result is stored before the updater hears about it. Swapping these two calls would
        // send the notification before the result is in the repository.
        repo.completeUpload(upload, result)
        updater.onUploadFinished(upload, result)
    }

    /**
     * The helper is static, but it still needs a worker instance to reach its updater.
     */
    companion object {
        /** Stores the status an upload attempt ended with. */
        @JvmStatic
        suspend fun uploadMedia(worker: MediaUploadWorker, request: DownloadKey, status: DownloadStatus) {
            AppLog.log("UPLOAD_MEDIA $request $status")
            // The request and status are passed unchanged to the updater owned by that worker.
            worker.updater.update(request, status)
        }
    }
}
