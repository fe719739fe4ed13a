package unnamed

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * One paged list of a screen. [loader] builds the Flow<PagingData> of one load from the requested
 * LoadState and the listener its paging source reports to; [mapper] turns each loaded row into
 * what the screen shows; [onError] is told when a load fails.
 * [state] holds the flow of the latest load, which the screen collects as its paging items.
 */
class Pager<T : Any, R : Any>(
    private val onError: (Int?) -> Any?,
    private val mapper: suspend (T) -> R,
    private val loader: (LoadState, LoadStateListener) -> Any?,
    private val scope: CoroutineScope,
) : LoadStateListener {

    private val mutableLoadState = MutableStateFlow(LoadState.IDLE)

    /** LOADING or REFRESHING while the paging source loads, IDLE once it has finished. */
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    private val mutableRefreshState = MutableStateFlow(false)

    /** True while a refresh (not a first load) runs, for the pull-to-refresh indicator. */
    val refreshState: StateFlow<Boolean> = mutableRefreshState.asStateFlow()

    private val mutableState = MutableStateFlow<Flow<PagingData<R>>>(emptyFlow())

    val state: StateFlow<Flow<PagingData<R>>> = mutableState.asStateFlow()

    /**
     * Starts a load. LOADING first empties the list; REFRESHING keeps it shown until the new
     * flow replaces it. IDLE starts nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(load: LoadState) {
        if (load == LoadState.IDLE) return
        if (load == LoadState.LOADING) mutableState.value = emptyFlow()
        onLoadStart(load == LoadState.REFRESHING)
        val flow = try {
            loader(load, this) as Flow<PagingData<T>>
        } catch (e: Exception) {
            onLoadFinished()
            onError(null)
            return
        }
        mutableState.value = flow
            .catch { e -> onLoadFinished(); onError(null) }
            .map { data -> data.map { mapper(it) } }
            .cachedIn(scope)
    }

    /** Empties the list and ends any load, so that the next load starts from scratch. */
    fun clear() {
        mutableState.value = emptyFlow()
        onLoadFinished()
    }

    override fun onLoadStart(refresh: Boolean) {
        mutableLoadState.value = if (refresh) LoadState.REFRESHING else LoadState.LOADING
        mutableRefreshState.value = refresh
    }

    override fun onLoadFinished() {
        mutableLoadState.value = LoadState.IDLE
        mutableRefreshState.value = false
    }

    override fun onEmpty() = clear()
}

/** Starts a load of this pager in the given state. */
fun Pager<*, *>.updateLoadState(load: LoadState) = load(load)
