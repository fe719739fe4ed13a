/*
 * Drives collection create, fetch and delete through CollectionService and app.collections,
 * against a test app that acts in its own space. The test also reads the app's collection DAO
 * directly. The listed helper loads the person's own space through that DAO, then unwraps the
 * success payload into TelsaviaCollection rows. Three of the tests fetch a collection titled Trips
 * from the DAO without creating one themselves.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating a collection, its other branch (a visibility other than the new collection's own) and delete, through the repositories the view models call; opening reads and stores. */
@RunWith(RobolectricTestRunner::class)
class CollectionActionsTest {
    /**
     * Each test gets a new app set to act in its own space, and close releases it afterwards.
     */
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()

    @After
    fun close() = app.close()

    @Suppress("UNCHECKED_CAST")
    private fun listed(): List<TelsaviaCollection> = runBlocking {
        // The query is empty, the order is by update time, the flag is false and the page size is
        // 20. The unchecked casts below expect a success that carries a Paginated list of
        // collections.
        val page = dao.loadCollections(UserSpace(app.person, app.person, SpaceKind.KNOWN, null), "", SortOrder.UPDATED, false, 20, null)
        ((page as ServiceSuccess).data as Paginated).content as List<TelsaviaCollection>
    }

    @Test
    fun aCollectionIsCreatedInTheCurrentSpaceWithItsVisibility() = runBlocking {
        // collectionsApi is the DAO itself, so what create writes is what listed reads back.
        val service = CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, collectionsApi = dao)
        val created = service.create("Trips", CollectionVisibility.UNLISTED).valueOrNull() as TelsaviaCollection
        // Exactly one row is listed, with the title and visibility given to create.
        assertEquals(listOf("Trips" to CollectionVisibility.UNLISTED), listed().map { it.title to it.visibility })
        assertEquals(created.id, listed().single().id)
    }

    @Test
    fun anOpenedCollectionIsReadFromTheServerAndStored() = runBlocking {
        val id = dao.fetchCollection(app.person, "Trips")!!.id
        // Nothing is stored before the first fetch; fetchCollection reads from the server and
        // stores the result.
        assertEquals(null, app.collections.getStoredCollection(id))
        assertEquals("Trips", (app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection).title)
        assertEquals("Trips", app.collections.getStoredCollection(id)!!.title)
        // An unknown id comes back as an ErrorResponse2 result rather than a thrown exception.
        assertTrue(app.collections.fetchCollection("missing") is ErrorResponse2)
    }

    @Test
    fun aCollectionsTimesAreReadAsTheServersUtcAwayFromUtc() = runBlocking {
        val zone = java.util.TimeZone.getDefault()
        // In a zone five hours ahead of UTC, a time misread as local would be five hours off, far
        // outside the window checked below.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+05:00"))
        try {
            // The window opens one minute before now.
            val before = System.currentTimeMillis() - 60_000
            val created = dao.fetchCollection(app.person, "Trips")!!
            val read = app.collections.fetchCollection(created.id).valueOrNull() as TelsaviaCollection
            listOf(created.createdTime!!, read.createdTime!!, read.updatedTime!!).forEach { assertTrue("$it", it in before..System.currentTimeMillis()) }
        } finally {
            // Restores the default zone even when an assertion fails, so later tests in the same
            // JVM run in the original zone.
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aDeletedCollectionIsGoneAndCannotBeDeletedAgain() = runBlocking {
        val original = dao.fetchCollection(app.person, "Trips")!!
        // The first delete succeeds, and afterwards the space lists no collections at all.
        assertTrue(app.collections.deleteCollection(original.id) is ServiceSuccess)
        assertEquals(emptyList<TelsaviaCollection>(), listed())
        // Deleting it again fails: the collection is gone.
        assertTrue(app.collections.deleteCollection(original.id) is ErrorResponse2)
    }
}
