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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** B3's list reader (CollectionListViewModel2): the collections of the user's current space, as the home list pages them. */
@RunWith(RobolectricTestRunner::class)
class CollectionListReaderTest {
    private val app = CollectionsTestApp().apply { actInOwnSpace() }
    private val dao = app.collectionDao()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    private fun reader(): CollectionListViewModel2 {
        val db = app.database
        val stores = CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller)
        val factory = LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(), stores, db, LogStore())
        val listings = UserLoaderFactory(dao, app.safeCaller)
        return CollectionListViewModel2(factory, null, app.viewingUser, scope, app.errors, SortOrder.UPDATED, false) { user, _, sort -> listings.create(sort, user, app.errors) }
    }

    /** The rows the list shows once its load has settled. */
    private fun shown(reader: CollectionListViewModel2): List<CollectionDisplayModel> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<CollectionDisplayModel>() {
                override fun areItemsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem.key == newItem.key
                override fun areContentsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.IO,
        )
        // Each stored page invalidates the rows read so far: the list takes every new generation.
        val job = scope.launch { reader.stateMachine.state.value.collectLatest { differ.submitData(it) } }
        app.waitFor { differ.snapshot().isNotEmpty() && reader.loading.value == LoadState.IDLE }
        job.cancel()
        return differ.snapshot().items
    }

    @Test
    fun theListShowsTheCollectionsOfTheCurrentSpace() = runBlocking {
        for (title in listOf("Trips", "Books")) dao.fetchCollection(app.person, title)
        val reader = reader()
        reader.showLoading()
        app.waitFor { reader.selection.get() != null }
        assertEquals(listOf("Books", "Trips"), shown(reader).map { it.title })
        assertEquals(FilterState.OWNED_BY_ME, reader.filter.get())
    }
}
