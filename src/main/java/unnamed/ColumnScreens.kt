@file:JvmName("ColumnScreens")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.telsavia.commons.data.Column as BoardColumn
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The screens of a board's columns that no file holds (the first commit calls CoroutineUtils.addColumn for the add-column
 * sheet; the column editor and the move-to-column picker's container are in no file): written in their plainest form over
 * their view models and the first commit's pieces - SetSectionStateAction and AddColumnToCollection set them up, the text
 * change adapter (ViewModelCallbackAdapter) takes what is typed, saveColumnEdit saves a column; the picker's rows are drawn
 * as LazyItemRenderer's kind 6 draws them (a column's title; a tap moves the item there), LazyItemRenderer staying out.
 */

/** SECTION_DETAILS (router 33): a column's title edited (a long press on the column opens it); Save saves it and closes. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditColumnScreen(section: SectionModel, viewModel: EditSectionViewModel = viewModel()) {
    LaunchedEffect(section) { (SetSectionStateAction(viewModel, section, null) as suspend CoroutineScope.() -> Unit)(this) }
    val name by viewModel.nameFlow.collectAsState()
    val valid by viewModel.nameValidFlow.collectAsState()
    val onName = ViewModelCallbackAdapter(viewModel, 4)
    Column(Modifier.fillMaxSize()) {
        saveTopBar(stringResource(R.string.title_edit_column), { viewModel.navigator.navigateBack() }, stringResource(R.string.button_save), valid, {
            // ViewModelAction2's case 24: the save state shows LOADING, then the column is saved.
            viewModel.saveState.value = LoadState.LOADING
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveColumnEdit() }
        }, null, currentComposer, 0, 0)
        OutlinedTextField(name, { onName.invoke(it) }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true,
            label = { Text(stringResource(R.string.label_column_title)) })
    }
    SavingProgress(viewModel.saveStateFlow, stringResource(R.string.progress_saving))
}

/**
 * ADD_COLUMN (router 30, the collection menu's Add column): the new column's title, set up by AddColumnToCollection and
 * taken by the text change adapter (AddColumnViewModel.searchText and its submit state); Add, on only while the submit
 * state allows it (a changed, non-blank title), adds the column (CreateColumn) and closes the sheet.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddColumnSheet(collectionId: String, column: BoardColumn?, viewModel: AddColumnViewModel = viewModel(), requestId: Long) {
    LaunchedEffect(requestId, collectionId) { (AddColumnToCollection(viewModel, collectionId, column, {}, null) as suspend CoroutineScope.() -> Unit)(this) }
    val title by viewModel.searchTextFlow.collectAsState()
    val onTitle = ViewModelCallbackAdapter(viewModel, 1)
    Column(Modifier.fillMaxSize()) {
        val canSubmit by viewModel.submitEnabledFlow.collectAsState()
        actionTopBar(stringResource(R.string.button_add_column), { viewModel.navigator.navigateBack() }, stringResource(R.string.button_add), canSubmit,
            { viewModel.submit() }, null, currentComposer, 0, 0)
        OutlinedTextField(title, { onTitle.invoke(it) }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true,
            label = { Text(stringResource(R.string.label_column_title)) })
    }
}

/**
 * The columns of [item]'s board to move it into (MoveToColumnViewModel's columns; a tap on a column's title moves the
 * item there and closes the picker). A tap beside the list, or the phone's back, closes it. A long press on an item of a board opens it.
 */
@Composable
fun MoveToColumnPicker(item: TelsaviaItem, onClose: () -> Unit, viewModel: MoveToColumnViewModel = viewModel()) {
    LaunchedEffect(item) { viewModel.open(item) }
    BackHandler(onBack = onClose)
    val columns = viewModel.columnOptionsFlow.collectAsState().value.collectAsLazyPagingItems()
    Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onClose)) {
        LazyColumn(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(vertical = 8.dp)) {
            item { Text(stringResource(R.string.title_move_to_column), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
            items(columns.itemCount) { index ->
                val column = columns[index] ?: return@items
                Text(column.title.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.moveTo(column); onClose() }.padding(16.dp, 8.dp))
            }
        }
    }
}
