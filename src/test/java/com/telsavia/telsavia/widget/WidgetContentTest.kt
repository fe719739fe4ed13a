/*
 * Builds a collection listing repository over an in-memory database and runs the viewing-user
 * worker, then reads what the widget updater recorded for the user-home-updated listing. A first
 * pass with an empty session key must give SignedOut. A named account with nothing stored must
 * give Empty. After two versions are written, the content must be the first fifty rows of the
 * version flagged active. A fresh repository and worker are made for each pass, while the
 * database, coroutine scope, session holder and image cache are shared by all of them.
 */
package com.telsavia.telsavia.widget

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.ScopedVersionEntity
import com.telsavia.database.listing.VersionedListedCollection
import com.telsavia.network.rest.api.RemoteImageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import unnamed.CollectionListingRepository
import unnamed.CollectionScope
import unnamed.CollectionStoreFactory
import unnamed.CollectionWidgetUpdater
import unnamed.CollectionsContent
import unnamed.CoverImage
import unnamed.DeletedCache
import unnamed.ErrorReporter
import unnamed.IndexedCursor
import unnamed.ListingScope
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LocalizedStringTranslator
import unnamed.LogStore
import unnamed.PageKey
import unnamed.QueryProvider
import unnamed.RequestKey
import unnamed.SafeCaller
import unnamed.ResourceStateStore
import unnamed.ScopeStateHolder
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.UpdatedCollectionsRepository
import unnamed.ViewingUserWorker
import unnamed.CollectionVisibility
import unnamed.WidgetContent

/** What the collections widgets draw from a stored listing: the first 50 collections of its active version, or why there are none. */
@RunWith(RobolectricTestRunner::class)
class WidgetContentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * The test switches between signed out and signed in by setting this holder's sessionRef
     * before each load.
     */
    private val viewer = ScopeStateHolder(ResourceStateStore(db.getSwitchAccountDao(), LocalizedStringTranslator(), scope))
    /**
     * The cache needs a remote service to be built; its loopback base URL points at nothing the
     * test serves.
     */
    private val images = LocalImageCache(db.getImageDao(), db.getListedCollectionDao(),
        Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RemoteImageService::class.java))

    /** The listing whose stored rows the widget reads (only its name matters here: nothing is fetched). */
    private val listing = object : ListingScope {
        // This name matches the scope name given to every row and version stored below.
        override fun scopeName() = "user-home-updated"
        override fun isUserScope() = false
        override suspend fun load(scope: CollectionScope, pageSize: Int, start: IndexedCursor, end: IndexedCursor?): ServiceResult = ServiceSuccess(null)
    }

    /** Reading stored rows makes no calls to the server. */
    private val noCalls = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SafeCaller::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as SafeCaller

    /**
     * Makes a new repository for each pass, with page size 20 in both the store factory and the
     * loader. The SafeCaller it gets is the proxy above, which throws on any method call.
     */
    private fun repository(): CollectionListingRepository {
        val dao = db.getListedCollectionDao()
        val stores = CollectionStoreFactory(db, dao, db.getScopedVersionDao(), DeletedCache(), 20, noCalls)
        return LoaderFactory(20, dao, db.getScopedVersionDao(), stores, db, LogStore()).createLoader(listing, ErrorReporter.instance)
    }

    /**
     * Gives the content of the updater's last snapshot, or null when no snapshot was recorded.
     */
    private fun drawn() = CollectionWidgetUpdater(context, UpdatedCollectionsRepository::class.java, QueryProvider.USER, images).lastSnapshot.get()?.content

    private fun worker() = ViewingUserWorker(context, UpdatedCollectionsRepository::class.java, QueryProvider.USER, images, viewer, scope)

    @After
    fun close() = db.close()

    @Test
    fun theFirstFiftyCollectionsOfTheActiveVersion() = runBlocking(Dispatchers.IO) {
        // An empty session key makes the worker record SignedOut, which is read back through
        // contentFlow for the updated-collections repository.
        viewer.sessionRef.set(RequestKey.EMPTY)
        worker().load(repository())
        assertEquals(WidgetContent.SignedOut, CollectionWidgetUpdater.contentFlow(context, UpdatedCollectionsRepository::class.java).value)

        // A session with a switch id but no stored rows gives Empty.
        viewer.sessionRef.set(RequestKey.EMPTY.copy(switchId = "ann"))
        worker().load(repository())
        assertEquals(WidgetContent.Empty, drawn())

        // Ids take the form c<version>-<index>; for example, index 7 of version 2 is c2-7. The
        // index is passed twice, once after the title and once after the two null and false
        // arguments, and the last assertion reads it back as count.
        fun collection(i: Int, version: Long) = VersionedListedCollection("c$version-$i", CollectionScope(version, "user-home-updated"), "Title $i", "", i,
            CoverImage("https://img.example/$i.jpg", "i$i"), CollectionVisibility.PUBLIC, null, null, false, null, null, i,
            PageKey(0, null, null, null, null, null, false), null, null, null, null)
        // Sixty rows are stored under version 2 and five under version 3, all with the same scope
        // name.
        db.getListedCollectionDao().upsertAll((0 until 60).map { collection(it, 2) } + (0 until 5).map { collection(it, 3) })
        // Version 2 is stored with 60 rows and the true flag, version 3 with 5 rows and false. The
        // expected result takes version 2 even though 3 is higher, so the flag decides which
        // version is shown.
        db.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(2, "user-home-updated"), 60, true, 1L))
        db.getScopedVersionDao().insert(ScopedVersionEntity(CollectionScope(3, "user-home-updated"), 5, false, 2L))
        worker().load(repository())
        val shown = (drawn() as CollectionsContent).collections
        // Of the sixty rows, indexes 0 to 49 appear in order, c2-0 through c2-49, and no row of
        // version 3 appears.
        assertEquals((0 until 50).map { "c2-$it" }, shown.map { it.id })
        // Index 7 has count 7, which ties each drawn item to its own stored row.
        assertEquals(7, shown[7].count)
    }
}
