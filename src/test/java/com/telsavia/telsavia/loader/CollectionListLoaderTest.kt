/*
 * Checks two parts of the collection-list loader over one CollectionsTestApp. The first is how
 * CollectionWorkScheduler enqueues, keeps and cancels the unique work named load_collections in a
 * test WorkManager. The second is which scoped-version rows ScopedVersionMigrator removes. The
 * helpers and both tests share the app's context and database.
 */
package com.telsavia.telsavia.loader

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.database.listing.ScopedVersionEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionScope
import unnamed.CollectionWorkScheduler
import unnamed.CollectionsTestApp
import unnamed.EmptyListing
import unnamed.EventLogSource
import unnamed.ScopedVersionMigrator
import java.time.Duration

/** The six-hourly collection-list loader: how it is scheduled, and which stored versions a run keeps (a run from the start is CollectionWidgetsTest's). */
@RunWith(RobolectricTestRunner::class)
class CollectionListLoaderTest {
    private val app = CollectionsTestApp()
    /**
     * LoaderTestParts builds its objects over this same app, so the scheduler's refresher and the
     * loader factory use the database the tests read.
     */
    private val parts = LoaderTestParts(app)

    @After
    fun close() = app.close()

    @Test
    fun oneSixHourlyLoaderPerUser() = runTest {
        // The test WorkManager must be initialised for this context first; without it, getInstance
        // has no instance to return and fails.
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val work = WorkManager.getInstance(app.context)
        val scheduler = CollectionWorkScheduler(work, parts.refresher, EventLogSource())
        // An empty user id enqueues nothing, so the unique-work list is still empty afterwards.
        scheduler.enqueueWork("", null)
        assertEquals(emptyList<WorkInfo>(), work.getWorkInfosForUniqueWork("load_collections").get())
        scheduler.enqueueWork(app.person, null)
        val enqueued = work.getWorkInfosForUniqueWork("load_collections").get().single()
        assertEquals(Duration.ofHours(6).toMillis(), enqueued.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.UNMETERED, enqueued.constraints.requiredNetworkType)
        assertTrue(enqueued.tags.contains(LoadCollectionListWorker::class.java.name))
        // while it is enqueued, asking again (the same user or another) keeps it
        scheduler.enqueueWork("someone-else", null)
        assertEquals(enqueued.id, work.getWorkInfosForUniqueWork("load_collections").get().single().id)
        scheduler.stopLoadCollections()
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("load_collections").get().single().state)
    }

    @Test
    fun staleVersionsGoAndTheOldestActiveOneAndTheTwoNewestStay() = runBlocking {
        val repository = parts.loaders.createLoader(EmptyListing, app.errors)
        (1L..5L).forEach { app.database.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(it, "empty"), 0, it == 2L, it)) }
        ScopedVersionMigrator("empty", repository).removeStaleVersions()
        assertEquals(listOf(5L, 4L, 2L), app.database.getScopedVersionDao().getVersions("empty").map { it.scope.version })
    }
}
