package unnamed

import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C3: a collection's details are edited on its edit screen and saved to the server. */
@RunWith(RobolectricTestRunner::class)
class EditCollectionTest {
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()
    private val viewModel = EditCollectionViewModel(
        app.collections,
        CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, knownUserService = dao),
        CollectionEditRepository(dao, app.database.getCollectionsDao(), app.viewingUser, Dispatchers.IO, app.safeCaller),
        ProfileImageRepository(app.mediaSaver()),
        app.viewingUser, app.navigator, TempImageStore(app.context, app.errors), EventSink(), app.errors,
    )

    @After
    fun close() = app.close()

    @Test
    fun editedDetailsAreSavedAndTheScreenCloses() = runBlocking {
        val id = dao.fetchCollection(app.person, "Trips")!!.id
        val home = app.navigator.routeState.value
        app.navigator.openCollection(id)
        viewModel.load(id)
        app.waitFor { viewModel.loadedCollectionId.value == id }
        assertEquals("Trips", viewModel.titleInputFlow.value.text)
        assertFalse(viewModel.saveEnabledFlow.value)

        viewModel.updateTitle("Summer trips", true)
        viewModel.updateDescription("  Where we went  ")
        viewModel.selectLayout(CollectionSort.MASONRY)
        viewModel.selectVisibility(Visibility2.UNLISTED)
        assertTrue(viewModel.saveEnabledFlow.value)
        viewModel.save()
        app.waitFor { viewModel.statusFlow.value == LoadState.IDLE }

        val saved = dao.loadCollectionByUuid(id, app.server.accessTokenFor(app.person))!!
        assertEquals(listOf("Summer trips", "Where we went", CollectionSort.MASONRY, Visibility2.UNLISTED), listOf(saved.title, saved.description, saved.layout, saved.visibility))
        assertEquals(home.topRoute, app.navigator.routeState.value.topRoute)
    }
}
