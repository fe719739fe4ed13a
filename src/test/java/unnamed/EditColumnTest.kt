/*
 * Checks that saving a column edit keeps the stored title when the server has no column with that
 * id. `storedColumn()` creates a column-layout collection with one column through GraphQL, then
 * copies it into the database with a `REFRESH` load of `ColumnsRemoteMediator`. The test stores a
 * copy under an id the server never issued, sets the view model up for it as its set-up job does,
 * renames it and saves.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import com.telsavia.commons.data.Column
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.shadows.ShadowLooper

/** A column edit's failure branch (ViewModelSwitchFactory 29; the screen itself: collections/ColumnsTest): a column the server does not know keeps its stored title. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class EditColumnTest {
    /**
     * `signIn` runs when the property is initialised, before the API client and view model below
     * are built.
     */
    private val app = StartedApp().apply { signIn() }
    private val api = ColumnsApi(app.component.apolloClientProvider.get())
    private val viewModel = app.viewModel(29) as EditSectionViewModel
    @After
    fun close() = app.close()

    private fun storedColumn(): Column = runBlocking {
        // `layout: COLUMN` makes the new collection a board. Its id is read from the mutation's
        // `data`.
        val collection = app.graphql("mutation { createCollection(input: { parent: \"${app.person}\" overrides: { title: \"Board\" layout: COLUMN } }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        app.graphql("mutation { createColumn(input: { collectionId: \"$collection\" title: \"To do\" }) { id } }")
        // A `REFRESH` load with an empty paging state stores the server's columns for this
        // collection in the column table.
        ColumnsRemoteMediator(api, collection, app.database, app.database.getColumnDao(), app.database.getColumnsRemoteKeysDao(),
            Dispatchers.IO, Pager<Column, Column>({}, { it }, { _, _ -> null }, CoroutineScope(Dispatchers.IO)), app.component.safeCallerProvider.get())
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        // `single()` throws unless exactly one column is stored for the collection.
        app.database.getColumnDao().getColumns(collection).single()
    }

    /** The screen is set up for a column as its set-up job does it. */
    @Suppress("UNCHECKED_CAST")
    private fun edit(column: Column) {
        // The set-up action is cast to a suspend block and launched in the view model's scope,
        // which runs on the main looper; `idleMainLooper` then runs it to completion.
        viewModel.viewModelScope.launch(block = SetSectionStateAction(viewModel, SectionModel(column.id, column.title), null) as suspend CoroutineScope.() -> Unit)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aColumnTheServerDoesNotKnowKeepsItsStoredTitle() = runBlocking {
        val column = storedColumn()
        // The row exists locally under `gone`, but the server has no column with that id, so the
        // save takes its failure branch.
        app.database.getColumnDao().insert(column.copy(id = "gone"))
        edit(column.copy(id = "gone"))
        viewModel.sectionName.value = "Done"
        viewModel.saveColumnEdit()
        // The row still holds the title it was stored with, not the new name "Done".
        assertEquals("To do", app.database.getColumnDao().getColumn("gone")!!.title)
    }
}
