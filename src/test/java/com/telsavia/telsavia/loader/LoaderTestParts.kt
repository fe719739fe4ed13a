/*
 * Builds the collection-list loader's objects over a CollectionsTestApp in dependency order. The
 * loader factory sits over the app's database, and the image cache over a Retrofit client aimed at
 * the app's server. The explore source sits over the app's Apollo client, and the refresher takes
 * all three.
 */
package com.telsavia.telsavia.loader

import com.telsavia.network.rest.api.RemoteImageService
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import unnamed.AccountTypeStore
import unnamed.ApiKind
import unnamed.ApolloCollectionFetcher
import unnamed.CollectionStoreFactory
import unnamed.CollectionsTestApp
import unnamed.DeletedCache
import unnamed.ExploreServiceSource
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LogStore
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.UserLoaderFactory
import unnamed.ViewingUserRefresher

/** The collection-list loader's objects, made as the component makes them, over the collections test app. */
class LoaderTestParts(val app: CollectionsTestApp) {
    val loaders = app.database.let { db ->
        val dao = db.getListedCollectionDao()
        // The same listed-collection DAO and the same number 20 go to both LoaderFactory and the
        // CollectionStoreFactory built inside it.
        LoaderFactory(20, dao, db.getScopedVersionDao(), CollectionStoreFactory(db, dao, db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore())
    }
    val images = LocalImageCache(app.database.getImageDao(), app.database.getListedCollectionDao(),
        Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(RemoteImageService::class.java))
    val explore = ExploreServiceSource(AccountTypeStore(
        SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
        ApolloCollectionFetcher(app.apollo, app.viewingUser)))
    val refresher = ViewingUserRefresher(loaders, explore, UserLoaderFactory(app.collectionDao(), app.safeCaller), images, app.viewingUser, app.context, app.scope, app.errors)
}
