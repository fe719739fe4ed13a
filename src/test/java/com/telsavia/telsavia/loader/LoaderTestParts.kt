package com.telsavia.telsavia.loader

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.telsavia.network.rest.api.RemoteImageService
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import unnamed.Account2
import unnamed.AccountManager
import unnamed.AccountTypeStore
import unnamed.ApiKind
import unnamed.ApolloCollectionFetcher
import unnamed.CollectionStoreFactory
import unnamed.CollectionsTestApp
import unnamed.DeletedCache
import unnamed.EventLogSource
import unnamed.ExploreServiceSource
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LogStore
import unnamed.RequestKey
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.SpaceKind
import unnamed.TelsaviaWorkerFactory
import unnamed.UserLoaderFactory
import unnamed.ViewingUserRefresher
import javax.inject.Provider

/** The collection-list loader's and the widgets' objects, made as the component makes them, over the collections test app. */
class LoaderTestParts(val app: CollectionsTestApp) {
    val loaders = app.database.let { db ->
        val dao = db.getListedCollectionDao()
        LoaderFactory(20, dao, db.getScopedVersionDao(), CollectionStoreFactory(db, dao, db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore())
    }
    val images = LocalImageCache(app.database.getImageDao(), app.database.getListedCollectionDao(),
        Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(RemoteImageService::class.java))
    val explore = ExploreServiceSource(AccountTypeStore(
        SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
        ApolloCollectionFetcher(app.apollo, app.viewingUser)))
    val refresher = ViewingUserRefresher(loaders, explore, UserLoaderFactory(app.collectionDao(), app.safeCaller), images, app.viewingUser, app.context, app.scope, app.errors)
    val space = Account2(app.person, "Ada", null, null, "bookmarks", SpaceKind.KNOWN, app.person)

    /** The user's own space and their other spaces (none), as the account manager the component hands out gives them. */
    val accounts = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountManager::class.java)) { _, method, _ ->
        if (method.name == "reloadUserScopes") space to emptyList<Account2>() else error("not reached: ${method.name}")
    } as AccountManager

    /** Signs the person in, in their own space, as the session manager does at start. */
    fun signIn() {
        app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
        app.viewingUser.currentSpaceState.value = space
    }

    /** One run of the loader, as WorkManager runs it through the app's worker factory. */
    suspend fun runLoader(): ListenableWorker.Result {
        val factory = TelsaviaWorkerFactory(Provider { error("no uploads here") }, Provider { error("no uploads here") }, Provider { error("no uploads here") },
            Provider { app.errors }, Provider { refresher }, Provider { app.viewingUser }, Provider { accounts }, Provider { images }, Provider { EventLogSource() })
        return TestListenableWorkerBuilder<LoadCollectionListWorker>(app.context).setWorkerFactory(factory).build().doWork()
    }
}
