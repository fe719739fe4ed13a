package com.telsavia.telsavia.collections

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import backend.BackendServer
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Account2
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.CollectionDisplayModel
import unnamed.CollectionType
import unnamed.CreateScreenEffect
import unnamed.HiltModuleTwo
import unnamed.HiltViewModelComponents
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.ViewModelSwitchFactory
import unnamed.Workflow

/** B3 and C2 from the start: the app's component hands out the home list and the create sheet; a created collection is listed and opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionsFromStartTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aCollectionCreatedOnTheHomeScreenIsListedAndOpened() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        val scope = MainScope()
        try {
            val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
            val component = app.generatedComponent() as ServiceProvider
            // Ada is signed in, in her own space.
            val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
            runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
            val viewingUser = component.viewingUserProvider.get()
            viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
            viewingUser.currentSpaceState.value = Account2(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)

            val models = HiltViewModelComponents(component, HiltModuleTwo(component))
            val list = ViewModelSwitchFactory(component, models, 14).get() as CollectionListViewModel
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
            waitFor { list.listState.value == unnamed.LoadState.IDLE }

            val create = ViewModelSwitchFactory(component, models, 17).get() as CreateCollectionViewModel
            runBlocking { CreateScreenEffect(create, null, Workflow.MAIN, null, null).invoke(scope) }
            create.createCollectionFrom(app, "Trips")
            val navigator = component.navigatorProvider.get()
            waitFor { navigator.routeState.value.topRoute.screen == CollectionType.COLLECTION }
            waitFor { differ.snapshot().items.map { it.title } == listOf("Trips") }
            assertEquals(differ.snapshot().items.single().collectionId, navigator.routeState.value.topRoute.id)
        } finally {
            scope.cancel()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }
}
