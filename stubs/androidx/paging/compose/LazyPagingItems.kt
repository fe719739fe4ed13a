// Stand-in for Paging's Compose support (androidx.paging:paging-compose): the registry serves it only in versions
// built for Compose 1.10, and this build uses Compose 1.7. The app's screens collect a pager's flow into
// LazyPagingItems and read its count and items; this version does that over paging-runtime's AsyncPagingDataDiffer
// (reading an item asks for the pages around it).
package androidx.paging.compose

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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** The loaded items of a paging flow, as far as they are loaded; a change in them recomposes the reader. */
class LazyPagingItems<T : Any> internal constructor() {
    private var version by mutableIntStateOf(0)

    internal val differ = AsyncPagingDataDiffer(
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

    /** How many items are loaded (placeholders included). */
    val itemCount: Int get() = version.let { differ.itemCount }

    /** The item at [index]; reading it asks for the pages around it. */
    operator fun get(index: Int): T? = version.let { differ.getItem(index) }

    /** Reloads from the first page. */
    fun refresh() = differ.refresh()
}

/** Collects this flow's pages for as long as the caller is composed. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems<T>() }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) collectLatest { items.differ.submitData(it) }
        else withContext(context) { collectLatest { items.differ.submitData(it) } }
    }
    return items
}
