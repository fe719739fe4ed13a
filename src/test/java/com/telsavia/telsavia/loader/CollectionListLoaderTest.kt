package com.telsavia.telsavia.loader

import androidx.work.ListenableWorker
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
import unnamed.CollectionListSource
import unnamed.CollectionQuery2
import unnamed.CollectionScope
import unnamed.CollectionWorkScheduler
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.EmptyListing
import unnamed.EventLogSource
import unnamed.ScopedVersionMigrator
import unnamed.SortOrder
import unnamed.SpaceKind
import java.time.Duration

/** The six-hourly collection-list loader: how it is scheduled, and what a run stores, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CollectionListLoaderTest {
    private val app = CollectionsTestApp()
    private val parts = LoaderTestParts(app)

    @After
    fun close() = app.close()

    @Test
    fun oneSixHourlyLoaderPerUser() = runTest {
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val work = WorkManager.getInstance(app.context)
        val scheduler = CollectionWorkScheduler(work, parts.refresher, EventLogSource())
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
    fun aRunLoadsEachListingIntoANewActiveVersion() = runBlocking {
        val titles = listOf("Garden", "Kitchen", "Books")
        titles.forEach { app.apollo.mutation(CreateCollectionMutation(app.person, it)).execute() }
        app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Trails\", visibility: PUBLIC}}) { collection { id } } }")
        parts.signIn()
        assertEquals(ListenableWorker.Result.success(), parts.runLoader())

        val own = parts.loaders.createLoader(CollectionListSource(app.collectionDao(), SortOrder.UPDATED,
            CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, app.person), app.errors, app.safeCaller), app.errors)
        assertEquals(1L, own.getActiveVersion()!!.version)
        assertEquals(listOf("Trails") + titles.reversed(), own.queryCollections(50).map { it.title })
        // explore lists the public collections
        assertEquals(listOf("Trails"), parts.loaders.createLoader(parts.explore, app.errors).queryCollections(50).map { it.title })
    }

    @Test
    fun staleVersionsGoAndTheOldestActiveOneAndTheTwoNewestStay() = runBlocking {
        val repository = parts.loaders.createLoader(EmptyListing, app.errors)
        (1L..5L).forEach { app.database.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(it, "empty"), 0, it == 2L, it)) }
        ScopedVersionMigrator("empty", repository).removeStaleVersions()
        assertEquals(listOf(5L, 4L, 2L), app.database.getScopedVersionDao().getVersions("empty").map { it.scope.version })
    }
}
