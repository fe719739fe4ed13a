package com.telsavia.telsavia.collections

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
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
import unnamed.CollectionDisplayModel
import unnamed.CollectionType
import unnamed.CreateScreenEffect
import unnamed.LoadState
import unnamed.Workflow

/** B3, C2 and C5 from the start: the app's component hands out the home list, the create sheet and the copy screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionsFromStartTest {
    private val started = StartedApp()
    private val scope = MainScope()
    private val navigator = started.component.navigatorProvider.get()

    @After
    fun close() {
        scope.cancel()
        started.close()
    }

    private lateinit var list: CollectionListViewModel

    /** The home list (ViewModelSwitchFactory 14) as the screen collects it. */
    private fun homeList(): AsyncPagingDataDiffer<CollectionDisplayModel> {
        list = started.viewModel(14) as CollectionListViewModel
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<CollectionDisplayModel>() {
            override fun areItemsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: CollectionDisplayModel, newItem: CollectionDisplayModel) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        scope.launch { list.listItems.collectLatest { pages -> pages.collectLatest { differ.submitData(it) } } }
        started.waitFor { list.listState.value == LoadState.IDLE }
        return differ
    }

    @Test
    fun aCollectionCreatedOnTheHomeScreenIsListedAndOpened() {
        started.signIn()
        val differ = homeList()
        val create = started.viewModel(17) as CreateCollectionViewModel
        runBlocking { CreateScreenEffect(create, null, Workflow.MAIN, null, null).invoke(scope) }
        create.createCollectionFrom(started.app, "Trips")
        started.waitFor { navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        started.waitFor { differ.snapshot().items.map { it.title } == listOf("Trips") }
        assertEquals(differ.snapshot().items.single().collectionId, navigator.routeState.value.topRoute.id)
    }

    /** C5: the copy screen's model makes a copy under the title typed into the space Ada acts in, and the copy opens. */
    @Test
    fun aCopiedCollectionIsListedBesideItsOriginalAndOpened() {
        started.signIn()
        val original = started.newCollection("Trips")
        val differ = homeList()
        started.waitFor { differ.snapshot().items.map { it.title } == listOf("Trips") }
        val copy = started.viewModel(16) as CopyCollectionViewModel
        copy.updateTitle("Trips again")
        copy.copy(original)
        started.waitFor { navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
        val copied = navigator.routeState.value.topRoute.id
        // Back on the home list, a pull to refresh lists the copy.
        list.refresh()
        started.waitFor { differ.snapshot().items.size == 2 }
        assertEquals(setOf(original to "Trips", copied to "Trips again"), differ.snapshot().items.map { it.collectionId to it.title }.toSet())
        assertEquals(LoadState.IDLE, copy.savingState.value)
    }
}
