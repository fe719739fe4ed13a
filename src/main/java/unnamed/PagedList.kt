/*
 * Renders a Flow of PagingData in a LazyColumn by handing each emission to an
 * AsyncPagingDataDiffer. A counter that the differ's update callback bumps makes Compose
 * recompose, because the differ's item count is not Compose state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the pages of [pages] as they load (paging-runtime's AsyncPagingDataDiffer); showing an
 * item asks for the pages around it.
 */
@Composable
fun <T : Any> PagedList(pages: Flow<PagingData<T>>, row: @Composable (T) -> Unit) {
    // Bumped on every insert, remove, move or change.
    var version by remember { mutableIntStateOf(0) }
    val differ = remember(pages) {
        AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
                override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) { version++ }
                override fun onRemoved(position: Int, count: Int) { version++ }
                override fun onMoved(fromPosition: Int, toPosition: Int) { version++ }
                override fun onChanged(position: Int, count: Int, payload: Any?) { version++ }
            },
            Dispatchers.Main,
            Dispatchers.Default,
        )
    }
    // collectLatest drops a pending submit once newer data arrives.
    LaunchedEffect(differ) { pages.collectLatest { differ.submitData(it) } }
    // Reading version subscribes this composition, so count is read again after each change.
    val count = version.let { differ.itemCount }
    LazyColumn {
        // getItem also asks the differ to load the pages near index. A null placeholder draws
        // nothing.
        items(count) { index -> differ.getItem(index)?.let { row(it) } }
    }
}
