package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The GraphQL collections service against the stand-in: a collection is created, listed, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class CollectionDaoTest {
    private val app = CollectionsTestApp()
    private val dao = app.collectionDao()

    @After
    fun close() = app.close()

    @Suppress("UNCHECKED_CAST")
    private fun titles(): List<String> = runBlocking {
        val page = dao.loadCollections(CollectionQuery2(app.person, app.person, SpaceKind.KNOWN, null), "", SortOrder.UPDATED, false, 20, null)
        ((page as ServiceSuccess).data as Paginated).content.map { (it as TelsaviaCollection).title }
    }

    @Test
    fun aCollectionIsCreatedListedEditedAndDeleted() = runBlocking {
        val created = dao.fetchCollection(app.person, "Trips")!!
        assertEquals(listOf("Trips"), titles())
        val edited = dao.updateCollectionSettings(created.copy(title = "Trips 2", description = "Summer", layout = CollectionSort.COLUMN), app.person, Visibility2.PUBLIC, null)!!
        assertEquals(listOf("Trips 2", "Summer", CollectionSort.COLUMN, Visibility2.PUBLIC), listOf(edited.title, edited.description, edited.layout, edited.visibility))
        assertTrue(dao.hasProfileUrl(created.id))
        assertEquals(emptyList<String>(), titles())
    }
}
