/*
 * Drives paging mediators directly with hand-made `PagingState`s and checks the rows they store.
 * The home listing goes through `CollectionListSource` and a mediator from
 * `CollectionStoreFactory` with page size 2, over three collections, so one refresh and one append
 * cover the list. An items mediator is shown skipping a page whose only item is in `DeletedCache`.
 * A profile section source is paged by index and server cursor. The load-state listener ignores
 * every callback.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.database.listing.ListedCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telsavia.database.listing.VersionedListedCollection

/** Listings paged from the server into stored rows: the home listing page by page, and a profile's uncategorised collections by the server's cursor. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class ListingPagingTest {
    private val app = CollectionsTestApp()
    private val dao = app.collectionDao()
    private val db = app.database
    private val listener = object : LoadStateListener {
        override fun onLoadStart(refresh: Boolean) {}
        override fun onLoadFinished() {}
        override fun onEmpty() {}
    }

    @After
    fun close() = app.close()

    @Test
    fun theHomeListPagesTheUsersCollectionsNewestFirst() = runBlocking {
        // The collections are created in the order Trips, Books, Films, so newest-updated-first
        // gives Films, Books, Trips.
        for (title in listOf("Trips", "Books", "Films")) dao.fetchCollection(app.person, title)
        val source = CollectionListSource(dao, SortOrder.UPDATED, UserSpace(app.person, app.person, SpaceKind.KNOWN, null), app.errors, app.safeCaller)
        // The factory is given 2, and the first refresh stores two rows and reports more to come.
        // That fits a page size of 2.
        val mediator = CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 2, app.safeCaller)
            .create(source.scopeName(), source, listener)
        val config = PagingConfig(2)
        val first = mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, config, 0))
        assertTrue(first is RemoteMediator.MediatorResult.Success && !first.endOfPaginationReached)
        // The rows are read back by the scope key, which joins the sort order, the account and the
        // space. At most 10 rows are read, from offset 0.
        val live = { db.getListedCollectionDao().getListedCollectionsPage("user-home-updated-account-${app.person}-space-${app.person}", 10, 0) }
        assertEquals(listOf("Films", "Books"), live().map { it.title })
        // The next page is asked for after the last row shown.
        val shown = PagingState(listOf(PagingSource.LoadResult.Page<Int, ListedCollection>(live(), null, null)), null, config, 0)
        // This load stores the third collection, Trips, and reports that paging has reached its
        // end.
        val next = mediator.load(LoadType.APPEND, shown)
        assertTrue(next is RemoteMediator.MediatorResult.Success && next.endOfPaginationReached)
        assertEquals(listOf("Films", "Books", "Trips"), live().map { it.title })
    }

    @Test
    fun aPageOfItemsDeletedHereGivesWayToTheServersNextPage() = runBlocking {
        // WorkManager has to be set up for tests before `WorkManager.getInstance` is called.
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val uploads = UploadedMediaRepository(db.getUploadedMediaDao())
        val queue = MediaUploadQueue(uploads, WorkManager.getInstance(app.context), MediaUploadUpdater(this, uploads, UploadMediator()), UploadMediator(), LogStore())
        // Pages are keyed by the page asked for: `null` for the first, whose only item is `gone`,
        // and which points to page "2". `getValue` throws for any other key.
        val pages = mapOf(null to Paginated(listOf(TelsaviaItem(id = "gone")), "2", null), 2 to Paginated(listOf(TelsaviaItem(id = "kept")), null, null))
        val mediator = ItemsMediator(1, 1, app.safeCaller, db, db.getItemsDao(), db.getItemsRemoteKeysDao(), queue, DeletedCache().apply { add("gone") }, Dispatchers.IO)
            .Mediator("trips", null, listener) { pages.getValue(it) }
        mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(1), 0))
        // The first page held only a deleted item, so the next page was fetched, and only `kept`
        // is stored.
        assertEquals(listOf("kept"), db.getItemsDao().getItemsOfCollection("trips", 10, 0).map { it.id })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aProfilesUncategorisedCollectionsArePagedAsListingRows() = runBlocking {
        for (title in listOf("Trips", "Books")) dao.fetchCollection(app.person, title)
        val account = AccountScope(app.person, "Ada", "ada", null, "", SpaceKind.KNOWN, app.person)
        val source = SectionSource(TelsaviaRepository(app.apollo, app.viewingUser), app.person, account)
        // The scope name is built from the profile id and a section suffix.
        assertEquals("profile-${app.person} section-not", source.scopeName())
        // Asking for a page size of 1 from the initial cursor returns one of the two collections.
        val page = (source.load(CollectionScope(1, source.scopeName()), 1, IndexedCursor.INITIAL, null) as ServiceSuccess).data as Paginated
        val rows = page.content as List<VersionedListedCollection>
        assertEquals(1, rows.size)
        // The next page starts after this one, at the cursor the server gave.
        assertEquals(IndexedCursor(2, page.cursor).let { it.index.toLong() to it.cursor }, rows.single().keys.let { it.nextIndex to it.nextCursor })
        val next = (source.load(CollectionScope(1, source.scopeName()), 1, IndexedCursor(2, page.cursor), null) as ServiceSuccess).data as Paginated
        // A set is compared because this test does not check the order across the two pages.
        assertEquals(setOf("Trips", "Books"), (rows + next.content as List<VersionedListedCollection>).map { it.title }.toSet())
    }
}
