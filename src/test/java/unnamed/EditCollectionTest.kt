package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C3 from the start: a collection's details are edited on its edit screen (the app's ViewModelSwitchFactory 24) and saved to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class EditCollectionTest {
    private val app = StartedApp().apply { signIn() }
    private val viewModel = app.viewModel(24) as EditCollectionViewModel

    @After
    fun close() = app.close()

    @Test
    fun editedDetailsAreSavedAndTheScreenCloses() = runBlocking {
        val id = app.newCollection("Trips")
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

        val saved = app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection
        assertEquals(listOf("Summer trips", "Where we went", CollectionSort.MASONRY, Visibility2.UNLISTED), listOf(saved.title, saved.description, saved.layout, saved.visibility))
        assertEquals(home.topRoute, app.navigator.routeState.value.topRoute)
    }
}
