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
import org.junit.Assert.assertTrue
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import org.robolectric.shadows.ShadowLooper

/** B3 and C7 from the start (ViewModelSwitchFactory 14, the leave dialog's 41): the home list shows the collections of the current space; one is renamed, one left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionListTest {
    private val app = StartedApp().apply { signIn() }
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
        val job = scope.launch { model.listItems.collectLatest { pages -> pages.collectLatest { differ.submitData(it) } } }
        app.waitFor { differ.snapshot().items.map { it.title } == titles.toList() }
        job.cancel()
    }

    @Test
    fun theListShowsTheCollectionsOfTheCurrentSpaceAndOneIsRenamed() = runBlocking {
        val trips = seen(app.newCollection("Trips"))!!
        app.newCollection("Books")
        val model = model()
        waitForShown(model, "Books", "Trips")

        model.renameCollection(toCollectionDetails(trips), null, "Summer")
        app.waitFor { seen(trips.id)?.title == "Summer" }
        waitForShown(model, "Summer", "Books")
    }

    @Test
    fun aMemberLeavesASharedCollectionFromTheList() {
        val owner = app.backend.createAccount("Bo", "bo@telsavia.example", "educator")
        val document = "mutation { createCollection(input: { parent: \"$owner\" overrides: { title: \"Shared\" } }) { collection { id } } }"
        val request = okhttp3.Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${app.backend.accessTokenFor(owner)}")
            .post(com.google.gson.JsonObject().apply { addProperty("query", document) }.toString().toRequestBody("application/json".toMediaType())).build()
        val id = com.google.gson.JsonParser.parseString(okhttp3.OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.backend.addMember(id, app.person, "CONTRIBUTOR")
        assertEquals("Shared", seen(id)?.title)
        // The leave dialog (ViewModelSwitchFactory 41) asks a member to confirm; a guest is told that leaving logs them out.
        assertEquals(R.string.confirm_leave, (app.viewModel(41) as LeaveCollectionMenuViewModel).messageResIdFlow.value)
        model().leaveCollection(toCollectionDetails(seen(id)!!))
        app.waitFor { seen(id) == null }
        // Leaving again is refused.
        assertTrue(runBlocking { app.collections.leaveCollection(id) } is ErrorResponse2)
        val viewingUser = app.component.viewingUserProvider.get()
        viewingUser.currentSpaceState.value = viewingUser.currentSpaceState.value!!.copy(type = SpaceKind.ANONYMOUS)
        assertEquals(R.string.confirm_logout_anonymous_user, (app.viewModel(41) as LeaveCollectionMenuViewModel).messageResIdFlow.value)
    }
}
