package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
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

/** C12 from the start (ViewModelSwitchFactory 62): a collection's items are put in a new order on the reorder screen, and the collection is refreshed when it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ReorderItemsTest {
    private val app = StartedApp().apply { signIn() }
    private val model = app.viewModel(62) as ReorderItemsViewModel
    private val scope = MainScope()

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    private fun serverOrder(collection: String): List<String?> = runBlocking {
        ((app.collections.fetchItemsPage(collection, null).valueOrNull() as Paginated).content as List<*>).map { (it as TelsaviaItem).title }
    }

    @Test
    fun anItemMovedBelowAnotherKeepsItsNewPlace() {
        val collection = app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        for (title in listOf("A", "B", "C")) {
            app.graphql("mutation { createItem(input: { parent: \"$collection\", type: NOTE, content: \"$title\", title: \"$title\" }) { item { id } } }")
        }
        val first = serverOrder(collection)
        app.navigator.openCollection(collection)
        model.startReorder(collection)
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<ItemData>() {
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        scope.launch { model.items.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
        app.waitFor { differ.snapshot().items.size == 3 }
        val shown = differ.snapshot().items
        assertEquals(first, shown.map { it.title })

        // The last item is dropped below the first.
        model.move(shown[2], shown[0])
        app.waitFor { model.pendingRefresh.get() && model.loadState.value == LoadState.IDLE }
        assertEquals(listOf(first[0], first[2], first[1]), serverOrder(collection))

        model.back()
        assertEquals(Route.DEFAULT.screen, app.navigator.routeState.value.topRoute.screen)
    }
}
