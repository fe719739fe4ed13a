package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.telsavia.database.listing.ListedCollection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3's data path: the user's home listing, paged from the server into the stored rows the list screen pages. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeListingTest {
    private val app = CollectionsTestApp()
    private val dao = app.collectionDao()
    private val db = app.database
    private val listener = object : StateListener2 {
        override fun onLoadStart(refresh: Boolean) {}
        override fun onLoadFinished() {}
        override fun onEmpty() {}
    }

    @After
    fun close() = app.close()

    @Test
    fun theHomeListPagesTheUsersCollectionsNewestFirst() = runBlocking {
        for (title in listOf("Trips", "Books", "Films")) dao.fetchCollection(app.person, title)
        val source = CollectionListSource(dao, SortOrder.UPDATED, CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, null), app.errors, app.safeCaller)
        val mediator = CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 2, app.safeCaller)
            .create(source.scopeName(), source, listener)
        val config = PagingConfig(2)
        val first = mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, config, 0))
        assertTrue(first is RemoteMediator.MediatorResult.Success && !first.endOfPaginationReached)
        val live = { db.getListedCollectionDao().getListedCollectionsPage("user-home-updated-account-${app.person}-space-${app.person}", 10, 0) }
        assertEquals(listOf("Films", "Books"), live().map { it.title })
        // The next page is asked for after the last row shown.
        val shown = PagingState(listOf(PagingSource.LoadResult.Page<Int, ListedCollection>(live(), null, null)), null, config, 0)
        val next = mediator.load(LoadType.APPEND, shown)
        assertTrue(next is RemoteMediator.MediatorResult.Success && next.endOfPaginationReached)
        assertEquals(listOf("Films", "Books", "Trips"), live().map { it.title })
    }
}
