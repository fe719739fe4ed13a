package unnamed

import com.telsavia.database.listing.VersionedListedCollection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A profile's listing of the collections no section holds, read through TelsaviaRepository with the account's token. */
@RunWith(RobolectricTestRunner::class)
class SectionListingTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aProfilesUncategorisedCollectionsArePagedAsListingRows() = runBlocking {
        val dao = app.collectionDao()
        for (title in listOf("Trips", "Books")) dao.fetchCollection(app.person, title)
        val account = Account2(app.person, "Ada", "ada", null, "", SpaceKind.KNOWN, app.person)
        val source = SectionSource(TelsaviaRepository(app.apollo, app.viewingUser), app.person, account)
        assertEquals("profile-${app.person} section-not", source.scopeName())
        val page = (source.load(CollectionScope(1, source.scopeName()), 1, IndexedCursor.INITIAL, null) as ServiceSuccess).data as Paginated
        val rows = page.content as List<VersionedListedCollection>
        assertEquals(1, rows.size)
        // The next page starts after this one, at the cursor the server gave.
        assertEquals(IndexedCursor(2, page.cursor).let { it.index.toLong() to it.cursor }, rows.single().keys.let { it.nextIndex to it.nextCursor })
        val next = (source.load(CollectionScope(1, source.scopeName()), 1, IndexedCursor(2, page.cursor), null) as ServiceSuccess).data as Paginated
        assertEquals(setOf("Trips", "Books"), (rows + next.content as List<VersionedListedCollection>).map { it.title }.toSet())
    }
}
