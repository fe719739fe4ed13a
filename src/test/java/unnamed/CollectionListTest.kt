/*
 * Signs into a started test app, takes the home-list view model from it by index 14, and feeds the
 * model's paging flow through an AsyncPagingDataDiffer to read the titles shown. Two collections
 * are created, then the test waits for the list to show Books and then Trips. After a rename, it
 * polls the server until the new title appears, then waits for Summer to head the list. The
 * coroutine scope runs on the main dispatcher and is cancelled in close, before the app is closed.
 */
package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.shadows.ShadowLooper

/** The home list from the start (ViewModelSwitchFactory 14): the home list shows the collections of the current space; one is renamed (leaving on the screen: CollectionMenusTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionListTest {
    /**
     * The app is signed in before any collection is created or read.
     */
    private val app = StartedApp().apply { signIn() }
    /**
     * The SupervisorJob keeps one failed collector from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    private fun model() = app.viewModel(14) as CollectionListViewModel

    /** The collection as the server shows it to Ada, or null. */
    private fun seen(id: String) = runBlocking { app.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection? }

    /** Waits until the list shows the collections [titles]. */
    private fun waitForShown(model: CollectionListViewModel, vararg titles: String) {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<CollectionDisplayModel>() {
                // Two rows count as the same item when their keys match, and as unchanged only
                // when they are equal.
                override fun areItemsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem.key == newItem.key
                override fun areContentsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem == newItem
            },
            object : ListUpdateCallback {
                // These callbacks do nothing, because the test reads differ.snapshot() instead of
                // tracking individual changes.
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.IO,
        )
        // Each stored page invalidates the rows read so far: the list takes every new generation.
        val job = scope.launch { model.listItems.collectLatest { pages -> pages.collectLatest { differ.submitData(it) } } }
        // Polls until the loaded titles equal the expected ones in order. The collector is then
        // cancelled, so the next wait starts its own.
        app.waitFor { differ.snapshot().items.map { it.title } == titles.toList() }
        job.cancel()
    }

    @Test
    fun theListShowsTheCollectionsOfTheCurrentSpaceAndOneIsRenamed() = runBlocking {
        // Trips is read back from the server so the rename gets the collection's full server
        // state.
        val trips = seen(app.newCollection("Trips"))!!
        app.newCollection("Books")
        val model = model()
        // In both waits the collection created or renamed last comes first.
        waitForShown(model, "Books", "Trips")

        model.renameCollection(toCollectionDetails(trips), null, "Summer")
        // Waiting on the server first means the list check afterwards runs only once the rename is
        // stored.
        app.waitFor { seen(trips.id)?.title == "Summer" }
        waitForShown(model, "Summer", "Books")
    }
}
