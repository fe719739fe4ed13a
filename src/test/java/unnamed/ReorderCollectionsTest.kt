/*
 * Checks that moving a collection within a profile section changes the order both on screen and on
 * the server. The test creates three collections and a section through GraphQL. It starts the
 * reorder view model (made by the app's factory) and feeds its paging flow into an
 * `AsyncPagingDataDiffer` on `MainScope`. It moves the first row below the second, and `waitFor`
 * runs the main looper until the differ's snapshot shows the new order. `serverOrder` reads the
 * section back through `SectionSource`.
 */
package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.VersionedListedCollection
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp

/** Reordering collections from the start (ViewModelSwitchFactory 60): the collections of a profile section are put in a new order, stored and sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ReorderCollectionsTest {
    /**
     * The app is signed in before the repository and the view model are taken from its component.
     */
    private val app = StartedApp().apply { signIn() }
    private val profiles = TelsaviaRepository(app.component.apolloClientProvider.get(), app.component.viewingUserProvider.get())
    private val model = app.viewModel(60) as ReorderCollectionsViewModel
    /**
     * The differ is fed on `MainScope`, which is cancelled in `close()` before the app shuts down.
     */
    private val scope = MainScope()

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverOrder(section: String): List<String> = runBlocking {
        // This reads the section's first page (up to 10 rows) straight from the server and returns
        // its titles in server order.
        val source = SectionSource(profiles, app.person, section, null)
        (((source.load(CollectionScope(1, source.scopeName()), 10, IndexedCursor.INITIAL, null) as ServiceSuccess).data as Paginated).content as List<VersionedListedCollection>).map { it.title }
    }

    @Test
    fun aCollectionMovedBelowAnotherKeepsItsNewPlace() {
        // Not in title order: the move follows the order the list shows (by orderIndex), not the titles'.
        val ids = listOf("B", "C", "A").map { title ->
            app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" overrides: { title: \"$title\" visibility: PUBLIC } }) { collection { id } } }")
                .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        }
        // The new section's id is read from `createProfileSection`'s `data`.
        val section = app.graphql("mutation { createProfileSection(input: { profileId: \"${app.person}\" title: \"Trips\" }) { id } }")
            .getAsJsonObject("createProfileSection")["id"].asString
        // The ids are assigned in creation order (B, C, A), which sets the order the section
        // lists.
        app.graphql("mutation { updateProfileSection(input: { id: \"$section\" collectionIds: [${ids.joinToString { "\"$it\"" }}] }) { id } }")

        model.startReorder(app.person, section)
        // The update callbacks do nothing; only `snapshot()` is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ListedCollection>() {
            override fun areItemsTheSame(oldItem: ListedCollection, newItem: ListedCollection) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListedCollection, newItem: ListedCollection) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        // `model.items` emits flows of paging data. `collectLatest` at both levels drops an
        // earlier submission when a newer one arrives.
        scope.launch { model.items.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
        // The differ works on `Dispatchers.Main`, so `waitFor` has to run the main looper until
        // all three rows have arrived.
        app.waitFor { differ.snapshot().items.size == 3 }
        val shown = differ.snapshot().items
        assertEquals(listOf("B", "C", "A"), shown.map { it.title })

        // The first collection is dropped below the second: the list and the server show the new order.
        model.move(shown[0], shown[1])
        // `pendingRefresh` is also waited for, along with the list's new order, before the server
        // is read.
        app.waitFor { model.pendingRefresh.get() && differ.snapshot().items.map { it.title } == listOf("C", "B", "A") }
        assertEquals(listOf("C", "B", "A"), serverOrder(section))
    }
}
