package com.telsavia.telsavia.loader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import unnamed.AccountRepository
import unnamed.AppLog
import unnamed.CollectionListUpdater
import unnamed.CollectionLoaders
import unnamed.CollectionsRepository
import unnamed.DateFormatter
import unnamed.EventLogRepository
import unnamed.LocalFileRepository

class LoadCollectionListWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val collectionsRepo: CollectionsRepository,
    loaders: CollectionLoaders,
    private val accountRepo: AccountRepository,
    private val localFileRepo: LocalFileRepository,
    private val updater: CollectionListUpdater,
    private val eventLogRepo: EventLogRepository
) : CoroutineWorker(context, workerParameters) {

    /**
     * Logs a formatted start time, then reports success. No path here returns failure or retry, so
     * WorkManager treats every run as complete.
     */
    override suspend fun doWork(): Result {
        val startTime = DateFormatter.format(Date())
        AppLog.log("INFO start loading collection listings $startTime")

        // withContext runs its block on the IO dispatcher and returns the block's value as the
        // worker result.
        return withContext(Dispatchers.IO) {
            Result.success()
        }
    }

    companion object {}
}
