package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.telsavia.commons.data.Column as BoardColumn
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The reorder screens of a collection, opened by its menu's Organise: its columns (ReorderColumnsScreen, moved out of
 * TypeUtils.kt and written in its Compose source form; router 22) and its items (ReorderItemsDialog, moved out of
 * MenuComposables.kt; router 23). The pieces they call that no file holds (the reorderable list, the dialog's top bar,
 * the saving overlay) are written below in their plainest form.
 */

/** The collection's columns in their order (its columns' pager); a moved column is saved, and back (finish) refreshes the board. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReorderColumnsScreen(id: String, viewModel: ReorderColumnsViewModel = viewModel(), refreshKey: Long = 0L) {
    LaunchedEffect(refreshKey, id) { viewModel.startReorder(id) }
    Column(Modifier.fillMaxSize()) {
        DialogTopBar(stringResource(R.string.title_reorder_columns), viewModel::finish)
        val columns = viewModel.items.collectAsState()
        val refreshState = rememberPullRefreshState(viewModel.refreshingFlow.collectAsState().value, { viewModel.startReorder(id) })
        ReorderableItemList(columns.value, {}, { column: BoardColumn, below: BoardColumn? ->
            viewModel.loadState.value = LoadState.LOADING
            viewModel.viewModelScope.launch { viewModel.reorderColumn(column, below) }
        }, Modifier.pullRefresh(refreshState), {})
    }
    SavingProgress(viewModel.loadStateFlow, stringResource(R.string.progress_saving_new_order))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReorderItemsDialog(
    id: String,
    model: ReorderItemsViewModel = viewModel(),
    itemId: Long = 0L
){
    // This is keyed on itemId and id, so a new id alone also reloads.
    LaunchedEffect(itemId, id) { model.startReorder(id) }
    Column(modifier = Modifier.fillMaxSize()) {
        DialogTopBar(stringResource(R.string.button_reorder_items), model::back)
        val items = model.items.collectAsState()
        val pullRefreshState = rememberPullRefreshState(model.refreshingFlow.collectAsState().value, { model.startReorder(id) })
        ReorderableItemList(
            items = items.value,
            onItemClick = {},
            onMove = model::move,
            modifier = Modifier.pullRefresh(pullRefreshState),
            emptyContent = {},
        )
    }
    SavingProgress(model.loadState, stringResource(R.string.progress_saving_new_order))
}

/** A dialog's bar: close, then the title. */
@Composable
fun DialogTopBar(title: String, onClose: () -> Unit) = closeTopBar(title, onClose, null, null, currentComposer, 0, 0)

/** While [state] shows a save under way, a spinner with [message]. */
@Composable
fun SavingProgress(state: StateFlow<LoadState>, message: String) = progressOverlay(state, message, currentComposer, 0)

/**
 * The rows of [items] (a page at a time) under their titles, each with move up and move down: a moved row shows in its
 * new place and goes to [onMove] with the row it now sits below (null at the top). [emptyContent] shows while there are
 * no rows; a tap on a row goes to [onItemClick].
 */
@Composable
fun <T : Any> ReorderableItemList(
    items: Flow<PagingData<T>>, onItemClick: (T) -> Unit, onMove: (T, T?) -> Unit, modifier: Modifier, emptyContent: @Composable () -> Unit,
) {
    val paged = items.collectAsLazyPagingItems()
    val loaded = (0 until paged.itemCount).mapNotNull { paged[it] }
    var rows by remember(loaded) { mutableStateOf(loaded) }
    if (rows.isEmpty()) emptyContent()
    LazyColumn(modifier.fillMaxSize()) {
        itemsIndexed(rows) { index, row ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(rowTitle(row), Modifier.weight(1f))
                IconButton(onClick = { rows = moved(rows, index, index - 1, onMove) }, enabled = index > 0) {
                    Icon(Icons.Default.KeyboardArrowUp, stringResource(R.string.button_move_up))
                }
                IconButton(onClick = { rows = moved(rows, index, index + 1, onMove) }, enabled = index < rows.size - 1) {
                    Icon(Icons.Default.KeyboardArrowDown, stringResource(R.string.button_move_down))
                }
            }
        }
    }
}

private fun rowTitle(row: Any): String = when (row) {
    is ItemData -> row.title ?: row.item?.run { title ?: noteText?.toString() ?: content }.orEmpty()
    is BoardColumn -> row.title.orEmpty()
    else -> row.toString()
}

/** [rows] with the row at [from] moved to [to], handed to [onMove] with the row now above it. */
private fun <T> moved(rows: List<T>, from: Int, to: Int, onMove: (T, T?) -> Unit): List<T> {
    val result = rows.toMutableList()
    val row = result.removeAt(from)
    result.add(to, row)
    onMove(row, result.getOrNull(to - 1))
    return result
}
