/*
 * A coroutine worker that logs when it starts, switches to the IO dispatcher, and hands itself and
 * that start time to a CollectionListingsLoader, whose result becomes the worker's result. Its
 * injected dependencies are public properties, so code that is given the worker can reach them.
 * The companion helper loads one listing from dependencies passed in directly, so no worker
 * instance is needed.
 */
package com.telsavia.telsavia.loader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import unnamed.AccountManager
import unnamed.AppLog
import unnamed.CollectionListingsLoader
import unnamed.ListingLoader
import unnamed.DateFormatter
import unnamed.EventLogStore
import unnamed.LocalImageCache
import unnamed.ScopedVersionMigrator
import unnamed.ScopeStateHolder
import unnamed.ViewingUserRefresher

class LoadCollectionListWorker(
    context: Context,
    workerParameters: WorkerParameters,
    val refresher: ViewingUserRefresher,
    val viewingUser: ScopeStateHolder,
    val accountRepository: AccountManager,
    val localImageCleaner: LocalImageCache,
    val eventLog: EventLogStore
) : CoroutineWorker(context, workerParameters) {

    /**
     * Logs a formatted start time, then loads the collection listings (CollectionListingsLoader).
     */
    override suspend fun doWork(): Result {
        val startTime = DateFormatter.format(Date())
        AppLog.log("INFO start loading collection listings $startTime")

        // The loading runs on the IO thread pool, and the Result the block returns is what doWork
        // returns.
        return withContext(Dispatchers.IO) {
            // The loader receives the same start-time string that was logged, and this coroutine
            // scope to run in.
            CollectionListingsLoader(this@LoadCollectionListWorker, startTime).run(this)
        }
    }

    /**
     * Each call creates a new ListingLoader and keeps no state between calls.
     */
    companion object {
        /** Loads one listing, and redraws the widgets when it brought a new version. */
        suspend fun loadCollection(listing: ScopedVersionMigrator, refresher: ViewingUserRefresher, eventLog: EventLogStore, page: Int?) =
            ListingLoader().loadCollection(listing, refresher, eventLog, page)
    }
}
