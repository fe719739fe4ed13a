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
import unnamed.MediaUpload
import unnamed.MediaUploadRepository
import unnamed.MediaUploadResult
import unnamed.MediaUploadUpdater

class MediaUploadWorker(
    private val context: Context,
    private val workerParameters: WorkerParameters,
    private val repo: MediaUploadRepository,
    private val mediaRepo: MediaRepository,
    private val updater: MediaUploadUpdater,
    private val errorLog: ErrorLog
) : CoroutineWorker(context, workerParameters) {

    /**
     * Logs the start time and reports success. No path here yields failure or retry.
     */
    override suspend fun doWork(): Result {
        val startTime = DateFormatter.format(Date())
        AppLog.log("UPLOAD_MEDIA start media upload worker: $startTime")

        return withContext(Dispatchers.IO) {
            Result.success()
        }
    }

    // Stores the result of a finished upload, then notifies the updater.
    suspend fun finishUpload(upload: MediaUpload, result: MediaUploadResult) {
        AppLog.log("UPLOAD_MEDIA upload finished $upload $result")
        repo.completeUpload(upload, result)
        updater.onUploadFinished(upload, result)
    }
}
