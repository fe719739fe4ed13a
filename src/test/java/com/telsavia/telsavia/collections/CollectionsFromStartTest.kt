package com.telsavia.telsavia.collections

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel
import com.telsavia.commons.data.TelsaviaCollection
import unnamed.MoveStatus
import unnamed.valueOrNull
import unnamed.SpaceTarget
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
import unnamed.LoadState

/** B3, C5 and C6 from the start: the app's component hands out the home list, the copy and the move screens (C2: CollectionScreensTest). */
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

    /** C6: the move screen (ViewModelSwitchFactory 49) lists Ada's spaces, and the collection moves into the one she picks. */
    @Test
    fun aCollectionIsMovedIntoAnotherOfTheViewersSpaces() {
        started.signIn()
        started.graphql("mutation { createSpace(input: {title: \"Team\"}) { __typename } }")
        val viewingUser = started.component.viewingUserProvider.get()
        runBlocking { viewingUser.loadSpaces(started.component.logoutProvider.get(), true) }
        val id = started.newCollection("Trips")
        val move = started.viewModel(49) as MoveCollectionViewModel
        move.load(id, started.person)
        started.waitFor { move.destinations.value.size == 2 }
        val spaces = move.destinations.value.map { it as SpaceTarget }
        assertEquals(setOf("Ada" to true, "Team" to false), spaces.map { it.name to it.current }.toSet())
        move.select(spaces.single { it.name == "Team" })
        move.move()
        started.waitFor { move.moveStatus.value == MoveStatus.MOVED }
        val moved = runBlocking { started.collections.fetchCollection(id).valueOrNull() as TelsaviaCollection }
        assertEquals(spaces.single { it.name == "Team" }.id, moved.hostProfileId)
    }
}
