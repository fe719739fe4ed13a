package com.telsavia.telsavia.loader

import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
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
import retrofit2.Retrofit
import unnamed.Account2
import unnamed.AccountManager
import unnamed.CollectionListSource
import unnamed.CollectionQuery2
import unnamed.CollectionScope
import unnamed.CollectionStoreFactory
import unnamed.CollectionWorkScheduler
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.DeletedCache
import unnamed.EmptyListing
import unnamed.EventLogSource
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LogStore
import unnamed.RequestKey
import unnamed.ScopedVersionMigrator
import unnamed.SortOrder
import unnamed.SpaceKind
import unnamed.TelsaviaWorkerFactory
import unnamed.UserLoaderFactory
import unnamed.ViewingUserRefresher
import java.time.Duration
import javax.inject.Provider

/** The six-hourly collection-list loader: how it is scheduled, and what a run stores, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CollectionListLoaderTest {
    private val app = CollectionsTestApp()
    private val loaders = app.database.let { db ->
        val dao = db.getListedCollectionDao()
        LoaderFactory(20, dao, db.getScopedVersionDao(), CollectionStoreFactory(db, dao, db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore())
    }
    private val images = LocalImageCache(app.database.getImageDao(), app.database.getListedCollectionDao(),
        Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(com.telsavia.network.rest.api.RemoteImageService::class.java))
    private val refresher = ViewingUserRefresher(loaders, EmptyListing, UserLoaderFactory(app.collectionDao(), app.safeCaller), images, app.viewingUser, app.context, app.scope, app.errors)
    private val space = Account2(app.person, "Ada", null, null, "bookmarks", SpaceKind.KNOWN, app.person)

    /** The user's own spaces, as the account manager the component hands out gives them. */
    private val accounts = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
        if (method.name == "reloadUserScopes") space to listOf(space) else error("not reached: ${method.name}")
    } as AccountManager

    @After
    fun close() = app.close()

    @Test
    fun oneSixHourlyLoaderPerUser() = runTest {
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val work = WorkManager.getInstance(app.context)
        val scheduler = CollectionWorkScheduler(work, refresher, EventLogSource())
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
    fun aRunLoadsTheUsersUpdatedCollectionsIntoANewActiveVersion() = runBlocking {
        val titles = listOf("Garden", "Kitchen", "Books")
        titles.forEach { app.apollo.mutation(CreateCollectionMutation(app.person, it)).execute() }
        app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
        val factory = TelsaviaWorkerFactory(Provider { error("no uploads here") }, Provider { error("no uploads here") }, Provider { error("no uploads here") },
            Provider { app.errors }, Provider { refresher }, Provider { app.viewingUser }, Provider { accounts }, Provider { images }, Provider { EventLogSource() })
        val worker = TestListenableWorkerBuilder<LoadCollectionListWorker>(app.context).setWorkerFactory(factory).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val listing = loaders.createLoader(CollectionListSource(app.collectionDao(), SortOrder.UPDATED,
            CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, app.person), app.errors, app.safeCaller), app.errors)
        assertEquals(1L, listing.getActiveVersion()!!.version)
        assertEquals(titles.reversed(), listing.queryCollections(50).map { it.title })
    }

    @Test
    fun staleVersionsGoAndTheOldestActiveOneAndTheTwoNewestStay() = runBlocking {
        val repository = loaders.createLoader(EmptyListing, app.errors)
        (1L..5L).forEach { app.database.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(it, "empty"), 0, it == 2L, it)) }
        ScopedVersionMigrator("empty", repository).removeStaleVersions()
        assertEquals(listOf(5L, 4L, 2L), app.database.getScopedVersionDao().getVersions("empty").map { it.scope.version })
    }
}
