/*
 * Checks two column reorder cases on a two-column board. The columns are created through GraphQL
 * and stored with a `ColumnsRemoteMediator` that shares the view model's pager. Moving the second
 * column with a `null` anchor puts it at the front of the stored order. A move of a column id that
 * does not exist, followed by `finish()`, sends no collection refresh event.
 */
package unnamed

import com.telsavia.commons.data.Column
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp

/** Reordering columns, its rules (ViewModelSwitchFactory 61; the screen itself: collections/OrganiseTest): a column moved to the front, and a failed move, which leaves the board unrefreshed. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ReorderColumnsTest {
    /**
     * `signIn` runs first, so the Apollo client, safe caller, event sink and view model come from
     * a signed-in component.
     */
    private val app = StartedApp().apply { signIn() }
    private val apollo = app.component.apolloClientProvider.get()
    private val safeCaller = app.component.safeCallerProvider.get()
    private val events = app.component.eventSinkProvider.get()
    private val viewModel = app.viewModel(61) as ReorderColumnsViewModel
    @After
    fun close() = app.close()

    /**
     * Creates a column-layout collection, adds one column per title in the order given, and
     * returns the collection id.
     */
    private fun board(vararg titles: String): String {
        val collection = app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" overrides: { title: \"Board\" layout: COLUMN } }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        titles.forEach { app.graphql("mutation { createColumn(input: { collectionId: \"$collection\" title: \"$it\" }) { id } }") }
        return collection
    }

    @Test
    fun aColumnMovedToTheFrontHasNoAnchorAndAFailedMoveIsNotRefreshed() = runBlocking {
        val collection = board("A", "B")
        // The mediator is given `viewModel.pager`, the same pager the view model reorders through.
        ColumnsRemoteMediator(ColumnsApi(apollo), collection, app.database, app.database.getColumnDao(),
            app.database.getColumnsRemoteKeysDao(), Dispatchers.IO, viewModel.pager, safeCaller)
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        val stored = app.database.getColumnDao().getColumns(collection)
        viewModel.startReorder(collection)
        // A `null` anchor moves the second stored column, B, to the front.
        viewModel.reorderColumn(stored[1], null)
        assertEquals(listOf("B", "A"), app.database.getColumnDao().getColumns(collection).map { it.title })

        // Events for collection refreshes are captured from here on, so only the failed move is
        // observed.
        val refreshed = mutableListOf<RefreshEvent>()
        events.register(RefreshType.COLLECTION) { refreshed += it }
        viewModel.startReorder(collection)
        // No column with this id exists, so the move fails. The check below asserts that
        // `finish()` then sends no refresh.
        viewModel.reorderColumn(Column("no-such-column", "X", collection, 5), null)
        viewModel.finish()
        assertTrue(refreshed.isEmpty())
    }
}
